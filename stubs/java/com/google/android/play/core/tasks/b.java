/* Stand-in for Play Core's task failure listener (store library, not rebuilt here): only the members this app calls. */
package com.google.android.play.core.tasks;

public interface b {
    void onFailure(Exception e);
}
