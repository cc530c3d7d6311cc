/* Stand-in for the AppLovin SDK's MaxAdView (ad SDK, not rebuilt here): only the members this app calls. */
package com.applovin.mediation.ads;

import android.app.Activity;
import android.widget.FrameLayout;

/** A plain empty view. The app sets no banner listener, so loadAd has no one to answer. */
public class MaxAdView extends FrameLayout {
    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
    }

    public void setExtraParameter(String key, String value) {
    }

    /**
     * Requests nothing, unlike the SDK.
     */
    public void loadAd() {
    }
}
