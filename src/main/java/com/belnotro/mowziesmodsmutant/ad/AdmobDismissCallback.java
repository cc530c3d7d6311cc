package com.belnotro.mowziesmodsmutant.ad;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Tells the caller the AdMob interstitial is finished once the user closes it, or when it fails to
 * show.
 */
public class AdmobDismissCallback extends FullScreenContentCallback {

    public final AdClient.AdCompleteListener complete;
    public final AdmobClient loadCallback;

    public AdmobDismissCallback(AdmobClient adCallback, AdClient.AdCompleteListener adCompleteListener) {
        this.loadCallback = adCallback;
        this.complete = adCompleteListener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        Log.d("AdClient", "showInterstitial: admob dismiss");
        complete.onComplete2();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        complete.onComplete2();
    }
}
