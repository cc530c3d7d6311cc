/* Stand-in for ExoPlayer's media load data (media library, not rebuilt here): callers only pass it along. */
package com.google.android.exoplayer2.source;

public class m {
}
