/* Stand-in for Unity Mediation's data-privacy settings (ad SDK, not rebuilt here): a(Context) answers with a new, empty settings map, as no consent is set here. */
package com.unity3d.mediation;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class DataPrivacy {
    public static Map<String, Object> a(Context context) {
        return new HashMap<>();
    }
}
