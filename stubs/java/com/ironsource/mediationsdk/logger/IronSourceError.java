/* Stand-in for the IronSource SDK's IronSourceError (ad SDK, not rebuilt here): only the members this app calls. */
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
