// Stand-in for the AppLovin MAX ad SDK (com.applovin.*): a native ad's view, a plain view that shows.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(60, 140, 80));
        setMinimumHeight(100);
    }
}
