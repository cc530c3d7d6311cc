/*
 * Passes the end of a download back to its DetailTexture activity.
 */
package com.belnotro.mowziesmodsmutant.Detail;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.o;
import com.belnotro.mowziesmodsmutant.downloader.DownloadCompleteListener;

public class TextureDownloadCallback  implements DownloadCompleteListener {
    public final DetailTexture texture;

    public TextureDownloadCallback(DetailTexture texture) {
        this.texture = texture;
    }

    @Override
    public void onDownloadComplete() {
        // runOnUiThread runs the object at once if already on the UI thread, otherwise posts it
        // there, whichever thread reports completion.
        this.texture.runOnUiThread(new o(this));
    }
}
