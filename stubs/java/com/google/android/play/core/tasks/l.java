/* Stand-in for Play Core's Task (store library, not rebuilt here): only the members this app calls. */
package com.google.android.play.core.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * A task completed once through its m. Registrations added to b are called, each on its own
 * executor, when the task completes or, if it already has, on the next e().
 */
public class l<T> {
    public final Registrations<T> b = new Registrations<>();
    private boolean complete;
    private T result;
    private Exception exception;

    /** On-complete registrations waiting for the task to complete. */
    public static final class Registrations<T> {
        private final List<g<T>> pending = new ArrayList<>();

        public synchronized void a(g<T> registration) {
            pending.add(registration);
        }

        synchronized List<g<T>> take() {
            List<g<T>> taken = new ArrayList<>(pending);
            pending.clear();
            return taken;
        }
    }

    /** Calls the waiting registrations if the task is complete. */
    public void e() {
        synchronized (this) {
            if (!complete) {
                return;
            }
        }
        for (g<T> registration : b.take()) {
            registration.deliver(this);
        }
    }

    /** Calls listener on executor with the exception if the task fails. */
    public void c(Executor executor, b listener) {
        b.a(new g<>(executor, task -> {
            if (!task.g()) {
                listener.onFailure(task.exception);
            }
        }));
        e();
    }

    /** Calls listener on executor with the result if the task succeeds. */
    public void d(Executor executor, c listener) {
        b.a(new g<>(executor, task -> {
            if (task.g()) {
                listener.onSuccess(task.f());
            }
        }));
        e();
    }

    public synchronized T f() {
        return result;
    }

    public synchronized boolean g() {
        return complete && exception == null;
    }

    void complete(T result, Exception exception) {
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.result = result;
            this.exception = exception;
        }
        e();
    }
}
