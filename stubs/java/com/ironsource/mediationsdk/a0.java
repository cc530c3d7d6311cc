/* Stand-in for the IronSource SDK's obfuscated clock class a0 (ad SDK, not rebuilt here): only the members this app calls. */
package com.ironsource.mediationsdk;

public class a0 {
    /** Wall-clock time in milliseconds, as read by AppOpenManager. */
    public static long a() {
        return System.currentTimeMillis();
    }
}
