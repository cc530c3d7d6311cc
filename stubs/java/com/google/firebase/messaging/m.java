/* Stand-in for Firebase Messaging's service starter (messaging SDK, not rebuilt here): only the lock b and a(Context, Intent), which delivers an intent and answers with a result code. */
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class m {
    public static final Object b = new Object();

    /** Intents delivered through a(Context, Intent), in order. */
    public static final List<Intent> delivered = new ArrayList<>();
    /** Result code every delivery answers with. */
    public static int resultCode = -1;

    public static Task<Integer> a(Context context, Intent intent) {
        synchronized (b) {
            delivered.add(intent);
            return Tasks.forResult(resultCode);
        }
    }
}
