/* Stand-in for ExoPlayer's analytics listener (media library, not rebuilt here): only the no-argument callbacks the callers invoke; each does nothing unless overridden. */
package com.google.android.exoplayer2.analytics;

public interface t {
    default void J() {
    }

    default void h0() {
    }

    default void f() {
    }

    default void K() {
    }

    default void R() {
    }

    default void L() {
    }

    default void q0() {
    }

    default void q() {
    }

    default void s() {
    }

    default void M() {
    }

    /** Event time value; callers only pass it along. */
    class a {
    }
}
