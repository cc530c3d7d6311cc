/* Stand-in for the Audience Network SDK's NativeAdView (ad SDK, not rebuilt here): only the members this app calls. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView {

    /** Returns a plain empty view for the ad. */
    public static View render(Context context, NativeAd nativeAd) {
        return new FrameLayout(context);
    }
}
