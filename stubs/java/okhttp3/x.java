/* Stand-in for OkHttp's obfuscated media type (HTTP library, not rebuilt here): wraps the real okhttp3.MediaType; e.b(String) parses one. */
package okhttp3;

public class x {
    public static final a e = new a();

    public final MediaType mediaType;

    public x(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    /** Parser reached through x.e. */
    public static class a {
        public x b(String mediaType) {
            MediaType parsed = MediaType.parse(mediaType);
            if (parsed == null) {
                throw new IllegalArgumentException("No media type in: " + mediaType);
            }
            return new x(parsed);
        }
    }
}
