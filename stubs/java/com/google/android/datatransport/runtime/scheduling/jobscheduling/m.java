/* Stand-in for the transport runtime's uploader (event upload runtime, not rebuilt here): a(context, attempt) hands the context's pending events to an in-memory backend. */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.content.Context;

import com.google.android.datatransport.runtime.r;
import com.google.android.datatransport.runtime.scheduling.persistence.d;
import com.google.android.datatransport.runtime.synchronization.b;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class m {
    public final Context a_5;
    public final d c;
    public final WorkScheduler d;
    public final b f;
    /** Client health metrics; the event store keeps the dropped-event counts. */
    public final d i;
    /** The backend: every event uploaded so far, in order. */
    public final List<Object> uploaded = new ArrayList<>();

    public m(Context context, d eventStore, WorkScheduler workScheduler, b guard) {
        this.a_5 = context;
        this.c = eventStore;
        this.d = workScheduler;
        this.f = guard;
        this.i = eventStore;
    }

    /** Uploads the context's pending events, then records them as handled in the store under the guard. */
    public void a(r transportContext, int attempt) {
        List<?> events = (List<?>) f.h(() -> new ArrayList<>(c.pending.getOrDefault(transportContext, Collections.emptyList())));
        if (events.isEmpty()) {
            return;
        }
        // Every upload succeeds here, while real backends can answer with transient or fatal
        // errors.
        uploaded.addAll(events);
        f.h(new k(this, events));
    }
}
