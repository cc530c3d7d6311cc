/* Stand-in for ExoPlayer's playback parameters (media library, not rebuilt here): callers only pass it along. */
package com.google.android.exoplayer2;

public class r0 {
}
