/* Stand-in for the Unity Mediation SDK's SdkInitializationError (ad SDK, not rebuilt here): only the members this app calls. */
package com.unity3d.mediation.errors;

/** Never produced here: stand-in initialization always succeeds. */
public class SdkInitializationError {
}
