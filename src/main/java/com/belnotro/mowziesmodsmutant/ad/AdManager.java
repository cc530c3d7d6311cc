/*
 * Routes ad requests to one of five network clients, all built up front from the same activity.
 * Native and interstitial requests first try AdMob unless told to load directly. On failure, or
 * when loading directly, they go to the network named by AdConfig.adNetwork. Banners always go
 * straight to that named network. Choice of network and interstitial pacing come from AdConfig's
 * shared static fields.
 */
package com.belnotro.mowziesmodsmutant.ad;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.widget.FrameLayout;

public class AdManager {

    public final AdClient admobClient;
    public final AdClient ironSourceClient;
    public final AdClient appLovinClient;
    public final AdClient unityClient;
    public final AdClient fanClient;
    public final Activity activity;

    public AdManager(Activity activity) {
        this.activity = activity;

        admobClient = new AdmobClient(activity);
        ironSourceClient = new IronSourceAdClient(activity);
        appLovinClient = new AppLovinClient(activity);
        unityClient = new UnityAdClient(activity);
        fanClient = new FacebookAdClient(activity);
    }

    /**
     * With isLoadDirect false, AdMob is tried first, and an AdLoadTask with kind 0 sends any AdMob
     * failure on to showNativeDirect.
     */
    public void showNative(FrameLayout layout, String admobNativeId, boolean isLoadDirect) {
        if (isLoadDirect) {
            showNativeDirect(layout);
        } else {
            admobClient.showNative(layout, admobNativeId, new AdLoadTask(this, layout, 0));
        }
    }

    /**
     * Only four names match; any other value shows nothing. A null adNetwork makes the string
     * switch throw, and the catch below only prints that.
     */
    public final void showNativeDirect(FrameLayout layout) {
        try {
            switch (AdConfig.adNetwork) {
                case "ironsource":
                    ironSourceClient.showNative(layout, "", null);
                    break;

                case "unity":
                    unityClient.showNative(layout, "", null);
                    break;

                case "applovin":
                    appLovinClient.showNative(layout, "", null);
                    break;

                case "fan":
                    fanClient.showNative(layout, "", null);
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void showInterstitial(boolean isLoadDirect, boolean isForce, AdClient.AdCompleteListener adCompleteListener) {
        // Shows only when the counter is a multiple of the interval, unless forced. With interval
        // 2, a counter of 3 gives 3 % 2 = 1, so the listener completes at once, while a counter of
        // 4 shows an ad. Nothing here changes the counter.
        if (AdConfig.adCounter % AdConfig.adInterval != 0 && !isForce) {
            adCompleteListener.onComplete2();
            return;
        }

        // show ad
        ProgressDialog d = new ProgressDialog(activity);
        d.setMessage("Loading Ads... Please Waiit");
        d.setCancelable(false);
        d.show();

        if(isLoadDirect) {
            runInterstitial(adCompleteListener, d);
        } else {
            // The AdMob route gets a fail listener built from this manager, the completion
            // listener and the dialog.
            admobClient.showInterstitial(activity, d, adCompleteListener, new com.google.android.datatransport.runtime.scheduling.a(this, adCompleteListener, d));
        }
    }

    /**
     * Same network switch as showNativeDirect. The dialog is handed on so the chosen client can
     * dismiss it; an unknown name dismisses it and completes at once.
     */
    public final void runInterstitial(AdClient.AdCompleteListener adCompleteListener, AlertDialog d) {
        // If a client throws, the exception is only printed here and the dialog is left as it is.
        try {
            switch (AdConfig.adNetwork) {
                case "ironsource":
                    ironSourceClient.showInterstitial(activity, d, adCompleteListener, null);
                    break;

                case "unity":
                    unityClient.showInterstitial(activity, d, adCompleteListener, null);
                    break;

                case "applovin":
                    appLovinClient.showInterstitial(activity, d, adCompleteListener, null);
                    break;

                case "fan":
                    fanClient.showInterstitial(activity, d, adCompleteListener, null);
                    break;

                default:
                    d.dismiss();
                    adCompleteListener.onComplete2();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same network switch as the native path, with a null fail listener, so a banner failure on
     * these networks has nothing to fall back to here.
     */
    public final void showBanner(FrameLayout layout) {
        try {
            switch (AdConfig.adNetwork) {
                case "ironsource":
                    ironSourceClient.showBanner(layout, null);
                    break;

                case "unity":
                    unityClient.showBanner(layout, null);
                    break;

                case "applovin":
                    appLovinClient.showBanner(layout, null);
                    break;

                case "fan":
                    fanClient.showBanner(layout, null);
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
