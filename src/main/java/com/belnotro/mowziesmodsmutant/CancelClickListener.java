/*
 * Dialog button listener that only cancels its own dialog. It holds no state, so the single shared
 * INSTANCE can be reused by any dialog.
 */
package com.belnotro.mowziesmodsmutant;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
        public static final CancelClickListener INSTANCE = new CancelClickListener();

        public CancelClickListener() {
        }

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            dialog.cancel();
        }
    }
