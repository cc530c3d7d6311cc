/*
 * Process-wide startup: loading native-lib when the class initializes makes getBaseUrl callable,
 * and onCreate initializes Google Mobile Ads, AppLovin MAX, Unity Mediation and Audience Network,
 * creates an AppOpenManager, configures i3 and starts Firebase Analytics, all before any activity
 * is created.
 */
package com.belnotro.mowziesmodsmutant;

import android.app.Application;

import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.datatransport.runtime.scheduling.persistence.n;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.onesignal.i3;
import com.unity3d.mediation.InitializationConfiguration;
import com.unity3d.mediation.UnityMediation;
import com.belnotro.mowziesmodsmutant.Config.AppOpenManager;

public class MyApplication extends Application {

    // Used to load the 'native-lib' library on application startup.
    static {
        // If the library can't be found this throws UnsatisfiedLinkError during class
        // initialization and the app fails to start.
        System.loadLibrary("native-lib");
    }
    /**
     * A native method that is implemented by the 'native-lib' native library,
     * which is packaged with this application.
     */
    public native static String getBaseUrl();

    public AppOpenManager appOpenManager;
    @Override
    public void onCreate() {
        super.onCreate();

        // Init results for Google Mobile Ads, and below for Unity Mediation, go to listeners that
        // are each given this application.
        MobileAds.initialize(this, new AdMobInitStatusListener(this));

        // The mediation provider is set on the instance before initializeSdk is called.
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        AppLovinSdk.initializeSdk(this, n.p_2);

        UnityMediation.initialize(
                InitializationConfiguration.builder()
                        .setGameId(this.getString(R.string.UnityId))
                        .setInitializationListener(new UnityMediationInitListener(this))
                        .build());
        AudienceNetworkAds.initialize(this);
        // With test mode off, Audience Network serves live ads.
        AdSettings.setTestMode(false);

        // Kept in a field so the AppOpenManager lives as long as the application.
        appOpenManager = new AppOpenManager(this);

        // Both i3 fields are assigned before B(this) is called, so they are already set when it
        // runs.
        i3.g_2 = 7;
        i3.f_3 = 1;
        i3.B(this);
        i3.S("YOUR_ONESIGNAL_APP_ID");

        FirebaseAnalytics.getInstance(this);
    }
}
