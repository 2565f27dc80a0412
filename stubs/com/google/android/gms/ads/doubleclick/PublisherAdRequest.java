package com.google.android.gms.ads.doubleclick;

/**
 * Stand-in for the ad service's request (no ad service here): it carries nothing.
 */
public class PublisherAdRequest {

    public static class Builder {

        public PublisherAdRequest build() {
            return new PublisherAdRequest();
        }
    }
}
