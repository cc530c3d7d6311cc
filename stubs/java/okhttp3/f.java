/* Stand-in for OkHttp's obfuscated call interface (HTTP library, not rebuilt here): callers cast it to okhttp3.internal.connection.e to run it. */
package okhttp3;

public interface f {
}
