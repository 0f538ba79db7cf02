// Stand-in for a Mobile Ads request: it carries nothing, as no server is asked.
package com.google.android.gms.ads;

public final class AdRequest {

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
