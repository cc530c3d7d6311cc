/* Stand-in for the Google Mobile Ads SDK's MobileAds (ad SDK, not rebuilt here): only the members this app calls. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    /** Test switch: when true, AdMob loads fill; when false (default) every load reports no fill. */
    public static boolean fill = false;

    /** Completes on the main looper with a status that lists no adapters. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }
}
