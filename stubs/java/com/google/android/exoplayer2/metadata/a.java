/* Stand-in for ExoPlayer's metadata value (media library, not rebuilt here): callers only pass it along. */
package com.google.android.exoplayer2.metadata;

public class a {
}
