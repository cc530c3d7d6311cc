/*
 * Common base that each ad network client extends, offering banner, interstitial and native
 * display into a given layout or dialog.
 */
package com.belnotro.mowziesmodsmutant.ad;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.FrameLayout;

public abstract class AdClient {
    public Context context;

    public abstract void showBanner(FrameLayout layout, AdFailListener adFailListener);

    public abstract void showInterstitial(Context context, AlertDialog alertDialog, AdCompleteListener adCompleteListener, AdFailListener adFailListener);

    public abstract void showNative(FrameLayout layout, String adId, AdFailListener adFailListener);

    /**
     * Implemented by callers that want to know when an interstitial flow ends.
     */
    public interface AdCompleteListener {
        void onComplete2();
    }

    /**
     * Implemented by callers that want to react when an ad fails.
     */
    public interface AdFailListener {
        void onFailed();
    }
}
