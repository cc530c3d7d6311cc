/*
 * Reports a finished skin install with a non-cancelable dialog, then asks the media scanner to
 * index the saved PNG; everything it reads comes from the DownloadTask it holds.
 */
package com.belnotro.mowziesmodsmutant.Detail;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.belnotro.mowziesmodsmutant.R;

import java.io.File;

public class InstallSuccessRunnable implements Runnable {

    public final DetailSkins.DownloadTask skinsOwner;

    public InstallSuccessRunnable(DetailSkins.DownloadTask owner) {

        skinsOwner = owner;
    }

    @Override
    public void run()
    {
        // Builds and shows a dialog, so run() must execute on the UI thread; back presses and
        // outside taps cannot close it.
        AlertDialog alertDialog = new AlertDialog.Builder(skinsOwner.detailSkins).setCancelable(false)
                .setIcon(R.mipmap.ic_launcher).setTitle("Install Success for MCPE!!")
                .setMessage("Please open MCPE")
                .setPositiveButton("Open", new MinecraftLaunchListener(skinsOwner.detailSkins))
                .create();
        alertDialog.show();
        Activity activity = skinsOwner.detailSkins;
        // With fileName "skin1" the scanned file is picturesDir + "/skin1.png".
        Uri uri = Uri.fromFile(new File(skinsOwner.detailSkins.picturesDir + "/" + skinsOwner.fileName + ".png"));
        Intent intentScanFile =new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intentScanFile.setData(uri);
        activity.sendBroadcast(intentScanFile);
    }
}
