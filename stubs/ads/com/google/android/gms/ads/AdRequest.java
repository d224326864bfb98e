/*
 * Stand-in for Google Mobile Ads, which no registry here serves: only the classes and members the
 * app calls. It never loads or shows an ad.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
