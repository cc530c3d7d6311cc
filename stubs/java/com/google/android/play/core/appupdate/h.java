/* Stand-in for Play Core's app-update module (store library, not rebuilt here): only the members this app calls. */
package com.google.android.play.core.appupdate;

import android.content.Context;

/** The values given to the constructors are not needed by this stand-in. */
public class h {
    public h b_3;

    public h(int unused) {
    }

    public h(Context unused) {
    }
}
