/* Stand-in for the AppLovin SDK's MaxNativeAdView (ad SDK, not rebuilt here): only the members this app calls. */
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

/** A plain empty view handed to onNativeAdLoaded. */
public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context) {
        super(context);
    }
}
