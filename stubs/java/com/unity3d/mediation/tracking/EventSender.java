/* Stand-in for Unity Mediation's event sender interface (ad SDK, not rebuilt here): blocking and asynchronous sends of encoded events. */
package com.unity3d.mediation.tracking;

import java.io.IOException;

import okhttp3.d0;

public interface EventSender {
    d0 sendBlocking(byte[] data, String url, long timeoutMillis) throws IOException;

    void sendAsync(byte[] data, String url, SendCallback callback);

    /** Outcome of sendAsync: exactly one of the two methods is called. */
    interface SendCallback {
        void onSuccess(d0 response);

        void onFailure(Exception e);
    }
}
