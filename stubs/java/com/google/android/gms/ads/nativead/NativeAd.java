/* Stand-in for the Google Mobile Ads SDK's NativeAd (ad SDK, not rebuilt here): only the members this app calls. */
package com.google.android.gms.ads.nativead;

/** An empty native ad, delivered by AdLoader when MobileAds.fill is on. */
public class NativeAd {

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
