package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's listener: callbacks that an ad's life would send, empty by
 * default. The stand-in ads never send them.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
