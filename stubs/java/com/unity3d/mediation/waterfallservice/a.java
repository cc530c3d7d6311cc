/* Stand-in for Unity Mediation's waterfall result listener (ad SDK, not rebuilt here). */
package com.unity3d.mediation.waterfallservice;

import java.util.Map;

public interface a {
    void d(g waterfallResult, Map adapterParameters);
}
