/* Stand-in for the AppLovin SDK's MaxNativeAdLoader (ad SDK, not rebuilt here): only the members this app calls. */
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

/**
 * loadAd answers on the main looper: with AppLovinSdk.fill, onNativeAdLoaded gets a new
 * MaxNativeAdView and a MaxAd holding a MaxNativeAd; otherwise onNativeAdLoadFailed.
 */
public class MaxNativeAdLoader {
    public final String adUnitId;
    public final Context context;
    public MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * Fill here depends only on AppLovinSdk.fill and makes no network request, unlike the SDK.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (AppLovinSdk.fill) {
                listener.onNativeAdLoaded(new MaxNativeAdView(context), new MaxAd(new MaxNativeAd()));
            } else {
                listener.onNativeAdLoadFailed(adUnitId, new MaxError());
            }
        });
    }
}
