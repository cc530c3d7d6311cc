/*
 * Runs one upload attempt for a transport context. Inside the guard in f, it first runs a step
 * built from the event store in c. It then checks the active network: when offline it runs a j
 * through the guard, which calls d.a with attempt plus one, and when online it calls a on the m
 * directly. The completion Runnable runs in finally, so it also runs after a guard failure.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.r;

import java.util.Objects;

public final class l implements Runnable {
    public final m scheduler;
    public final r transportContext;
    public final int attempt;
    public final Runnable completion;

    @Override
    public final void run() {
        m scheduler = this.scheduler;
        r transportContext = this.transportContext;
        int attempt = this.attempt;
        Runnable completion = this.completion;
        // This check sits outside the try, so a null m throws before the completion Runnable can
        // run.
        Objects.requireNonNull(scheduler);
        try {
            com.google.android.datatransport.runtime.synchronization.b guard = scheduler.f;
            com.google.android.datatransport.runtime.scheduling.persistence.d eventStore = scheduler.c;
            Objects.requireNonNull(eventStore);
            guard.h(new com.google.android.datatransport.cct.c(eventStore));
            ConnectivityManager cm = (ConnectivityManager) scheduler.a_5.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            // A null NetworkInfo means there is no active network and counts as offline.
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
            if (!isConnected) {
                scheduler.f.h(new j(scheduler, transportContext, attempt));
            } else {
                scheduler.a(transportContext, attempt);
            }
        } catch (com.google.android.datatransport.runtime.synchronization.a e) {
            // If the guard throws its a exception, the attempt is rescheduled directly with
            // attempt plus one, the same effect the offline j has; for example, attempt 1 becomes
            // 2.
            scheduler.d.a(transportContext, attempt + 1);
        } finally {
            completion.run();
        }
    }

    public l(m scheduler, r transportContext, int attempt, Runnable completion) {
        this.scheduler = scheduler;
        this.transportContext = transportContext;
        this.attempt = attempt;
        this.completion = completion;
    }
}
