/* Stand-in for the transport runtime's synchronization guard (event upload runtime, not rebuilt here): h runs a critical section under a lock and returns its result. */
package com.google.android.datatransport.runtime.synchronization;

public class b {
    /** A critical section; e() does the work and returns its result. */
    public interface a {
        Object e();
    }

    /** When true, h throws synchronization.a without running the section, as when the lock times out. */
    public boolean unavailable;

    public synchronized Object h(a criticalSection) {
        if (unavailable) {
            throw new com.google.android.datatransport.runtime.synchronization.a("Timed out waiting for the lock");
        }
        return criticalSection.e();
    }
}
