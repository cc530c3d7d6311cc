/* Stand-in for Play Core's task completion source (store library, not rebuilt here): only the members this app calls. */
package com.google.android.play.core.tasks;

public class m<T> {
    public final l<T> a = new l<>();

    public void setResult(T result) {
        a.complete(result, null);
    }

    public void setException(Exception exception) {
        a.complete(null, exception);
    }
}
