/* Stand-in for Unity Mediation's rewarded load callback (ad SDK, not rebuilt here): keeps the waterfall result and the ad being loaded. */
package com.unity3d.mediation;

import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedAd;
import com.unity3d.mediation.waterfallservice.g;

public class f {
    public final g a;
    public final IMediationRewardedAd b;

    public f(g waterfallResult, IMediationRewardedAd ad) {
        this.a = waterfallResult;
        this.b = ad;
    }
}
