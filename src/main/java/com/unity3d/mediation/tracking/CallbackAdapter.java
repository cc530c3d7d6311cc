package com.unity3d.mediation.tracking;

/**
 * Passes OkHttp call results on to the wrapped SendCallback.
 */
public class CallbackAdapter implements okhttp3.g {
    public final EventSender.SendCallback callback;

    public CallbackAdapter(EventSender.SendCallback callback) {
        this.callback = callback;
    }

}
