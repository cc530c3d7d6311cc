/*
 * Click handler for the maps screen's buttons. Kind 0 calls showInterstitial on the screen's
 * AdManager with a k made from the screen and the clicked view. Every other kind passes the
 * application context, name and linkUrl to n.m.
 */
package com.belnotro.mowziesmodsmutant.Detail;

import android.view.View;

import androidx.appcompat.n;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.k;

public final class DetailMapsClickListener implements View.OnClickListener {
    public final int kind;
    public final DetailMaps maps;


    @Override
    public final void onClick(View view) {
        // Only 0 is special; 1 and any other value take the default branch.
        switch (kind) {
            case 0:
                {
                    DetailMaps detailMaps = maps;
                    detailMaps.adManager.showInterstitial(true, true, new k(detailMaps, view));
                    return;
                }
            default:
                {
                    DetailMaps detailMaps = maps;
                    n.m(detailMaps.getApplicationContext(), detailMaps.name, detailMaps.linkUrl);
                    return;
                }
        }
    }

    public DetailMapsClickListener(DetailMaps maps, int kind) {
        this.kind = kind;
        this.maps = maps;
    }
}
