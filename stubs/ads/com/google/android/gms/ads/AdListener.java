/*
 * Stand-in for Google Mobile Ads, which no registry here serves: only the classes and members the
 * app calls. It never loads or shows an ad.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
