/* Stand-in for the AppLovin SDK's MaxError (ad SDK, not rebuilt here): only the members this app calls. */
package com.applovin.mediation;

public class MaxError {
}
