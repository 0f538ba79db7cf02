// Stand-in for the Mobile Ads banner: keeps its size, shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    /**
     * The unit id is dropped here, while the real AdView keeps it for loading.
     */
    public void setAdUnitId(String adUnitId) {
    }

    /**
     * This loads nothing, while the real AdView requests and shows an ad.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
