/*
 * Success callback for the update info request in MainActivity; when the result's l() equals 11 it
 * shows the same restart snackbar as installListener, otherwise nothing happens.
 */
package com.belnotro.mowziesmodsmutant;

public class UpdateSuccessListener implements com.google.android.play.core.tasks.c {
    public final MainActivity activity;

    public UpdateSuccessListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        if (((com.google.android.play.core.appupdate.a) result).l() == 11) {
            MainActivity.showUpdateSnackbar(activity);
        }
    }
}
