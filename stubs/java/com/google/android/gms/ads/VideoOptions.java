/* Stand-in for the Google Mobile Ads SDK's VideoOptions (ad SDK, not rebuilt here): only the members this app calls. */
package com.google.android.gms.ads;

public final class VideoOptions {

    public static final class Builder {
        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
