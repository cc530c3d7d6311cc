/* Stand-in for the AppLovin SDK's MaxError (ad SDK, not rebuilt here): only the members this app calls. */
package com.applovin.mediation;

public class MaxError {
    public final int code;
    public final String message;

    public MaxError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
