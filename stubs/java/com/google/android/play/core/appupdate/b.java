/* Stand-in for Play Core's AppUpdateManager (store library, not rebuilt here): only the members this app calls. */
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.tasks.l;
import com.google.android.play.core.tasks.m;

import java.util.ArrayList;
import java.util.List;

/** Update manager with no store behind it: no update unless a test reports one. */
public class b {
    /** Test switch: the install status the update info from b() reports; 0 (default) is none. */
    public static int installStatus = 0;

    /** Set once a() (complete update) is called. */
    public boolean updateCompleted;

    private final List<com.google.android.play.core.install.a> listeners = new ArrayList<>();

    /** Completes the update; here it is only recorded. */
    public void a() {
        updateCompleted = true;
    }

    /** Returns a task that succeeds with update info reporting installStatus. */
    public l<a> b() {
        m<a> source = new m<>();
        // The task is complete on return here; the SDK's task completes later, after asking the
        // store.
        source.setResult(new a(installStatus));
        return source.a;
    }

    /** Registers an install-state listener. */
    public void c(com.google.android.play.core.install.a listener) {
        listeners.add(listener);
    }

    /** Unregisters an install-state listener. */
    public void d(com.google.android.play.core.install.a listener) {
        listeners.remove(listener);
    }

    /** Test hook: calls every registered listener, on the calling thread, with this status. */
    public void pushInstallState(int status) {
        InstallState state = new InstallState(status);
        for (com.google.android.play.core.install.a listener : new ArrayList<>(listeners)) {
            listener.a(state);
        }
    }
}
