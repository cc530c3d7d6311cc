/* Stand-in for Play Core's app-update component holder (store library, not rebuilt here): only the members this app calls. */
package com.google.android.play.core.appupdate;

public final class u {
    /** The shared component, created by the app on first use. */
    public static v a_5;

    private u() {
    }
}
