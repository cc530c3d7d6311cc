/* Stand-in for the AppLovin SDK's MaxAd (ad SDK, not rebuilt here): only the members this app calls. */
package com.applovin.mediation;

import com.applovin.mediation.nativeAds.MaxNativeAd;

public class MaxAd {
    public final MaxNativeAd nativeAd;

    public MaxAd(MaxNativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    /** Null for ads that are not native. */
    public MaxNativeAd getNativeAd() {
        return nativeAd;
    }
}
