/* Stand-in for OkHttp's obfuscated client and its builder (HTTP library, not rebuilt here): the settings the app copies between builders, applied to a real okhttp3.OkHttpClient. */
package okhttp3;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class y {
    /** All clients share one real base client, so they share its connection pool and dispatcher. */
    private static final OkHttpClient BASE = new OkHttpClient();

    // Settings the app copies from client to builder; the stand-in carries them but does not apply them.
    public final Object a_5, b_3, e, g, h_2, i, j, k_3, l, m, n_2, o, p, q_2, r_2, s, t, u, v, w, y_2, z_2, A, B, C, D;
    /** Interceptors and network interceptors, added to the real client. */
    public final List<Interceptor> c_3, d_3;
    /** Retry on connection failure. */
    public final boolean f;
    /** Timeout in ms, applied as the real client's connect, read and write timeouts; 0 keeps the real defaults. */
    public final int x;

    public final OkHttpClient okHttpClient;

    public y(a builder) {
        a_5 = builder.a;
        b_3 = builder.b;
        c_3 = new ArrayList<>(builder.c_3);
        d_3 = new ArrayList<>(builder.d_3);
        e = builder.e;
        f = builder.f;
        g = builder.g;
        h_2 = builder.h_2;
        i = builder.i;
        j = builder.j;
        k_3 = builder.k;
        l = builder.l;
        m = builder.m;
        n_2 = builder.n_2;
        o = builder.o;
        p = builder.p;
        q_2 = builder.q_2;
        r_2 = builder.r_2;
        s = builder.s;
        t = builder.t;
        u = builder.u;
        v = builder.v;
        w = builder.w;
        x = builder.x;
        y_2 = builder.y_2;
        z_2 = builder.z;
        A = builder.A;
        B = builder.B;
        C = builder.C;
        D = builder.D;
        OkHttpClient.Builder real = BASE.newBuilder().retryOnConnectionFailure(f);
        real.interceptors().addAll(c_3);
        real.networkInterceptors().addAll(d_3);
        if (x > 0) {
            real.connectTimeout(x, TimeUnit.MILLISECONDS).readTimeout(x, TimeUnit.MILLISECONDS).writeTimeout(x, TimeUnit.MILLISECONDS);
        }
        okHttpClient = real.build();
    }

    /** Prepares a call for request; run it through okhttp3.internal.connection.e. */
    public f a(a0 request) {
        return new okhttp3.internal.connection.e(okHttpClient.newCall(request.request));
    }

    /** Client builder; fields as in y. */
    public static class a {
        public Object a, b, e, g, h_2, i, j, k, l, m, n_2, o, p, q_2, r_2, s, t, u, v, w, y_2, z, A, B, C, D;
        public final List<Interceptor> c_3 = new ArrayList<>();
        public final List<Interceptor> d_3 = new ArrayList<>();
        public boolean f = true;
        public int x;
    }
}
