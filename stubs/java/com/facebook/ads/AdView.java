/* Stand-in for the Audience Network SDK's AdView (ad SDK, not rebuilt here): only the members this app calls. */
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A plain empty view. The app sets no banner listener, so loadAd has no one to answer. */
public class AdView extends FrameLayout implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /**
     * Requests nothing, unlike the SDK.
     */
    public void loadAd() {
    }
}
