/* Stand-in for the Unity Mediation SDK's InterstitialAd (ad SDK, not rebuilt here): only the members this app calls. */
package com.unity3d.mediation;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.unity3d.mediation.errors.LoadError;

/**
 * load answers on the main looper as set by UnityMediation.fill; show posts onInterstitialShowed
 * and then onInterstitialClosed.
 */
public class InterstitialAd {
    public InterstitialAd(Activity activity, String adUnitId) {
    }

    public void load(IInterstitialAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (UnityMediation.fill) {
                listener.onInterstitialLoaded(this);
            } else {
                listener.onInterstitialFailedLoad(this, LoadError.NO_FILL, "No fill");
            }
        });
    }

    /**
     * Shows nothing, unlike the real SDK; it only posts both callbacks.
     */
    public void show(IInterstitialAdShowListener listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (listener != null) listener.onInterstitialShowed(this);
        });
        handler.post(() -> {
            if (listener != null) listener.onInterstitialClosed(this);
        });
    }
}
