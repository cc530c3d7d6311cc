package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.belnotro.mowziesmodsmutant.Detail.DetailAddons;
import com.belnotro.mowziesmodsmutant.Detail.DetailAddonsDownloadListener;
import com.belnotro.mowziesmodsmutant.Detail.DetailMaps;
import com.belnotro.mowziesmodsmutant.Detail.DetailMapsDownloadListener;
import com.belnotro.mowziesmodsmutant.Detail.DetailTexture;
import com.belnotro.mowziesmodsmutant.Detail.TextureDownloadCallback;

/**
 * Posted on the UI thread when a detail screen's download has finished: the screen stops counting
 * as downloading and its buttons are updated, so Open shows (Download again if it failed). The
 * constructor sets kind: 0 add-on, 1 map, 2 texture.
 */
public final class o implements Runnable {
    public final int kind;
    public final Object first;

    /**
     * Touches views, so it has to run on the UI thread.
     */
    @Override
    public void run() {
        switch (kind) {
            case 0: {
                DetailAddons detailAddons = ((DetailAddonsDownloadListener) first).addons;
                // Cleared before updateButtons, so the buttons are drawn for a finished download.
                detailAddons.downloading = false;
                detailAddons.updateButtons();
                break;
            }
            case 1: {
                DetailMaps detailMaps = ((DetailMapsDownloadListener) first).maps;
                detailMaps.downloading = false;
                detailMaps.updateButtons();
                break;
            }
            // Kind 2. Any other kind also lands here and casts to TextureDownloadCallback.
            default: {
                DetailTexture detailTexture = ((TextureDownloadCallback) first).texture;
                detailTexture.downloading = false;
                detailTexture.updateButtons();
                break;
            }
        }
    }

    public o(DetailAddonsDownloadListener listener) {
        this.kind = 0;
        this.first = listener;
    }

    public o(DetailMapsDownloadListener listener) {
        this.kind = 1;
        this.first = listener;
    }

    public o(TextureDownloadCallback callback) {
        this.kind = 2;
        this.first = callback;
    }
}
