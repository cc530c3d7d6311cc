/* Stand-in for Play Core's review manager (store library, not rebuilt here; the app's build placed it under this name): only the members this app calls. */
package androidx.appcompat.widget;

import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.review.f;

public class x {
    public final f b;
    public final Handler c = new Handler(Looper.getMainLooper());

    public x(f service) {
        this.b = service;
    }
}
