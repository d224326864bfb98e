/*
 * Stand-in for Google Mobile Ads, which no registry here serves: only the classes and members the
 * app calls. It never loads or shows an ad.
 */
package com.google.android.gms.ads.doubleclick;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

public class PublisherInterstitialAd {

    public PublisherInterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
    }

    /** Never: no ad is ever loaded. */
    public boolean isLoaded() {
        return false;
    }

    public void loadAd(PublisherAdRequest adRequest) {
    }

    public void show() {
    }
}
