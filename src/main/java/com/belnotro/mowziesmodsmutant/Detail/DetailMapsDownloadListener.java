/*
 * When a download finishes, posts an o built from this listener to the maps activity's UI thread
 * with runOnUiThread, so the follow-up runs on the main thread whichever thread reported
 * completion.
 */
package com.belnotro.mowziesmodsmutant.Detail;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.o;
import com.belnotro.mowziesmodsmutant.downloader.DownloadCompleteListener;

public class DetailMapsDownloadListener implements DownloadCompleteListener {

    public final DetailMaps maps;
    public DetailMapsDownloadListener(DetailMaps maps) {
        this.maps = maps;
    }

    @Override
    public void onDownloadComplete() {
        maps.runOnUiThread(new o(this));
    }
}
