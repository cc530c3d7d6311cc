/* Stand-in for Play Core's task success listener (store library, not rebuilt here): only the members this app calls. */
package com.google.android.play.core.tasks;

public interface c {
    void onSuccess(Object result);
}
