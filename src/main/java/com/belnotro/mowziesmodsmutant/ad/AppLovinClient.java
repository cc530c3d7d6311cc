/*
 * AppLovin MAX implementation of the ad client. Each call creates a new banner view, interstitial
 * or native loader and keeps it in a field, replacing the previous one. Unlike the AdMob client,
 * the banner is attached before loading. The interstitial shows as soon as it loads, closes the
 * waiting dialog on display or failure, and reports completion on hide, load failure or display
 * failure.
 */
package com.belnotro.mowziesmodsmutant.ad;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinSdkUtils;

public class AppLovinClient extends AdClient {

    /**
     * Each holds only the most recent object of its kind, overwritten by the next call.
     */
    public MaxAdView bannerView;
    public MaxNativeAdLoader nativeLoader;
    public MaxInterstitialAd interstitialAd;

    public final Activity activity;

    public AppLovinClient(Activity activity) {
        this.context = activity.getBaseContext();
        this.activity = activity;
    }

    @Override
    public void showBanner(FrameLayout layout, AdFailListener adFailListener) {
        bannerView = new MaxAdView(AdConfig.appLovinBannerId, activity);

        // Calculate the adaptive banner height
        MaxAdFormat adaptiveAdFormat = MaxAdFormat.BANNER;
        // The adaptive height in dp is converted to pixels for the current screen density; for
        // example, 50 dp at density 2.0 gives 100 px.
        int heightDp = adaptiveAdFormat.getAdaptiveSize(activity).getHeight();
        int heightPx = AppLovinSdkUtils.dpToPx(context, heightDp);

        // Full width and the computed pixel height, so the layout reserves banner space before the
        // ad arrives.
        bannerView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightPx));

        // Set the adaptive banner parameter
        bannerView.setExtraParameter("adaptive_banner", "true");
        // Attach the banner and load the ad
        layout.removeAllViews();
        // Attached before loading, so the layout is emptied even if the load later fails.
        layout.addView(bannerView);

        bannerView.loadAd();
    }

    @Override
    public void showInterstitial(Context context, AlertDialog alertDialog, AdCompleteListener adCompleteListener, AdFailListener adFailListener) {
        interstitialAd = new MaxInterstitialAd(AdConfig.appLovinInterstitialId, activity);
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                Log.d("AdClient", "onAdLoaded: Applovin");
                // Shows immediately, so the user never waits for a second trigger.
                interstitialAd.showAd();
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                // Completes first and then closes the dialog, so the caller continues without an
                // ad.
                adCompleteListener.onComplete2();
                Log.d("AdClient", "onAdLoadFailed: Applovin");
                alertDialog.dismiss();
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                Log.d("AdClient", "onAdDisplayed: Applovin");
                // The dialog closes once the ad is on screen, not at load.
                alertDialog.dismiss();
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                Log.d("AdClient", "onAdHidden: Applovin");
                // Normal end of the flow: the user closed the ad.
                adCompleteListener.onComplete2();
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                Log.d("AdClient", "onAdClicked: Applovin");
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                Log.d("AdClient", "onAdDisplayFailed: Applovin");
                adCompleteListener.onComplete2();
                alertDialog.dismiss();
            }
        });

        interstitialAd.loadAd();
    }

    @Override
    public void showNative(FrameLayout layout, String adId, AdFailListener adFailListener) {
        // Loader built from the stored base context with the unit id from AdConfig; the adId
        // argument is not consulted.
        nativeLoader = new MaxNativeAdLoader(AdConfig.appLovinNativeId, context);
        nativeLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd maxAd) {
                Log.d("AdClient", "onNativeAdLoaded: Applovin");

                final MaxNativeAd nativeAd = maxAd.getNativeAd();

                if (nativeAd != null) {
                    nativeAd.getMediaContentAspectRatio();
                }

                // Replaces the layout's contents with the rendered native view only after a
                // successful load.
                layout.removeAllViews();
                layout.addView(nativeAdView);
            }

            @Override
            public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                // Only logs, so the layout keeps whatever it already showed.
                Log.d("AdClient", "onNativeAdLoadFailed: Applovin");
            }

            @Override
            public void onNativeAdClicked(MaxAd ad) {
                Log.d("AdClient", "onNativeAdClicked: Applovin");
            }
        });

        nativeLoader.loadAd();
    }
}
