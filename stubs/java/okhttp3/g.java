/* Stand-in for OkHttp's obfuscated call callback (HTTP library, not rebuilt here): exactly one method is called per enqueued call. */
package okhttp3;

import java.io.IOException;

public interface g {
    void onFailure(f call, IOException e);

    void onResponse(f call, d0 response);
}
