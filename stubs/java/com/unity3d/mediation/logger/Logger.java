/* Stand-in for Unity Mediation's logger (ad SDK, not rebuilt here): writes to java.util.logging. */
package com.unity3d.mediation.logger;

public class Logger {
    private static final java.util.logging.Logger LOG = java.util.logging.Logger.getLogger("UnityMediation");

    public static void severe(String message) {
        LOG.severe(message);
    }

    public static void warning(String message) {
        LOG.warning(message);
    }

    public static void info(String message) {
        LOG.info(message);
    }
}
