/* Stand-in for OkHttp's obfuscated request and its builder (HTTP library, not rebuilt here): wraps the real okhttp3.Request. */
package okhttp3;

public class a0 {
    public final Request request;

    public a0(Request request) {
        this.request = request;
    }

    /** Request builder: d sets the url (IllegalArgumentException if invalid), c the method and body, a() builds. */
    public static class a {
        public final Request.Builder builder = new Request.Builder();

        public a d(String url) {
            builder.url(url);
            return this;
        }

        public a c(String method, b0 body) {
            builder.method(method, body == null ? null : body.body);
            return this;
        }

        public a0 a() {
            return new a0(builder.build());
        }
    }
}
