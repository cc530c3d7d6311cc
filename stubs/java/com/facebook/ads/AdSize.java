/* Stand-in for the Audience Network SDK's AdSize (ad SDK, not rebuilt here): only the members this app calls. */
package com.facebook.ads;

public final class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
