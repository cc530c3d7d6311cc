/* Stand-in for the transport runtime's dropped-event record (event upload runtime, not rebuilt here): only the reason enum a. */
package com.google.android.datatransport.runtime.firebase.transport;

public final class c {
    /** Why events were dropped. */
    public enum a {
        INVALID_PAYLOD
    }
}
