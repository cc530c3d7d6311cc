/* Stand-in for OkHttp's obfuscated real call (HTTP library, not rebuilt here): runs the wrapped real okhttp3.Call. */
package okhttp3.internal.connection;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.d0;
import okhttp3.f;
import okhttp3.g;

public class e implements f {
    public final Call call;

    public e(Call call) {
        this.call = call;
    }

    /** Executes the call on the calling thread. */
    public d0 f() throws IOException {
        return new d0(call.execute());
    }

    /** Runs the call on OkHttp's dispatcher threads and reports to callback there. */
    public void e(g callback) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call realCall, IOException failure) {
                callback.onFailure(e.this, failure);
            }

            @Override
            public void onResponse(Call realCall, Response response) {
                callback.onResponse(e.this, new d0(response));
            }
        });
    }
}
