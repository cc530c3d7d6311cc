/* Stand-in for the AppLovin SDK's AppLovinSdkConfiguration (ad SDK, not rebuilt here): only the members this app calls. */
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
