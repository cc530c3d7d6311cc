/*
 * Shows Unity ads. A banner is sized from the inherited context, added to the placeholder and
 * loaded. An interstitial goes through two steps. A load listener waits for the ad, then creates a
 * show listener and calls show. The show listener dismisses the dialog once the ad is displayed
 * and runs the completion callback when the ad closes. A load or show failure runs completion and
 * dismisses the dialog. showNative does nothing.
 */
package com.belnotro.mowziesmodsmutant.ad;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.unity3d.mediation.IInterstitialAdLoadListener;
import com.unity3d.mediation.IInterstitialAdShowListener;
import com.unity3d.mediation.InterstitialAd;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.errors.ShowError;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

public class UnityAdClient extends AdClient {
    public final Activity activity;

    public UnityAdClient(Activity activity){
        this.activity = activity;
        context = activity.getBaseContext();
    }
    @Override
    public void showBanner(FrameLayout placeHolder, AdFailListener adFailListener) {
        Log.d("AdClient", "showBanner: loading unity with " + AdConfig.unityBannerId);
        // The dynamic size is computed from the inherited base context, not the activity passed to
        // the view.
        BannerView bannerAd = new BannerView(activity, AdConfig.unityBannerId, UnityBannerSize.getDynamicSize(context));
        placeHolder.addView(bannerAd);
        bannerAd.load();
    }

    @Override
    public void showInterstitial(Context context, AlertDialog dialog, AdCompleteListener completeListener, AdFailListener failListener) {
        // A new ad object is made on every call; nothing keeps it after the callbacks finish.
        InterstitialAd interstitialAd = new InterstitialAd(activity, AdConfig.unityInterstitialId);
        IInterstitialAdLoadListener loadListener = new IInterstitialAdLoadListener() {
            @Override
            public void onInterstitialLoaded(InterstitialAd interstitialAd) {
                IInterstitialAdShowListener showListener = new IInterstitialAdShowListener() {
                    @Override
                    public void onInterstitialShowed(InterstitialAd interstitialAd) {
                        // The dialog stays up through loading and closes only once the ad is
                        // visible.
                        dialog.dismiss();
                        Log.d("AdClient", "onInterstitialShowed: UnityAds");
                    }

                    @Override
                    public void onInterstitialClicked(InterstitialAd interstitialAd) {
                        Log.d("AdClient", "onInterstitialClicked: UnityAds");
                    }

                    @Override
                    public void onInterstitialClosed(InterstitialAd interstitialAd) {
                        // Completion waits for the ad to be closed; the dialog was already
                        // dismissed when the ad showed.
                        completeListener.onComplete2();
                        Log.d("AdClient", "onInterstitialClosed: UnityAds");
                    }

                    @Override
                    public void onInterstitialFailedShow(InterstitialAd interstitialAd, ShowError showError, String s) {
                        Log.d("AdClient", "onInterstitialFailedShow: UnityAds");
                        completeListener.onComplete2();
                        dialog.dismiss();
                    }


                };

                // Show is only reached after a successful load, and the show listener is attached
                // at this point.
                interstitialAd.show(showListener);

            }

            @Override
            public void onInterstitialFailedLoad(InterstitialAd interstitialAd, LoadError loadError, String s) {
                // On a load failure no show listener ever exists, so both the completion and the
                // dismissal happen here.
                completeListener.onComplete2();
                dialog.dismiss();
                Log.d("AdClient", "onInterstitialFailedLoad: UnityAds");
            }
        };
        interstitialAd.load(loadListener);

    }

    @Override
    public void showNative(FrameLayout placeHolder, String link, AdFailListener failListener) {

    }
}
