// Stand-in for Google AdMob (com.google.android.gms:play-services-ads), an ad service not rebuilt here:
// a request for an ad, with nothing to set.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
