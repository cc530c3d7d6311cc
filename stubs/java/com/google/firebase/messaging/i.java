/* Stand-in for Firebase Messaging's intent service base (messaging SDK, not rebuilt here): only the constant f and a(Intent), which marks an intent as handled. */
package com.google.firebase.messaging;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class i {
    public static int f;

    /** Intents passed to a(Intent), in order. */
    public final List<Intent> finished = new ArrayList<>();

    public void a(Intent intent) {
        finished.add(intent);
    }
}
