/* Stand-in for the IronSource SDK's IronSourceError (ad SDK, not rebuilt here): only the members this app calls. */
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
    public final int code;
    public final String message;

    public IronSourceError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
