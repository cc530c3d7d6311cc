/*
 * Dialog button listener that only finishes the held MainActivity, closing that screen without
 * killing the process.
 */
package com.belnotro.mowziesmodsmutant;

import android.content.DialogInterface;

public class FinishClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public FinishClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
