/* Stand-in for the Audience Network SDK's NativeAdBase (ad SDK, not rebuilt here): only the members this app calls. */
package com.facebook.ads;

public class NativeAdBase {

    public enum MediaCacheFlag {
        ALL
    }
}
