/* Stand-in for the Unity Mediation SDK's ShowError (ad SDK, not rebuilt here): only the members this app calls. */
package com.unity3d.mediation.errors;

/** Never produced here: stand-in shows do not fail. */
public class ShowError {
}
