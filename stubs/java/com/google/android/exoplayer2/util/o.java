/* Stand-in for ExoPlayer's listener set (media library, not rebuilt here): only its two callback interfaces. */
package com.google.android.exoplayer2.util;

public final class o {
    /** Called once per listener for one event. */
    public interface a {
        void a(Object listener);
    }

    /** Called once per listener after a batch of events, with the flags of those events. */
    public interface b {
        void f(Object listener, k flags);
    }
}
