/*
 * Dialog button listener that ends the app: it finishes the given MainActivity and then kills the
 * current process, found by its own pid.
 */
package com.belnotro.mowziesmodsmutant;

import android.content.DialogInterface;

public final class ExitClickListener implements DialogInterface.OnClickListener {
        public final MainActivity activity;


        @Override
        public final void onClick(DialogInterface dialog, int which) {
            activity.finish();
            int pid = android.os.Process.myPid();
            android.os.Process.killProcess(pid);
        }

        public ExitClickListener(MainActivity activity) {
            this.activity = activity;
        }
    }
