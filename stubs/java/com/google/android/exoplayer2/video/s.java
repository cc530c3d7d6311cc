/* Stand-in for ExoPlayer's video size (media library, not rebuilt here): only the width field a. */
package com.google.android.exoplayer2.video;

public class s {
    public int a;
}
