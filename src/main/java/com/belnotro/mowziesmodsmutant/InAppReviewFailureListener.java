/*
 * Failure callback for the in-app review request started in MainActivity; any exception becomes
 * one short toast on that activity, and its details are not shown.
 */
package com.belnotro.mowziesmodsmutant;

import android.widget.Toast;

public class InAppReviewFailureListener implements com.google.android.play.core.tasks.b {

    public final MainActivity activity;

    public InAppReviewFailureListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        Toast.makeText(activity, "In-App Request Failed", Toast.LENGTH_SHORT)
                .show();
    }
}
