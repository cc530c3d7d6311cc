/*
 * Receives the Unity Mediation SDK's initialization callbacks and writes a debug line under the
 * tag MyApplication for success or failure. The constructor does not keep the application
 * argument.
 */
package com.belnotro.mowziesmodsmutant;

import android.util.Log;

import com.unity3d.mediation.IInitializationListener;
import com.unity3d.mediation.errors.SdkInitializationError;

public class UnityMediationInitListener implements IInitializationListener {
    public UnityMediationInitListener(MyApplication myApplication) {
    }

    @Override
    public void onInitializationComplete() {
        Log.d("MyApplication", "onInitializationComplete:Unity Mediation is successfully initialized.");
    }

    @Override
    public void onInitializationFailed(SdkInitializationError sdkInitializationError, String s) {
        Log.d("MyApplication", "onInitializationComplete:Unity Mediation Failed to Initialize");
    }
}
