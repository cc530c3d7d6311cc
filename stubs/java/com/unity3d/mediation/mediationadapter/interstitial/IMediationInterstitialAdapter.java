/* Stand-in for Unity Mediation's interstitial adapter interface (ad SDK, not rebuilt here): only createAd. */
package com.unity3d.mediation.mediationadapter.interstitial;

import android.content.Context;

import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;

public interface IMediationInterstitialAdapter {
    IMediationInterstitialAd createAd(Context context, MediationAdapterConfiguration configuration);
}
