package com.google.android.datatransport.runtime.scheduling;

import android.app.ProgressDialog;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.belnotro.mowziesmodsmutant.ad.AdClient;
import com.belnotro.mowziesmodsmutant.ad.AdManager;
import com.belnotro.mowziesmodsmutant.ad.AdmobClient;

/**
 * Kind 0 is the AdFailListener of an AdMob interstitial: it falls back to the configured network
 * with the same completion listener and wait dialog. Kind 1 is AdMob's native-ad-loaded listener:
 * it puts a NativeAdView of the ad into the frame.
 */
public final class a implements AdClient.AdFailListener, NativeAd.OnNativeAdLoadedListener {
    public final int kind;
    /**
     * The types of first, second and third depend on kind. See the constructors.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public void onFailed() {
        AdManager adManager = (AdManager) first;
        // The same listener and dialog are passed on, so dismissal and completion still happen
        // once the fallback network answers.
        adManager.runInterstitial((AdClient.AdCompleteListener) second, (ProgressDialog) third);
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        AdmobClient admobClient = (AdmobClient) first;
        FrameLayout layout = (FrameLayout) third;
        NativeAdView adView = new NativeAdView(admobClient.context);
        adView.setNativeAd(nativeAd);
        // Cleared first so the frame holds only this ad. A FAN view shown earlier is replaced.
        layout.removeAllViews();
        layout.addView(adView);
    }

    public a(AdManager adManager, AdClient.AdCompleteListener adCompleteListener, ProgressDialog dialog) {
        this.kind = 0;
        this.first = adManager;
        this.second = adCompleteListener;
        this.third = dialog;
    }

    public a(AdmobClient admobClient, String adId, FrameLayout layout) {
        this.kind = 1;
        this.first = admobClient;
        this.second = adId;
        this.third = layout;
    }
}
