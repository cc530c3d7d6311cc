/* Stand-in for OkHttp's obfuscated internal utilities (HTTP library, not rebuilt here): only the array bounds check, done by the real okhttp3.internal.Util. */
package okhttp3.internal;

public class c {
    /** Throws ArrayIndexOutOfBoundsException unless offset and count lie inside an array of arrayLength. */
    public static void b(long arrayLength, long offset, long count) {
        Util.checkOffsetAndCount(arrayLength, offset, count);
    }
}
