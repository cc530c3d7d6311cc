/* Stand-in for Play Core's task executors (store library, not rebuilt here): only the members this app calls. */
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class e {
    /** Posts each runnable to the main looper. */
    public static final Executor a = runnable -> new Handler(Looper.getMainLooper()).post(runnable);

    private e() {
    }
}
