/*
 * Posts serialized protobuf event bytes to a url over HTTP, either blocking with a caller-chosen
 * timeout or asynchronously with results reported through a SendCallback. Both paths share one
 * OkHttpClient built in the constructor. The blocking path derives a per-call client from it,
 * while the async path enqueues directly on it and wraps the callback in a CallbackAdapter.
 */
package com.unity3d.mediation.tracking;

import com.unity3d.mediation.logger.Logger;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpEventSender implements EventSender {
    public final OkHttpClient httpClient;

    public HttpEventSender() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Sets retry on connection failure on the shared client; sendBlocking copies it along with
        // all other settings.
        builder.retryOnConnectionFailure(true);
        this.httpClient = builder.build();
    }

    @Override
    public Response sendBlocking(byte[] data, String url, long timeoutMillis) throws IOException {
        // An empty url makes sendBlocking return null instead of a Response, so callers must check
        // for null.
        if (url.isEmpty()) {
            Logger.severe("Diagnostic url is null or missing for sending request.");
            return null;
        }
        MediaType type = MediaType.get("application/protobuf; charset=utf-8");
        int length = data.length;
        okhttp3.internal.Util.checkOffsetAndCount(data.length, 0, length);
        final RequestBody requestBody = RequestBody.create(data, type, 0, length);
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        requestBuilder.method("POST", requestBody);
        Request request = requestBuilder.build();
        // Copies the shared client's settings into a new builder, then applies the given timeout.
        OkHttpClient.Builder clientBuilder = httpClient.newBuilder();
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Negative timeouts throw IllegalStateException. Because the unit is already milliseconds,
        // toMillis returns the value unchanged, so timeoutMillis 5000 becomes a 5000 ms call
        // timeout, while 3000000000 exceeds Integer.MAX_VALUE and is rejected as too large.
        if (!(timeoutMillis >= 0L)) {
            throw new IllegalStateException("timeout < 0");
        } else {
            long millis = unit.toMillis(timeoutMillis);
            if (millis <= Integer.MAX_VALUE) {
                if (!(millis == 0L && timeoutMillis > 0)) {
                    // Only the call timeout differs from the shared client; every other setting
                    // is copied above, so sendAsync and sendBlocking behave alike except for the
                    // timeout.
                    clientBuilder.callTimeout(millis, unit);
                    OkHttpClient client2 = clientBuilder.build();
                    Call realCall = client2.newCall(request);
                    // Runs the request on the calling thread and throws IOException on network
                    // failure or timeout; in OkHttp a call timeout of 0 means no timeout.
                    return realCall.execute();
                } else {
                    throw new IllegalArgumentException("timeout too small.");
                }
            } else {
                throw new IllegalArgumentException("timeout too large.");
            }
        }
    }

    @Override
    public void sendAsync(byte[] data, String url, SendCallback callback) {
        // An empty url fails the callback synchronously on the caller's thread, before any request
        // is built.
        if (url.isEmpty() || url.equals("")) {
            Logger.warning("Url is missing in HttpClient.");
            callback.onFailure(new IllegalArgumentException("Url is missing in HttpClient."));
            return;
        }

        MediaType type = MediaType.get("application/protobuf; charset=utf-8");
        int length = data.length;
        okhttp3.internal.Util.checkOffsetAndCount(data.length, 0, length);
        final RequestBody requestBody = RequestBody.create(data, type, 0, length);

        // Request.Builder.url throws IllegalArgumentException for a malformed url; it is caught
        // here and reported through the same callback instead of propagating.
        try {
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);
            requestBuilder.method("POST", requestBody);
            Request request = requestBuilder.build();
            Call call = this.httpClient.newCall(request);

            Callback callbackAdapter = new CallbackAdapter(callback);
            // Returns at once; OkHttp later calls the adapter on its own dispatcher thread, so
            // callback methods must not assume the caller's thread.
            call.enqueue(callbackAdapter);
        } catch (IllegalArgumentException argEx) {
            callback.onFailure(argEx);
            Logger.info("Url is invalid for sending event. " + argEx);
        }
    }
}
