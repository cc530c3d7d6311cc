/* Stand-in for the Google Mobile Ads SDK's AdError (ad SDK, not rebuilt here): only the members this app calls. */
package com.google.android.gms.ads;

public class AdError {
}
