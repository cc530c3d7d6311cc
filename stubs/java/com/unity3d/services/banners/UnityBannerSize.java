/* Stand-in for the Unity Ads SDK's UnityBannerSize (ad SDK, not rebuilt here): only the members this app calls. */
package com.unity3d.services.banners;

import android.content.Context;

public class UnityBannerSize {

    public static UnityBannerSize getDynamicSize(Context context) {
        return new UnityBannerSize();
    }
}
