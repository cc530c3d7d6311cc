/* Stand-in for the Google Mobile Ads SDK's AdRequest (ad SDK, not rebuilt here): only the members this app calls. */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
