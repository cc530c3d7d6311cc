/* Stand-in for the Google Mobile Ads SDK's AdapterStatus (ad SDK, not rebuilt here): only the members this app calls. */
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    String getDescription();

    int getLatency();
}
