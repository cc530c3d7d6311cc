/*
 * Failure callback that falls back to another ad form through the AdManager. The int chosen at
 * construction decides which: 0 loads a native ad directly, any other value loads a banner.
 */
package com.belnotro.mowziesmodsmutant.ad;

import android.widget.FrameLayout;

public final class AdLoadTask implements AdClient.AdFailListener {

    public final int tt;

    public final FrameLayout layout;

    public final AdManager manager;

    public AdLoadTask(AdManager adManager, FrameLayout frameLayout, int i) {
        this.tt = i;
        this.manager = adManager;
        this.layout = frameLayout;
    }

    @Override
    public final void onFailed() {
        // For example, AdManager.showNative builds this with 0, so an AdMob native failure lands
        // on showNativeDirect for the same layout.
        switch (this.tt) {
            case 0:
                this.manager.showNativeDirect(this.layout);
                return;
            default:
                this.manager.showBanner(this.layout);
                return;
        }
    }
}
