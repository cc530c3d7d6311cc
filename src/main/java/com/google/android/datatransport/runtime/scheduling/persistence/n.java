/*
 * Supplies one shared AppLovin initialization callback that keeps no state; its only effect is a
 * debug log under the MyApplication tag.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.util.Log;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

/**
 * Holds the AppLovin initialization listener, which only logs.
 */
public final class n implements AppLovinSdk.SdkInitializationListener {
    public static final n p_2 = new n();

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        Log.d("MyApplication", "AppLovin SDK initialized");
    }
}
