/* Stand-in for Firebase Messaging's request deduplicator (messaging SDK, not rebuilt here): only the in-flight request map b. */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public class c0 {
    /** In-flight requests by key; guard with synchronized (this). */
    public final Map<String, Task<?>> b = new HashMap<>();
}
