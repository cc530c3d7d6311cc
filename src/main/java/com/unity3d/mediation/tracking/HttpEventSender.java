package com.unity3d.mediation.tracking;

import com.unity3d.mediation.logger.Logger;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.a0;
import okhttp3.b0;
import okhttp3.d0;
import okhttp3.x;
import okhttp3.y;

/**
 * Posts protobuf-encoded bytes over OkHttp, either blocking with a per-call timeout or
 * asynchronously through a callback.
 */
public class HttpEventSender implements EventSender {
    public final y httpClient;

    public HttpEventSender() {
        y.a builder = new y.a();
        // Sets builder field f on the shared client; sendBlocking copies it along with all other
        // fields.
        builder.f = true;
        this.httpClient = new y(builder);
    }

    @Override
    public d0 sendBlocking(byte[] data, String url, long timeoutMillis) throws IOException {
        // An empty url is logged and answered with null instead of an exception, so callers must
        // handle a null response. A null url is not checked and fails on isEmpty.
        if (url.isEmpty()) {
            Logger.severe("Diagnostic url is null or missing for sending request.");
            return null;
        }
        x type = x.e.b("application/protobuf; charset=utf-8");
        int length = data.length;
        // Checks that offset 0 and length data.length lie inside the array before the body wraps
        // it.
        okhttp3.internal.c.b(data.length, 0, length);
        final b0 requestBody = new b0(data, type, length, 0);
        a0.a requestBuilder = new a0.a();
        requestBuilder.d(url);
        requestBuilder.c("POST", requestBody);
        a0 request = requestBuilder.a();
        y client = httpClient;
        // Copies the shared client's settings into a new builder, then applies the given timeout.
        y.a clientBuilder = new y.a();
        clientBuilder.a = client.a_5;
        clientBuilder.b = client.b_3;
        kotlin.collections.g.t(clientBuilder.c_3, client.c_3);
        kotlin.collections.g.t(clientBuilder.d_3, client.d_3);
        clientBuilder.e = client.e;
        clientBuilder.f = client.f;
        clientBuilder.g = client.g;
        clientBuilder.h_2 = client.h_2;
        clientBuilder.i = client.i;
        clientBuilder.j = client.j;
        clientBuilder.k = client.k_3;
        clientBuilder.l = client.l;
        clientBuilder.m = client.m;
        clientBuilder.n_2 = client.n_2;
        clientBuilder.o = client.o;
        clientBuilder.p = client.p;
        clientBuilder.q_2 = client.q_2;
        clientBuilder.r_2 = client.r_2;
        clientBuilder.s = client.s;
        clientBuilder.t = client.t;
        clientBuilder.u = client.u;
        clientBuilder.v = client.v;
        clientBuilder.w = client.w;
        clientBuilder.x = client.x;
        clientBuilder.y_2 = client.y_2;
        clientBuilder.z = client.z_2;
        clientBuilder.A = client.A;
        clientBuilder.B = client.B;
        clientBuilder.C = client.C;
        clientBuilder.D = client.D;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // A negative timeout is rejected before any request is sent; zero passes this check and is
        // applied as given.
        if (!(timeoutMillis >= 0L)) {
            throw new IllegalStateException("timeout < 0".toString());
        } else {
            long millis = unit.toMillis(timeoutMillis);
            if (millis <= Integer.MAX_VALUE) {
                // A positive timeout that converts to 0 ms is rejected rather than passed on as 0.
                // In milliseconds the conversion is the identity, so only values above
                // Integer.MAX_VALUE (2147483647) are refused, at the check above.
                if (!(millis == 0L && timeoutMillis > 0)) {
                    // Only this field differs from the shared client; every other setting is
                    // copied above, so sendAsync and sendBlocking behave alike except for the
                    // timeout.
                    clientBuilder.x = (int) millis;
                    // A fresh client is built for each blocking call so the shared httpClient
                    // keeps its own timeout and can still serve concurrent calls.
                    y client2 = new y(clientBuilder);
                    okhttp3.internal.connection.e realCall = (okhttp3.internal.connection.e)client2.a(request);
                    // Executes the call on the caller's thread and returns the response to the
                    // caller, who then owns it.
                    d0 response = realCall.f();
                    return response;
                } else {
                    throw new IllegalArgumentException("timeout too small.".toString());
                }
            } else {
                throw new IllegalArgumentException("timeout too large.".toString());
            }
        }
    }

    @Override
    public void sendAsync(byte[] data, String url, SendCallback callback) {
        if (url.isEmpty() || url.equals("")) {
            Logger.warning("Url is missing in HttpClient.");
            // An empty url fails through the callback, never by throwing.
            callback.onFailure(new IllegalArgumentException("Url is missing in HttpClient."));
            return;
        }

        x type = x.e.b("application/protobuf; charset=utf-8");
        int length = data.length;
        okhttp3.internal.c.b(data.length, 0, length);
        final b0 requestBody = new b0(data, type, length, 0);

        try {
            a0.a requestBuilder = new a0.a();
            requestBuilder.d(url);
            requestBuilder.c("POST", requestBody);
            a0 request = requestBuilder.a();
            okhttp3.f call = this.httpClient.a(request);

            okhttp3.g callbackAdapter = new CallbackAdapter(callback);
            ((okhttp3.internal.connection.e)call).e(callbackAdapter);
        } catch (IllegalArgumentException argEx) {
            callback.onFailure(argEx);
            Logger.info("Url is invalid for sending event. " + argEx);
        }
    }
}
