/* Stand-in for Unity Mediation's adapter configuration (ad SDK, not rebuilt here): the adapter parameters and the data-privacy settings. */
package com.unity3d.mediation.mediationadapter;

import java.util.Map;

public class MediationAdapterConfiguration {
    public final Map adapterParameters;
    public final Map<String, Object> dataPrivacy;

    public MediationAdapterConfiguration(Map adapterParameters, Map<String, Object> dataPrivacy) {
        this.adapterParameters = adapterParameters;
        this.dataPrivacy = dataPrivacy;
    }
}
