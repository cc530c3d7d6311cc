/* Stand-in for Unity Mediation's event sender interface (ad SDK, not rebuilt here): blocking and asynchronous sends of encoded events. */
package com.unity3d.mediation.tracking;

import java.io.IOException;

import okhttp3.Response;

public interface EventSender {
    Response sendBlocking(byte[] data, String url, long timeoutMillis) throws IOException;

    void sendAsync(byte[] data, String url, SendCallback callback);

    /** Outcome of sendAsync: exactly one of the two methods is called. */
    interface SendCallback {
        void onSuccess(Response response);

        void onFailure(Exception e);
    }
}
