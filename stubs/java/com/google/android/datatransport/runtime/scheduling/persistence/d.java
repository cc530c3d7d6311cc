/* Stand-in for the transport runtime's event store (event upload runtime, not rebuilt here): an in-memory store that also counts dropped events. */
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.firebase.transport.c;
import com.google.android.datatransport.runtime.r;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class d {
    /** Events waiting to be uploaded, per transport context. */
    public final Map<r, List<Object>> pending = new HashMap<>();
    /** Dropped-event counts per log source, summed over calls to m. */
    public final Map<String, Long> dropped = new HashMap<>();

    /** Records the events as handled: they leave the pending lists. */
    public void g(Iterable<?> events) {
        for (Object event : events) {
            for (List<Object> contextEvents : pending.values()) {
                contextEvents.remove(event);
            }
        }
    }

    /** Cleans up expired events and returns how many were removed; nothing expires here, so always 0. */
    public int a() {
        return 0;
    }

    /** Adds count dropped events for logSource. */
    public void m(long count, c.a reason, String logSource) {
        // The reason is ignored here; the real store counts per source and reason.
        dropped.merge(logSource, count, Long::sum);
    }
}
