/* Stand-in for Firebase Messaging's executors (messaging SDK, not rebuilt here): only executor c, which runs each task at once on the calling thread. */
package com.google.firebase.messaging;

import java.util.concurrent.Executor;

public class h {
    public static final Executor c = Runnable::run;
}
