/* Stand-in for an ExoPlayer event value (media library, not rebuilt here): callers only pass it along. */
package com.google.android.exoplayer2;

public class p0 {
}
