/*
 * RESTART action of the update snackbar; on click it calls a() on the activity's appUpdateManager,
 * which must already be set.
 */
package com.belnotro.mowziesmodsmutant;

import android.view.View;

public class UpdateClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public UpdateClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.appUpdateManager.a();
    }
}
