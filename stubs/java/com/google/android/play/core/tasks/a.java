/* Stand-in for Play Core's task on-complete listener (store library, not rebuilt here): only the members this app calls. */
package com.google.android.play.core.tasks;

public interface a<T> {
    void a(l<T> task);
}
