/* Stand-in for Play Core's review-request runnable (store library, not rebuilt here): only the members this app calls. */
package com.google.android.play.core.assetpacks;

import android.content.Intent;

import com.google.android.play.core.review.a;
import com.google.android.play.core.review.f;
import com.google.android.play.core.tasks.m;

/** Performs the review request: fails unless f.storeAvailable, else succeeds with a ReviewInfo. */
public class g implements Runnable {
    private final f service;
    private final m<a> source;
    private final m<a> resultSource;

    public g(f service, m<a> source, m<a> resultSource) {
        this.service = service;
        this.source = source;
        this.resultSource = resultSource;
    }

    @Override
    public void run() {
        if (!f.storeAvailable) {
            source.setException(new IllegalStateException("Review service not available"));
            return;
        }
        resultSource.setResult(new a(new Intent().setPackage(service.b)));
    }
}
