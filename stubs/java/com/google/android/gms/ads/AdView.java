/* Stand-in for the Google Mobile Ads SDK's AdView (ad SDK, not rebuilt here): only the members this app calls. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/** A plain empty view; loadAd answers on the main looper as set by MobileAds.fill. */
public class AdView extends FrameLayout {
    public AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * This never checks that size and unit id were set, unlike the SDK, which throws.
     */
    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener == null) return;
            if (MobileAds.fill) {
                adListener.onAdLoaded();
            } else {
                adListener.onAdFailedToLoad(new LoadAdError());
            }
        });
    }
}
