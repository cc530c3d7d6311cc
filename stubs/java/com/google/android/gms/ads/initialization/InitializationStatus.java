/* Stand-in for the Google Mobile Ads SDK's InitializationStatus (ad SDK, not rebuilt here): only the members this app calls. */
package com.google.android.gms.ads.initialization;

import java.util.HashMap;
import java.util.Map;

public class InitializationStatus {
    /** No mediation adapters are present, so the map is always empty. */
    public Map<String, AdapterStatus> getAdapterStatusMap() {
        return new HashMap<>();
    }
}
