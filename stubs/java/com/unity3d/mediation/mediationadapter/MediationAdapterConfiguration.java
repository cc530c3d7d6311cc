/* Stand-in for Unity Mediation's adapter configuration (ad SDK, not rebuilt here): built from the adapter parameters and the data-privacy settings, which no code here reads. */
package com.unity3d.mediation.mediationadapter;

import java.util.Map;

public class MediationAdapterConfiguration {
    public MediationAdapterConfiguration(Map adapterParameters, Map<String, Object> dataPrivacy) {
    }
}
