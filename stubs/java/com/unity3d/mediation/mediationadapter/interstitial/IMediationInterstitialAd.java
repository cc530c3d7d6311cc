/* Stand-in for Unity Mediation's interstitial ad adapter interface (ad SDK, not rebuilt here): only load. */
package com.unity3d.mediation.mediationadapter.interstitial;

public interface IMediationInterstitialAd {
    void load(com.unity3d.mediation.a0 loadCallback);
}
