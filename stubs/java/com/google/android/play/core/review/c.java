/* Stand-in for Play Core's review-flow result receiver (store library, not rebuilt here): only the members this app calls. */
package com.google.android.play.core.review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.google.android.play.core.tasks.m;

/** Completes the flow task when the wrapper activity sends any result. */
public class c extends ResultReceiver {
    private final m<Void> source;

    public c(Handler handler, m<Void> source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        source.setResult(null);
    }
}
