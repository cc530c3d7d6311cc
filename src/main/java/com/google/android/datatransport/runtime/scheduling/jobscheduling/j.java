/*
 * Holds two objects and an int under a kind tag fixed by the chosen constructor, and replays them
 * later as a single call. e() reads the m, r and attempt form and passes the attempt plus one to
 * d.a. a(...) forwards position-discontinuity data to an s0.c listener for kind 1 and calls s on a
 * t listener for any other kind.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.r;
import com.google.android.exoplayer2.analytics.t;
import com.google.android.exoplayer2.f0;
import com.google.android.exoplayer2.s0;

public final class j implements com.google.android.datatransport.runtime.synchronization.b.a,
        com.google.android.exoplayer2.util.o.a {
    /**
     * Set only by the constructors: 0 for the m form, 1 for the discontinuity form, 2 for the
     * t.a/f0 form; a(...) tests only for 1.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final int index;

    @Override // com.google.android.exoplayer2.util.o.a
    public void a(final Object instance) {
        switch (kind) {
            default:
                t.a eventTime = (t.a) first;
                f0 format = (f0) second;
                ((t) instance).s();
                break;
            case 1:
                int reason = index;
                s0.f oldPosition = (s0.f) first;
                s0.f newPosition = (s0.f) second;
                s0.c listener = (s0.c) instance;
                // The listener gets the reason-only callback first and then the old/new position
                // callback, so either override sees the event.
                listener.onPositionDiscontinuity(reason);
                listener.onPositionDiscontinuity(oldPosition, newPosition, reason);
                break;
        }
    }

    @Override // com.google.android.datatransport.runtime.synchronization.b.a
    public Object e() {
        m scheduler = (m) first;
        r transportContext = (r) second;
        int attemptNumber = index;
        // The attempt number is incremented before being passed on, so attempt 2 goes out as 3;
        // the method always returns null.
        scheduler.d.a(transportContext, attemptNumber + 1);
        return null;
    }

    public j(m scheduler, r transportContext, int attemptNumber) {
        this.kind = 0;
        this.first = scheduler;
        this.second = transportContext;
        this.index = attemptNumber;
    }

    public j(t.a eventTime, f0 format, int index) {
        this.kind = 2;
        this.first = eventTime;
        this.second = format;
        this.index = index;
    }

    public j(int reason, s0.f oldPosition, s0.f newPosition) {
        this.kind = 1;
        this.index = reason;
        this.first = oldPosition;
        this.second = newPosition;
    }
}
