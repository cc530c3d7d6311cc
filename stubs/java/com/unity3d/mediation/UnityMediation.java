/* Stand-in for the Unity Mediation SDK's UnityMediation (ad SDK, not rebuilt here): only the members this app calls. */
package com.unity3d.mediation;

import android.os.Handler;
import android.os.Looper;

public class UnityMediation {

    /** Test switch: when true, Unity Mediation interstitial loads fill; when false (default) they report no fill. */
    public static boolean fill = false;

    /** Completes on the main looper as a success. */
    public static void initialize(InitializationConfiguration configuration) {
        // Never fails here, unlike the real SDK.
        IInitializationListener listener = configuration.initializationListener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onInitializationComplete();
        });
    }
}
