/* Stand-in for the Google Mobile Ads SDK's AdSize (ad SDK, not rebuilt here): only the members this app calls. */
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();
}
