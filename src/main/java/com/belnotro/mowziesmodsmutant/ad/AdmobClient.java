/*
 * Google AdMob implementation of the ad client for native, banner and interstitial ads. Each
 * method builds a fresh request from the unit ids held in AdConfig and reports load failure
 * through the given fail listener. Banners are placed in the layout only after they load.
 * Interstitials dismiss the waiting dialog and show as soon as they load, then report completion
 * through AdmobDismissCallback.
 */
package com.belnotro.mowziesmodsmutant.ad;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdmobClient extends AdClient {

    public final Activity activity;

    public AdmobClient(Activity activity) {
        this.activity = activity;
        // Stored in the base class's context field, which the native and banner builders use.
        this.context = activity.getBaseContext();
    }

    @Override
    public void showNative(FrameLayout layout, String adId, AdFailListener adFailListener) {
        Log.d("AdClient", "showNative: loading admob with " + AdConfig.admobNativeId);

        // The unit id comes from AdConfig; the adId argument is handed to the native-ad handler
        // below instead.
        AdLoader.Builder builder = new AdLoader.Builder(context, AdConfig.admobNativeId);
        // The handler built with this client, adId and the layout receives the loaded native ad.
        builder.forNativeAd(new com.google.android.datatransport.runtime.scheduling.a(this, adId, layout));

        VideoOptions videoOptions = new VideoOptions.Builder()
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);

        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);

                // Hands control to the caller's fallback, which AdManager supplies as an
                // AdLoadTask.
                adFailListener.onFailed();
                Log.d("AdClient", "showNative: admob failed");
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.d("AdClient", "showNative: admob success");
            }
        }).build().loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void showBanner(FrameLayout layout, AdFailListener adFailListener) {
        Log.d("AdClient", "showBanner: loading admob with " + AdConfig.admobBannerId);
        // A new view is built per call, so each call issues its own banner request.
        final AdView adView = new AdView(context);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(AdConfig.admobBannerId);

        AdListener adListener = new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                // Clears whatever the layout held, such as an earlier ad, only once the new banner
                // has loaded, so a failed load leaves the old content in place.
                layout.removeAllViews();
                layout.addView(adView);

                Log.d("AdClient", "showBanner: admob success");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);

                adFailListener.onFailed();
                Log.d("AdClient", "showBanner: admob failed");
            }
        };

        adView.setAdListener(adListener);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    @Override
    public void showInterstitial(Context context, AlertDialog alertDialog, AdCompleteListener adCompleteListener, AdFailListener adFailListener) {
        AdRequest adRequest = new AdRequest.Builder().build();
        Log.d("AdClient", "showInterstitial: loading admob with " + AdConfig.admobInterstitialId);

        // Loads with the context argument, which shadows the field, while showing uses the
        // activity field.
        InterstitialAd.load(context, AdConfig.admobInterstitialId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);

                adFailListener.onFailed();
                Log.d("AdClient", "showInterstitial: admob failed");
            }

            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);

                Log.d("AdClient", "showInterstitial: admob success");

                // The waiting dialog is closed just before the full-screen ad appears.
                alertDialog.dismiss();
                interstitialAd.show(activity);
                // Completion is reported when the ad is dismissed or fails to show.
                interstitialAd.setFullScreenContentCallback(new AdmobDismissCallback(AdmobClient.this, adCompleteListener));
            }
        });
    }
}
