/*
 * Bridges OkHttp's asynchronous call callback to EventSender.SendCallback: network failures go to
 * onFailure, and any received response, whatever its HTTP status, goes to onSuccess.
 */
package com.unity3d.mediation.tracking;

public class CallbackAdapter implements okhttp3.Callback {
    public final EventSender.SendCallback callback;

    public CallbackAdapter(EventSender.SendCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(okhttp3.Call call, java.io.IOException e) {
        callback.onFailure(e);
    }

    @Override
    public void onResponse(okhttp3.Call call, okhttp3.Response response) {
        callback.onSuccess(response);
    }
}
