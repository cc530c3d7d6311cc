/* Stand-in for the Unity SCAR adapter's ad (ad SDK, not rebuilt here): only a(Activity), which shows the ad. */
package com.unity3d.scar.adapter.common.scarads;

import android.app.Activity;

public interface a {
    void a(Activity activity);
}
