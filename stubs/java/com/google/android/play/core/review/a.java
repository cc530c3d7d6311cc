/* Stand-in for Play Core's ReviewInfo (store library, not rebuilt here): only the members this app calls. */
package com.google.android.play.core.review;

import android.content.Intent;

public class a {
    private final Intent confirmationIntent;

    public a(Intent confirmationIntent) {
        this.confirmationIntent = confirmationIntent;
    }

    /** The intent passed to the wrapper activity as "confirmation_intent". */
    public Intent a() {
        return confirmationIntent;
    }
}
