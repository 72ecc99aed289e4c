// Stand-in for AppLovin MAX's ad (an ad service that can't be had here): the ad unit it came from.
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();
}
