/* Stand-in for the Unity Ads SDK's BannerView (ad SDK, not rebuilt here): only the members this app calls. */
package com.unity3d.services.banners;

import android.app.Activity;
import android.widget.FrameLayout;

/** A plain empty view. The app sets no banner listener, so load has no one to answer. */
public class BannerView extends FrameLayout {
    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
    }

    /**
     * Loads nothing, unlike Unity Ads.
     */
    public void load() {
    }
}
