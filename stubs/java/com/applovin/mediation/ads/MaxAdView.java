/* Stand-in for the AppLovin SDK's MaxAdView (ad SDK, not rebuilt here): only the members this app calls. */
package com.applovin.mediation.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

/** A plain empty view. The app sets no banner listener, so loadAd has no one to answer. */
public class MaxAdView extends FrameLayout {
    public final String adUnitId;
    public final Map<String, String> extraParameters = new HashMap<>();

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
    }

    public void setExtraParameter(String key, String value) {
        extraParameters.put(key, value);
    }

    public void loadAd() {
    }
}
