// Stand-in for the AppLovin MAX ad SDK (com.applovin.*): the configuration an initialised SDK reports.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
    AppLovinSdkConfiguration() {
    }
}
