/* Stand-in for the transport runtime's work scheduler (event upload runtime, not rebuilt here): records each request to schedule an upload instead of scheduling a job. */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.r;

public class WorkScheduler {
    /** Context and attempt of the latest request, and how many requests came in. */
    public r lastContext;
    public int lastAttempt;
    public int requests;

    public void a(r transportContext, int attempt) {
        lastContext = transportContext;
        lastAttempt = attempt;
        requests++;
    }
}
