/* Stand-in for Play Core's review service (store library, not rebuilt here): only the members this app calls. */
package com.google.android.play.core.review;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Review service. Without the store the review request fails; a test sets storeAvailable to make
 * it succeed with a ReviewInfo.
 */
public class f {
    /** Test switch: true makes the review request succeed; false (default) makes it fail. */
    public static boolean storeAvailable = false;

    public static final Logger c = new Logger();

    public final RequestHandler a = new RequestHandler();
    public final String b;

    public f(Context context) {
        this.b = context.getPackageName();
    }

    /** Runs review requests on a handler on the main looper. */
    public static final class RequestHandler {
        public void b(Runnable request) {
            new Handler(Looper.getMainLooper()).post(request);
        }
    }

    /** Writes formatted messages to the log. */
    public static final class Logger {
        public void a(int priority, String format, Object[] args) {
            Log.println(priority, "PlayCore", String.format(format, args));
        }
    }
}
