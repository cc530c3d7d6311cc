/*
 * Completion callback for the in-app review request made in MainActivity. When task.g() is true it
 * stores the task's result in activity.reviewInfo, then starts PlayCoreDialogWrapperActivity with
 * that info's confirmation intent and a result receiver tied to a fresh completion source.
 * Listeners are then attached to that source's task on the same executor MainActivity uses. When
 * g() is false nothing happens here; MainActivity attaches InAppReviewFailureListener to the same
 * request for failures.
 */
package com.belnotro.mowziesmodsmutant;

import android.content.Intent;
import android.os.Handler;

import androidx.appcompat.widget.x;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.tasks.l;
import com.google.android.play.core.tasks.m;

import java.util.Objects;
import java.util.concurrent.Executor;

public class ReviewFlowListener implements com.google.android.play.core.tasks.a<com.google.android.play.core.review.a> {
    public final MainActivity activity;

    public ReviewFlowListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(l task) {
        if (task.g()) {
            // The stored info is read straight back from the activity, and the manager comes from
            // there too, so this depends on onCreate having assigned reviewManager first.
            activity.reviewInfo = (com.google.android.play.core.review.a) task.f();
            MainActivity mainActivity = activity;
            x manager = mainActivity.reviewManager;
            com.google.android.play.core.review.a reviewInfo = mainActivity.reviewInfo;
            Objects.requireNonNull(manager);
            Intent intent = new Intent(mainActivity, PlayCoreDialogWrapperActivity.class);
            // The wrapper activity receives reviewInfo.a() under the key confirmation_intent and
            // the receiver under result_receiver.
            intent.putExtra("confirmation_intent", reviewInfo.a());
            m taskCompletionSource = new m();
            // The receiver is built on manager.c as its Handler and on taskCompletionSource, so it
            // and flowTask below share the same source.
            intent.putExtra("result_receiver", new com.google.android.play.core.review.c((Handler) manager.c, taskCompletionSource));
            mainActivity.startActivity(intent);
            l flowTask = (l) taskCompletionSource.a;
            // Both listeners on flowTask have empty bodies, so the flow's outcome leaves the
            // activity unchanged.
            com.google.android.play.core.tasks.b failureListener = new com.google.android.play.core.tasks.b() {
                @Override
                public void onFailure(Exception e) {

                }
            };
            Objects.requireNonNull(flowTask);
            Executor executor = com.google.android.play.core.tasks.e.a;
            flowTask.c(executor, failureListener);

            com.google.android.play.core.tasks.a completeListener = new com.google.android.play.core.tasks.a<Void>() {
                @Override
                public void a(l task) {

                }
            };
            flowTask.b.a(new com.google.android.play.core.tasks.g<>(executor, completeListener));
            flowTask.e();
        }
    }
}
