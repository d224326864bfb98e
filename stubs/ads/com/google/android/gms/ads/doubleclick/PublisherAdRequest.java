/*
 * Stand-in for Google Mobile Ads, which no registry here serves: only the classes and members the
 * app calls. It never loads or shows an ad.
 */
package com.google.android.gms.ads.doubleclick;

public class PublisherAdRequest {

    public static class Builder {

        public PublisherAdRequest build() {
            return new PublisherAdRequest();
        }
    }
}
