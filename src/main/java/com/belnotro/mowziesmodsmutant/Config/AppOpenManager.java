package com.belnotro.mowziesmodsmutant.Config;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.datatransport.cct.c;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.belnotro.mowziesmodsmutant.MyApplication;
import com.belnotro.mowziesmodsmutant.ad.AdConfig;

/**
 * Registered for activity lifecycle callbacks and as a process lifecycle observer; only
 * onActivityStarted does anything: it keeps the activity that the ad is shown in.
 */
public class AppOpenManager implements  LifecycleObserver,
        Application.ActivityLifecycleCallbacks {

    public c adListener;

    /**
     * Static, so these flags are shared by every instance and last for the whole process.
     */
    public static boolean isShowingAd = false;
    /**
     * Once set, showAdIfAvailable never shows another ad for the rest of the process.
     */
    public static boolean hasShownAd = false;

    public AppOpenAd appOpenAd = null;
    public Activity currentActivity;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public final MyApplication application;
    public long loadTime = 0;

    /** Constructor. */
    public AppOpenManager(MyApplication application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        // The constructor registers this object, so building a second manager adds a second set of
        // callbacks.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Returns at once while a fresh ad is held; otherwise it builds a new load callback and starts
     * a load.
     */
    public final void fetchAd() {
        if (isAdAvailable()) {
            return;
        }

        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error.
                        adListener.g();
                    }

                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        // Called when an app open ad has loaded.
                        appOpenAd = ad;
                        // loadTime must come from the clock that isAdAvailable reads, because it
                        // subtracts one from the other.
                        loadTime = System.currentTimeMillis();
                        // Shows as soon as the load finishes, not on the next activity start.
                        showAdIfAvailable();
                    }
                };
        AdRequest request = new AdRequest.Builder().build();
        Log.d(">>>", "fetchAd: "+AdConfig.admobOpenAdId);
        AppOpenAd.load(
                application,  AdConfig.admobOpenAdId, request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    /** Check if ad exists and can be shown. */
    public boolean isAdAvailable() {
        // an ad older than four hours is no longer used
        boolean ad = (appOpenAd != null && System.currentTimeMillis() - this.loadTime < 14400000L);
        // 14400000 ms is 4 h (4 * 60 * 60 * 1000).
        return ad;
    }

    /** Shows the ad if one isn't already showing. */
    public void showAdIfAvailable() {
        // If the app open ad is already showing, do not show the ad again.
        if (!isShowingAd && isAdAvailable() && !hasShownAd) {
            Log.d("AppOpenManager", "Will show ad.");

            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the reference to null so isAdAvailable() returns false.
                            AppOpenManager.this.appOpenAd = null;
                            isShowingAd = false;
                            adListener.g();

                            // Starts loading a new ad right after dismissal; hasShownAd is already
                            // true, so that ad is held and not shown.
                            fetchAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // isShowingAd is not changed here, and appOpenAd still holds the ad
                            // that failed.
                            adListener.g();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Both flags are set only once the ad is really on screen, not when
                            // show() is called.
                            isShowingAd = true;
                            hasShownAd = true;
                        }
                    };
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(currentActivity);

        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            fetchAd();
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity,
                                  @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity,
                                            @NonNull Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
