/* Stand-in for Play Core's app-update component (store library, not rebuilt here): only the members this app calls. */
package com.google.android.play.core.appupdate;

public class v {
    public final Provider f = new Provider();

    public v(h module) {
    }

    /** Supplies update managers; each a() returns a new one. */
    public static final class Provider {
        public b a() {
            return new b();
        }
    }
}
