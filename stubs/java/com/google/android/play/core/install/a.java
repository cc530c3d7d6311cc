/* Stand-in for Play Core's install-state listener (store library, not rebuilt here): only the members this app calls. */
package com.google.android.play.core.install;

public interface a {
    void a(Object state);
}
