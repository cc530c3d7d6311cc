/* Stand-in for ExoPlayer's media format value (media library, not rebuilt here): callers only pass it along. */
package com.google.android.exoplayer2;

public class f0 {
}
