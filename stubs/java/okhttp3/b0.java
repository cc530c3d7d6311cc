/* Stand-in for OkHttp's obfuscated byte-array request body (HTTP library, not rebuilt here): wraps the real okhttp3.RequestBody. */
package okhttp3;

public class b0 {
    public final RequestBody body;

    public b0(byte[] content, x contentType, int byteCount, int offset) {
        this.body = RequestBody.create(contentType == null ? null : contentType.mediaType, content, offset, byteCount);
    }
}
