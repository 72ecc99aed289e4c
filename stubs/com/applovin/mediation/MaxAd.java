// Stand-in for AppLovin MAX's ad (an ad service that can't be had here): nothing calls its members.
package com.applovin.mediation;

public interface MaxAd {
}
