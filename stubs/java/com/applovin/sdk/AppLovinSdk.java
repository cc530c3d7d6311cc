/* Stand-in for the AppLovin SDK's AppLovinSdk (ad SDK, not rebuilt here): only the members this app calls. */
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AppLovinSdk {

    /** Test switch: when true, AppLovin MAX loads fill; when false (default) every load reports no fill. */
    public static boolean fill = false;

    private static AppLovinSdk instance;

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) instance = new AppLovinSdk();
        return instance;
    }

    /**
     * Ignored here, unlike the SDK, which records the provider.
     */
    public void setMediationProvider(String mediationProvider) {
    }

    /** Completes on the main looper as a success. */
    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onSdkInitialized(new AppLovinSdkConfiguration());
        });
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
