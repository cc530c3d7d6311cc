/* Stand-in for the Audience Network SDK's Ad (ad SDK, not rebuilt here): only the members this app calls. */
package com.facebook.ads;

public interface Ad {
}
