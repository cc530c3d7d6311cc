/* Stand-in for the IronSource SDK's IronSource (ad SDK, not rebuilt here): only the members this app calls. */
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

/**
 * Static API. loadInterstitial answers on the main looper as set by fill; showInterstitial posts
 * onInterstitialAdOpened and then onInterstitialAdClosed. Banners and lifecycle calls do nothing.
 */
public class IronSource {

    /** Test switch: when true, IronSource loads fill; when false (default) every load reports no fill. */
    public static boolean fill = false;

    /** The single global interstitial listener; each set replaces the last. */
    public static InterstitialListener interstitialListener;

    public enum AD_UNIT {
        BANNER,
        INTERSTITIAL
    }

    /**
     * Does nothing here, whereas IronSource starts its SDK for the given ad units.
     */
    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    /** The app sets no banner listener, so there is no one to answer. */
    public static void loadBanner(IronSourceBannerLayout banner) {
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        new Handler(Looper.getMainLooper()).post(() -> {
            InterstitialListener listener = interstitialListener;
            if (listener == null) return;
            if (fill) {
                listener.onInterstitialAdReady();
            } else {
                listener.onInterstitialAdLoadFailed(new IronSourceError());
            }
        });
    }

    /**
     * Shows nothing, unlike IronSource, and never calls onInterstitialAdShowSucceeded or
     * onInterstitialAdShowFailed.
     */
    public static void showInterstitial(String placementName) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (interstitialListener != null) interstitialListener.onInterstitialAdOpened();
        });
        handler.post(() -> {
            if (interstitialListener != null) interstitialListener.onInterstitialAdClosed();
        });
    }

    public static void onPause(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }
}
