/* Stand-in for ExoPlayer's player state holder (media library, not rebuilt here): only the track groups field h that is handed to onTracksChanged. */
package com.google.android.exoplayer2;

public class q0 {
    /** Current track groups, passed unchanged to s0.c.onTracksChanged. */
    public Object h;
}
