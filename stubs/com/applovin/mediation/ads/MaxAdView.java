// Stand-in for AppLovin MAX's banner view (an ad service that can't be had here): an empty view.
// No ad network is reachable, so every load fails, answered on the main looper after the call returns.
package com.applovin.mediation.ads;

import android.content.Context;
import android.view.View;

import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends View {

    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            MaxInterstitialAd.failLoad(adUnitId, listener);
        }
    }

    // a destroyed banner no longer loads or reports
    public void destroy() {
        listener = null;
    }
}
