/* Stand-in for the Audience Network SDK's AudienceNetworkAds (ad SDK, not rebuilt here): only the members this app calls. */
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    /** Test switch: when true, Audience Network loads fill; when false (default) every load reports no fill. */
    public static boolean fill = false;

    public static void initialize(Context context) {
    }
}
