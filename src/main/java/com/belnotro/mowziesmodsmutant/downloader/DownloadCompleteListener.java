package com.belnotro.mowziesmodsmutant.downloader;

/**
 * Called once when a monitored download reaches STATUS_SUCCESSFUL.
 */
public interface DownloadCompleteListener {
    void onDownloadComplete();
}
