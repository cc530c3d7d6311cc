/* Stand-in for Play Core's component helper (store library, not rebuilt here): only the members this app calls. */
package com.google.android.play.core.internal;

import android.content.ComponentName;
import android.content.pm.PackageManager;

public final class n {
    private n() {
    }

    /** Sets component to the given enabled state without killing the app. */
    public static void a(PackageManager packageManager, ComponentName component, int state) {
        packageManager.setComponentEnabledSetting(component, state, PackageManager.DONT_KILL_APP);
    }
}
