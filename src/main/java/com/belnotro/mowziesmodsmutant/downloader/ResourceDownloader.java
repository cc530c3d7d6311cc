/*
 * Queues a download of a link through DownloadManager and returns its id. The notification stays
 * visible until completion and uses the name as title. Metered and roaming networks are allowed.
 * The file name is the name plus a value from the tracker. The tracker also decides the
 * destination: a path under the public Pictures directory, or a URI it builds.
 */
package com.belnotro.mowziesmodsmutant.downloader;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import androidx.work.impl.constraints.trackers.g;

import java.util.ArrayList;

public class ResourceDownloader {
    public final Context context;
    /**
     * Built from the same context; supplies the file suffix and both destination choices.
     */
    public final g tracker;

    public ResourceDownloader(Context context) {
        this.context = context;
        tracker = new g(context);

    }

    /**
     * Returns the id from DownloadManager, or -1 if an exception was caught.
     */
    public long startDownload (String name, String link){

        // Stays -1 if anything throws before enqueue returns an id.
        long dlid = -1;

        try {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(link));
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setTitle(name);
            request.setDescription("Downloading " + name);
            request.setAllowedOverMetered(true);
            request.setAllowedOverRoaming(true);

            String mimeType = tracker.f(link);
            // For example, name "skin" and a tracker value "abc" give "skin.abc".
            String fileName = String.format("%s.%s", name, mimeType);

            // Only the destination depends on whether the value is in tracker.c; the request is
            // queued either way.
            if (!((ArrayList) tracker.c).contains(mimeType)) {
                String filePath = tracker.h(fileName);
                // The path from tracker.h is taken as relative to the shared Pictures directory.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, filePath);
            } else {
                request.setDestinationUri(tracker.j(fileName));
            }
            DownloadManager downloadManager =
                    (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            dlid = downloadManager.enqueue(request);

            return dlid;

        } catch (Exception e) {
            // Any exception is logged and swallowed, and the method falls through to return -1.
            Log.e("ResourceDownloader", "startDownload error: ", e);
        }

        return dlid;
    }
}
