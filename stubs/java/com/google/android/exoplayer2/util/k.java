/* Stand-in for ExoPlayer's event flag set (media library, not rebuilt here): c() is the count and b(i) the i-th flag. */
package com.google.android.exoplayer2.util;

public class k {
    public final int[] flags;

    public k(int... flags) {
        this.flags = flags.clone();
    }

    public int b(int index) {
        return flags[index];
    }

    public int c() {
        return flags.length;
    }
}
