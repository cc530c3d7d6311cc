/* Stand-in for the IronSource SDK's ISBannerSize (ad SDK, not rebuilt here): only the members this app calls. */
package com.ironsource.mediationsdk;

public final class ISBannerSize {
    public static final ISBannerSize BANNER = new ISBannerSize();
}
