/* Stand-in for Unity Mediation's rewarded loader (ad SDK, not rebuilt here): only its context a. */
package com.unity3d.mediation;

import android.content.Context;

public class g {
    public final Context a;

    public g(Context context) {
        this.a = context;
    }
}
