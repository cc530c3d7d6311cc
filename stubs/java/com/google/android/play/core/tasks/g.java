/* Stand-in for Play Core's on-complete registration (store library, not rebuilt here): only the members this app calls. */
package com.google.android.play.core.tasks;

import java.util.concurrent.Executor;

/** Pairs an on-complete listener with the executor it is called on. */
public class g<T> {
    final Executor executor;
    final a<T> listener;

    public g(Executor executor, a<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void deliver(l<T> task) {
        executor.execute(() -> listener.a(task));
    }
}
