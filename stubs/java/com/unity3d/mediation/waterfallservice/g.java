/* Stand-in for Unity Mediation's waterfall result (ad SDK, not rebuilt here): callers only pass it along. */
package com.unity3d.mediation.waterfallservice;

public class g {
}
