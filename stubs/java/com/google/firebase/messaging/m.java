/* Stand-in for Firebase Messaging's service starter (messaging SDK, not rebuilt here): only the lock b and a(Context, Intent), which answers with a result code. */
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class m {
    public static final Object b = new Object();

    /** Result code every delivery answers with. */
    public static int resultCode = -1;

    public static Task<Integer> a(Context context, Intent intent) {
        synchronized (b) {
            return Tasks.forResult(resultCode);
        }
    }
}
