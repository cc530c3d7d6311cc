/* Stand-in for the IronSource SDK's IronSourceBannerLayout (ad SDK, not rebuilt here): only the members this app calls. */
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.widget.FrameLayout;

/** A plain empty view made by IronSource.createBanner. */
public class IronSourceBannerLayout extends FrameLayout {
    public IronSourceBannerLayout(Activity activity) {
        super(activity);
    }
}
