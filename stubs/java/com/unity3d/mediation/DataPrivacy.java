/* Stand-in for Unity Mediation's data-privacy settings (ad SDK, not rebuilt here): a(Context) answers with a copy of the settings map. */
package com.unity3d.mediation;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class DataPrivacy {
    /** Consent settings handed to every adapter configuration. */
    public static final Map<String, Object> settings = new HashMap<>();

    public static Map<String, Object> a(Context context) {
        return new HashMap<>(settings);
    }
}
