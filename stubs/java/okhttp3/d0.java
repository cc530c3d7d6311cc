/* Stand-in for OkHttp's obfuscated response (HTTP library, not rebuilt here): wraps the real okhttp3.Response, which the receiver must close. */
package okhttp3;

public class d0 {
    public final Response response;

    public d0(Response response) {
        this.response = response;
    }
}
