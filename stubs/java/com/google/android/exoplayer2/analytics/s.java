/* Stand-in for ExoPlayer's analytics collector (media library, not rebuilt here): only the event-time table e_3. */
package com.google.android.exoplayer2.analytics;

import android.util.SparseArray;

public class s {
    /** Latest event time per event flag. */
    public final SparseArray<t.a> e_3 = new SparseArray<>();
}
