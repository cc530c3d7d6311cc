package com.google.android.datatransport.cct;

import android.content.Intent;
import android.view.View;

import com.google.android.datatransport.runtime.scheduling.persistence.d;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.belnotro.mowziesmodsmutant.Detail.DetailSkins;
import com.belnotro.mowziesmodsmutant.Detail.DetailTexture;
import com.belnotro.mowziesmodsmutant.Detail.TextureDownloadCallback;
import com.belnotro.mowziesmodsmutant.MainActivity;
import com.belnotro.mowziesmodsmutant.Splash;
import com.belnotro.mowziesmodsmutant.ad.AdClient;
import com.belnotro.mowziesmodsmutant.downloader.DownloadMonitor;
import com.belnotro.mowziesmodsmutant.downloader.ResourceDownloader;

/**
 * One callback object for several interfaces, as in jobscheduling.k; the constructor sets kind:
 * 0 Splash's app-open listener, 1 and 2 the texture and skin downloads that start after the
 * interstitial, 3 the event store clean-up run under the transport guard, 4 the continuation of
 * a second message delivery attempt.
 */
public final class c implements AdClient.AdCompleteListener,
        com.google.android.datatransport.runtime.synchronization.b.a, Continuation {
    public final int kind;
    /**
     * Depends on kind: Splash, DetailTexture, DetailSkins or d, and null for kind 4.
     */
    public final Object first;

    /**
     * The app-open ad is done (shown and dismissed, or not to be had): Splash hands over to
     * MainActivity.
     */
    public void g() {
        // Valid only for kind 0. Any other kind fails this cast.
        Splash splash = (Splash) first;
        splash.startActivity(new Intent(splash, MainActivity.class));
        // Finished so that Back from MainActivity does not return to the splash.
        splash.finish();
    }

    @Override
    public void onComplete2() {
        // Only kinds 1 and 2 belong here. Any kind other than 1 takes the skin branch.
        switch (kind) {
            case 1: {
                DetailTexture detailTexture = (DetailTexture) first;
                // The button is gone and downloading is set before the download starts, so a
                // second one cannot begin.
                detailTexture.btnDownload.setVisibility(View.GONE);
                detailTexture.downloading = true;
                ResourceDownloader resourceDownloader = new ResourceDownloader(detailTexture.getApplicationContext());
                long downloadId = resourceDownloader.startDownload(detailTexture.name, detailTexture.linkUrl);
                // The monitor watches the id returned by startDownload. When it finishes, o resets
                // downloading.
                new DownloadMonitor(detailTexture.getApplicationContext(), new TextureDownloadCallback(detailTexture)).monitorDownload(downloadId);
                break;
            }
            default: {
                DetailSkins detailSkins = (DetailSkins) first;
                // Set before the task runs, so the screen already counts as downloading.
                detailSkins.downloading = true;
                // doInBackground reads its parameters as a String[].
                detailSkins.new DownloadTask(detailSkins.skinUrl, detailSkins.name).execute(new String[0]);
                break;
            }
        }
    }

    @Override
    public Object e() {
        return ((d) first).a();
    }

    @Override
    public Object then(Task task) {
        // A failed task yields null instead of the exception getResult would throw.
        return task.isSuccessful() ? task.getResult() : null;
    }

    /**
     * Each constructor fixes kind to match its argument's type.
     */
    public c(Splash splash) {
        this.kind = 0;
        this.first = splash;
    }

    public c(DetailTexture detailTexture) {
        this.kind = 1;
        this.first = detailTexture;
    }

    public c(DetailSkins detailSkins) {
        this.kind = 2;
        this.first = detailSkins;
    }

    public c(d eventStore) {
        this.kind = 3;
        this.first = eventStore;
    }

    public c() {
        this.kind = 4;
        this.first = null;
    }
}
