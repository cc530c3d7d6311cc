/*
 * Defers serialization and upload of one of four protobuf tracking events until it is invoked with
 * a completion callback. Each constructor stores the reporter, the event builder and the target
 * url, and records in kind which builder type it received. invoke switches on kind to cast the
 * builder back, builds and serializes the message, and hands the bytes to the reporter's sender
 * for an asynchronous HTTP send.
 */
package com.unity3d.mediation.tracking;

import com.unity3d.mediation.tracking.v2.proto.TrackingEvents;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builds a tracking event and sends it through the reporter's event sender,
 * using the invocation argument as the completion callback.
 */
public final class EventUploadTask implements Function1 {


    /**
     * Tag set only by the constructors: 0 ad unit, 1 initialization, 2 line item, 3 waterfall. It
     * must match the runtime type of builder, or invoke fails with ClassCastException.
     */
    public final int kind;
    public final TrackingReporter reporter;
    /**
     * Kept as Object so one field serves all four builder types. The message is built from it only
     * when invoke runs, so changes made to the builder before then are sent.
     */
    public final Object builder;
    public final String url;

    @Override
    public Object invoke(Object o) {
        // The argument must be an EventSender.SendCallback and reporter.eventSender must be an
        // HttpEventSender, otherwise the casts below throw ClassCastException.
        switch (this.kind) {
            case 0 : {
                final TrackingReporter reporter = this.reporter;
                final TrackingEvents.AdUnitEvent.Builder eventBuilder = (TrackingEvents.AdUnitEvent.Builder)builder;
                final String url = this.url;

                ((HttpEventSender) reporter.eventSender).sendAsync(((TrackingEvents.AdUnitEvent)eventBuilder.build()).toByteArray(), url, (EventSender.SendCallback)o);
                return Unit.INSTANCE;
            }
            case 1 : {
                final TrackingReporter reporter = this.reporter;
                final TrackingEvents.InitializationEvent.Builder eventBuilder = (TrackingEvents.InitializationEvent.Builder)builder;
                final String url = this.url;

                ((HttpEventSender) reporter.eventSender).sendAsync(((TrackingEvents.InitializationEvent)eventBuilder.build()).toByteArray(), url, (EventSender.SendCallback)o);
                return Unit.INSTANCE;
            }
            case 2 : {
                final TrackingReporter reporter = this.reporter;
                final TrackingEvents.LineItemEvent.Builder eventBuilder = (TrackingEvents.LineItemEvent.Builder)builder;
                final String url = this.url;

                ((HttpEventSender) reporter.eventSender).sendAsync(((TrackingEvents.LineItemEvent)eventBuilder.build()).toByteArray(), url, (EventSender.SendCallback)o);
                return Unit.INSTANCE;
            }
            // Reached only for kind 3, so a new event type needs its own kind value and a case
            // above this one.
            default : {
                final TrackingReporter reporter = this.reporter;
                final TrackingEvents.WaterfallEvent.Builder eventBuilder = (TrackingEvents.WaterfallEvent.Builder)builder;
                final String url = this.url;

                ((HttpEventSender) reporter.eventSender).sendAsync(((TrackingEvents.WaterfallEvent)eventBuilder.build()).toByteArray(), url, (EventSender.SendCallback)o);
                return Unit.INSTANCE;
            }
        }
    }

    public EventUploadTask(TrackingReporter reporter, TrackingEvents.AdUnitEvent.Builder builder, String url) {
        kind = 0;
        this.reporter = reporter;
        this.builder = builder;
        this.url = url;
    }

    public EventUploadTask(TrackingReporter reporter, TrackingEvents.InitializationEvent.Builder builder, String url) {
        kind = 1;
        this.reporter = reporter;
        this.builder = builder;
        this.url = url;
    }

    public EventUploadTask(TrackingReporter reporter, TrackingEvents.LineItemEvent.Builder builder, String url) {
        kind = 2;
        this.reporter = reporter;
        this.builder = builder;
        this.url = url;
    }

    public EventUploadTask(TrackingReporter reporter, TrackingEvents.WaterfallEvent.Builder builder, String url) {
        kind = 3;
        this.reporter = reporter;
        this.builder = builder;
        this.url = url;
    }
}
