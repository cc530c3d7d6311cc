/* Stand-in for Play Core's AppUpdateInfo (store library, not rebuilt here): only the members this app calls. */
package com.google.android.play.core.appupdate;

public class a {
    private final int installStatus;

    public a(int installStatus) {
        this.installStatus = installStatus;
    }

    /** The install status. */
    public int l() {
        return installStatus;
    }
}
