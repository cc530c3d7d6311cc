package com.belnotro.mowziesmodsmutant.downloader;

/**
 * Called once when a monitored download ends: STATUS_SUCCESSFUL, STATUS_FAILED or removed.
 */
public interface DownloadCompleteListener {
    void onDownloadComplete();
}
