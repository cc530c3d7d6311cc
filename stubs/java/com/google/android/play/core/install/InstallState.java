/* Stand-in for Play Core's InstallState (store library, not rebuilt here): only the members this app calls. */
package com.google.android.play.core.install;

public class InstallState {
    private final int installStatus;

    public InstallState(int installStatus) {
        this.installStatus = installStatus;
    }

    /** The install status. */
    public int c() {
        return installStatus;
    }
}
