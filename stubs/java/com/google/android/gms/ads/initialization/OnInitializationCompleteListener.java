/* Stand-in for the Google Mobile Ads SDK's OnInitializationCompleteListener (ad SDK, not rebuilt here): only the members this app calls. */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
