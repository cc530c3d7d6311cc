/*
 * Routes clicks from the addons and skins detail screens by kind. Kind 0 calls showInterstitial on
 * the addons screen's AdManager, with a k built from that screen and the clicked view. Kind 1
 * passes the addons screen's application context, name and linkUrl to n.m. Any other kind is
 * handled for a DetailSkins target.
 */
package com.belnotro.mowziesmodsmutant.Detail;

import android.view.View;

import androidx.appcompat.n;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.k;

public final class DetailActionListener implements android.view.View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    DetailAddons addons = (DetailAddons) target;
                    addons.adManager.showInterstitial(true, true, new k(addons, view));
                    return;
                }
            case 1:
                {
                    DetailAddons addons = (DetailAddons) target;
                    n.m(addons.getApplicationContext(), addons.name, addons.linkUrl);
                    return;
                }
            default:
                {
                    DetailSkins skins = (DetailSkins) target;
                    skins.adManager.showInterstitial(true, true, new com.google.android.datatransport.cct.c(skins));
                    return;
                }
        }
    }

    /**
     * Only 0 and 1 suit this constructor: any other kind reaches the default branch, whose cast of
     * an addons target to DetailSkins throws ClassCastException.
     */
    public DetailActionListener(DetailAddons addons, int kind) {
        this.kind = kind;
        this.target = addons;
    }

    public DetailActionListener(DetailSkins skins) {
        this.kind = 2;
        this.target = skins;
    }
}
