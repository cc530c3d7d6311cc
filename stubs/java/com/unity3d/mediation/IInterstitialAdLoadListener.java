/* Stand-in for the Unity Mediation SDK's IInterstitialAdLoadListener (ad SDK, not rebuilt here): only the members this app calls. */
package com.unity3d.mediation;

import com.unity3d.mediation.errors.LoadError;

public interface IInterstitialAdLoadListener {
    void onInterstitialLoaded(InterstitialAd interstitialAd);

    void onInterstitialFailedLoad(InterstitialAd interstitialAd, LoadError loadError, String message);
}
