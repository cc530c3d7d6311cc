package com.belnotro.mowziesmodsmutant.downloader;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Polls DownloadManager on a timer until a download succeeds, fails or is removed, then calls the
 * listener.
 */
public class DownloadMonitor {
    public final DownloadManager downloadManager;
    public DownloadCompleteListener listener;
    public DownloadManager.Query query;
    public DownloadMonitor(Context context, DownloadCompleteListener listener){
        downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        this.listener = listener;
        query = new DownloadManager.Query();
    }

    /**
     * Polling starts only if a row exists for this id. If the id is unknown, nothing happens and
     * the listener is never called.
     */
    public void monitorDownload(long id){
        query.setFilterById(id);
        Cursor cursor = downloadManager.query(query);
        boolean exists = cursor.moveToFirst();
        cursor.close();
        if(exists){

            Timer timer = new Timer();

            // Poll the download status until it reports success
            timer.schedule(new TimerTask() {
                @Override
                public void run() {

                    // query is shared with the outer method, so the filter is set again before
                    // each poll.
                    query.setFilterById(id);
                    Cursor cursor = downloadManager.query(query);
                    // No row: the download was removed from the list.
                    int status = cursor.moveToFirst()
                            ? cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                            : DownloadManager.STATUS_FAILED;
                    cursor.close();
                    if(status == DownloadManager.STATUS_SUCCESSFUL
                            || status == DownloadManager.STATUS_FAILED){
                        listener.onDownloadComplete();
                        // The timer runs every 1 ms after a 100 ms delay, until the download
                        // succeeds, fails or is removed.
                        timer.cancel();
                    }

                }

            }, 100, 1);
        }

    }
}
