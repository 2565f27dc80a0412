package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's listener (no ad service here): the callbacks that BaseActivity
 * overrides, each doing nothing by default.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }
}
