/* Stand-in for the Unity Mediation SDK's LoadError (ad SDK, not rebuilt here): only the members this app calls. */
package com.unity3d.mediation.errors;

public enum LoadError {
    NO_FILL
}
