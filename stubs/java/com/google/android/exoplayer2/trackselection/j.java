/* Stand-in for ExoPlayer's track selection array (media library, not rebuilt here): callers only pass it along. */
package com.google.android.exoplayer2.trackselection;

public class j {
}
