/* Stand-in for the Unity Mediation SDK's IInitializationListener (ad SDK, not rebuilt here): only the members this app calls. */
package com.unity3d.mediation;

import com.unity3d.mediation.errors.SdkInitializationError;

public interface IInitializationListener {
    void onInitializationComplete();

    void onInitializationFailed(SdkInitializationError error, String message);
}
