/* Stand-in for ExoPlayer's player interface (media library, not rebuilt here): only the nested types the callers use. */
package com.google.android.exoplayer2;

public interface s0 {
    /** Position info value; callers only pass it along. */
    class b {
    }

    /** Player event listener; every callback does nothing unless overridden. */
    interface c {
        default void onTracksChanged(Object trackGroups, com.google.android.exoplayer2.trackselection.j trackSelections) {
        }

        default void onPositionDiscontinuity(int reason) {
        }

        default void onPositionDiscontinuity(f oldPosition, f newPosition, int reason) {
        }
    }

    /** Playback position value; callers only pass it along. */
    class f {
    }
}
