package com.unity3d.mediation.tracking;

/**
 * Passes OkHttp call results on to the wrapped SendCallback.
 */
public class CallbackAdapter implements okhttp3.g {
    public final EventSender.SendCallback callback;

    public CallbackAdapter(EventSender.SendCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(okhttp3.f call, java.io.IOException e) {
        callback.onFailure(e);
    }

    @Override
    public void onResponse(okhttp3.f call, okhttp3.d0 response) {
        callback.onSuccess(response);
    }
}
