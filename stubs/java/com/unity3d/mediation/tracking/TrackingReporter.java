/* Stand-in for Unity Mediation's tracking reporter (ad SDK, not rebuilt here): only the event sender it reports through. */
package com.unity3d.mediation.tracking;

public class TrackingReporter {
    public final EventSender eventSender;

    public TrackingReporter(EventSender eventSender) {
        this.eventSender = eventSender;
    }
}
