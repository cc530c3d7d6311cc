package com.google.android.datatransport.cct;

/**
 * Holds the continuation of a second message delivery attempt.
 */
public final class b {
    /**
     * One shared kind-4 instance, usable because then() keeps no state.
     */
    public static final c l = new c();
}
