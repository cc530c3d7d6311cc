/* Stand-in for Unity Mediation's interstitial load callback (ad SDK, not rebuilt here): keeps the waterfall result and the ad being loaded. */
package com.unity3d.mediation;

import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialAd;
import com.unity3d.mediation.waterfallservice.g;

public class a0 {
    public final g a;
    public final IMediationInterstitialAd b;

    public a0(g waterfallResult, IMediationInterstitialAd ad) {
        this.a = waterfallResult;
        this.b = ad;
    }
}
