/* Stand-in for the AppLovin SDK's MaxNativeAd (ad SDK, not rebuilt here): only the members this app calls. */
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
    /**
     * Fixed at 0 here, whereas the SDK reports the media's ratio.
     */
    public float getMediaContentAspectRatio() {
        return 0f;
    }
}
