/* Stand-in for the Audience Network SDK's AdError (ad SDK, not rebuilt here): only the members this app calls. */
package com.facebook.ads;

public class AdError {
}
