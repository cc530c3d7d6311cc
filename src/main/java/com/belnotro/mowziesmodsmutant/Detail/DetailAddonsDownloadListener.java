/*
 * When a download finishes, posts an o built from this listener to the addons activity's UI thread
 * through runOnUiThread, so the follow-up runs on the main thread whichever thread reported
 * completion.
 */
package com.belnotro.mowziesmodsmutant.Detail;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.o;
import com.belnotro.mowziesmodsmutant.downloader.DownloadCompleteListener;

public class DetailAddonsDownloadListener implements DownloadCompleteListener {

    public final DetailAddons addons;
    public DetailAddonsDownloadListener(DetailAddons addons) {
        this.addons = addons;
    }

    @Override
    public void onDownloadComplete() {
        addons.runOnUiThread(new o(this));
    }
}
