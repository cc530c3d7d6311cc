/* Stand-in for Unity Mediation's rewarded ad adapter interface (ad SDK, not rebuilt here): only load. */
package com.unity3d.mediation.mediationadapter.rewarded;

public interface IMediationRewardedAd {
    void load(com.unity3d.mediation.f loadCallback);
}
