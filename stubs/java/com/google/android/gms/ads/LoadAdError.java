/* Stand-in for the Google Mobile Ads SDK's LoadAdError (ad SDK, not rebuilt here): only the members this app calls. */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
