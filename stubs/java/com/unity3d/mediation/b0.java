/* Stand-in for Unity Mediation's interstitial loader (ad SDK, not rebuilt here): only its context a. */
package com.unity3d.mediation;

import android.content.Context;

public class b0 {
    public final Context a;

    public b0(Context context) {
        this.a = context;
    }
}
