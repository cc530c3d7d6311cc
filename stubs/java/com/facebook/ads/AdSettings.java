/* Stand-in for the Audience Network SDK's AdSettings (ad SDK, not rebuilt here): only the members this app calls. */
package com.facebook.ads;

/** Settings are accepted and ignored. */
public class AdSettings {

    public static void setTestMode(boolean testMode) {
    }

    public static void setIntegrationErrorMode(IntegrationErrorMode mode) {
    }

    public enum IntegrationErrorMode {
        INTEGRATION_ERROR_CRASH_DEBUG_MODE
    }
}
