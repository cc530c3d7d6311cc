/*
 * Shows IronSource ads through the SDK's static calls, so the init, listener and load state live
 * in the SDK rather than in this object. A banner layout is created, the SDK is initialised for
 * the banner unit, and the layout is added to the placeholder and loaded. For an interstitial, the
 * SDK is initialised, a listener is registered and a load is started. When the ad is ready, the
 * listener dismisses the dialog and shows the ad. Closing the ad, or a failure to load or show it,
 * runs the completion callback. showNative does nothing.
 */
package com.belnotro.mowziesmodsmutant.ad;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSourceAdClient extends AdClient {
    public final Activity activity;

    public IronSourceAdClient(Activity activity){
        this.activity = activity;
        context = activity.getBaseContext();
    }
    @Override
    public void showBanner(FrameLayout placeHolder, AdFailListener adFailListener) {
        IronSourceBannerLayout contBanner = IronSource.createBanner(activity, ISBannerSize.BANNER);
        // Init is keyed with the banner id from AdConfig for the BANNER unit only.
        IronSource.init(activity, AdConfig.ironSourceBannerId, IronSource.AD_UNIT.BANNER);
        placeHolder.addView(contBanner);
        IronSource.loadBanner(contBanner);
    }

    @Override
    public void showInterstitial(Context context, AlertDialog dialog, AdCompleteListener completeListener, AdFailListener failListener) {
        IronSource.init(activity, AdConfig.ironSourceInterstitialId, IronSource.AD_UNIT.INTERSTITIAL);
        // This is a single SDK-wide listener, so it replaces any earlier one. It is set before
        // loadInterstitial so the ready and failure callbacks reach it.
        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {
                Log.d("AdClient", "onInterstitialAdReady: ironsource");
                dialog.dismiss();
                // The dialog goes first so it is not left over the ad. The ad is shown under the
                // placement name "DefaultInterstitial".
                IronSource.showInterstitial("DefaultInterstitial");
            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                Log.d("AdClient", "onInterstitialAdLoadFailed: ironsource");
                // No ad will open, so the flow is completed and the dialog closed here.
                completeListener.onComplete2();
                dialog.dismiss();
            }

            @Override
            public void onInterstitialAdOpened() {

                Log.d("AdClient", "onInterstitialAdOpened: ironsource");

            }

            @Override
            public void onInterstitialAdClosed() {

                Log.d("AdClient", "onInterstitialAdClosed: ironsource");
                // Only the completion callback runs, because the dialog was already dismissed in
                // onInterstitialAdReady.
                completeListener.onComplete2();

            }

            @Override
            public void onInterstitialAdShowSucceeded() {

                Log.d("AdClient", "onInterstitialAdShowSucceeded: ironsource");

            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {

                Log.d("AdClient", "onInterstitialAdShowFailed: ironsource");
                // Handled the same way as a load failure: completes the flow and closes the
                // dialog.
                completeListener.onComplete2();
                dialog.dismiss();

            }

            @Override
            public void onInterstitialAdClicked() {

                Log.d("AdClient", "onInterstitialAdClicked: ironsource");

            }
        });
        IronSource.loadInterstitial();

    }

    /**
     * No native ad here, so the placeholder is left untouched.
     */
    @Override
    public void showNative(FrameLayout placeHolder, String link, AdFailListener failListener) {

    }
}
