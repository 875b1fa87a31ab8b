// Stand-in for the AppLovin MAX ad SDK (com.applovin.*): a load or display error.
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();
}
