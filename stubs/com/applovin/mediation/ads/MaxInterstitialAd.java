// Stand-in for AppLovin MAX's interstitial (an ad service that can't be had here): it shows no ad.
// No ad network is reachable, so every load fails, answered on the main looper after the call returns.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {

    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void loadAd() {
        failLoad(adUnitId, listener);
    }

    // posts onAdLoadFailed to the listener, as a network's answer would come
    static void failLoad(final String adUnitId, final MaxAdListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdLoadFailed(adUnitId, new MaxError() {});
            }
        });
    }
}
