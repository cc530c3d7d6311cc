/*
 * Shows Facebook Audience Network ads in three forms, each built fresh from an id in AdConfig. A
 * banner is attached to the placeholder and then loaded. An interstitial is loaded with a listener
 * that shows it as soon as it arrives. That listener dismisses the caller's waiting dialog once
 * the ad appears, is clicked or logs an impression, and runs the caller's completion callback when
 * the ad closes or fails. A native ad is loaded with its media cached, and on load it is rendered
 * into the placeholder.
 */
package com.belnotro.mowziesmodsmutant.ad;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

public class FacebookAdClient extends AdClient{
    public final Activity activity;
    /**
     * Each showInterstitial call replaces this field, and onAdLoaded reads it when it fires to
     * call show.
     */
    public InterstitialAd interstitialAd;

    public FacebookAdClient(Activity activity){
        this.activity = activity;
        // Sets the context field inherited from AdClient to the activity's base context, while the
        // SDK constructors below get the activity itself.
        context = activity.getBaseContext();
    }
    @Override
    public void showBanner(FrameLayout placeHolder, AdFailListener failListener) {
        // Full width, with height wrapping the fixed 50dp-high banner.
        LinearLayout.LayoutParams adParams =
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
        AdView adView = new AdView(activity, AdConfig.fanBannerId, AdSize.BANNER_HEIGHT_50);
        // Clearing first leaves only this banner in the frame when showBanner is called again on
        // the same placeholder.
        placeHolder.removeAllViews();
        placeHolder.addView(adView, adParams);
        // Loading starts only after the view is in the hierarchy, so the banner fills in place
        // when it arrives.
        adView.loadAd();
    }

    @Override
    public void showInterstitial(Context context, AlertDialog dialog, AdCompleteListener listener, AdFailListener failListener) {
        interstitialAd = new InterstitialAd(activity, AdConfig.fanInterstitialId);

        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // The dialog stays up while the ad loads and goes away once the ad is on screen.
                dialog.dismiss();
            }

            @Override
            public void onInterstitialDismissed(Ad ad) { //Once ad is closed
                // The caller's completion callback runs when the ad is closed; a load error
                // completes the flow in onError instead.
                listener.onComplete2();
            }

            @Override
            public void onError(Ad ad, AdError error) {
                // No ad will be displayed, so the dialog is also dismissed here rather than in
                // onInterstitialDisplayed.
                listener.onComplete2();
                dialog.dismiss();
            }

            @Override
            public void onAdLoaded(Ad ad) { //ad ready to show;
                // Shows at once on load, so the caller needs no second call to display it.
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Clicks and impressions repeat the dismissal; Dialog.dismiss does nothing if the
                // dialog is no longer showing.
                dialog.dismiss();
            }

            @Override
            public void onLoggingImpression(Ad ad) { //ad impression logged
                dialog.dismiss();
            }
        };

        // The listener must be part of the config passed to loadAd, or none of the callbacks above
        // would fire.
        InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig()
                .withAdListener(interstitialAdListener)
                .build();

        interstitialAd.loadAd(loadAdConfig);

    }

    @Override
    public void showNative(FrameLayout placeHolder, String link, AdFailListener failListener) {
        NativeAd nativeAd = new NativeAd(activity, AdConfig.fanNativeId);
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            // On a load error nothing is added, so the placeholder keeps whatever it held.
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Renders with the SDK's default template, then replaces any earlier content. The
                // height is 1000 pixels, since ViewGroup.LayoutParams sizes are in pixels.
                View adView = NativeAdView.render(activity, nativeAd);
                placeHolder.removeAllViews();
                placeHolder.addView(adView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, 1000
                ));
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        // The ALL flag asks the SDK to cache all of the ad's media, not only part of it.
        NativeAd.NativeLoadAdConfig nativeConfig = nativeAd.buildLoadAdConfig()
                .withAdListener(nativeAdListener)
                .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                .build();

        nativeAd.loadAd(nativeConfig);

    }
}
