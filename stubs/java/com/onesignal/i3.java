/* Stand-in for the OneSignal push SDK (push service, not rebuilt here): only the members this app calls; it just keeps the values. */
package com.onesignal;

import android.content.Context;

public final class i3 {
    public static int g_2;
    public static int f_3;
    /** The application context given to B. */
    public static Context context;
    /** The app id given to S. */
    public static String appId;

    private i3() {
    }

    public static void B(Context context) {
        i3.context = context.getApplicationContext();
    }

    public static void S(String appId) {
        i3.appId = appId;
    }
}
