// Stand-in for Google Mobile Ads' AdView (not served here): a plain empty view that the layouts
// hold; loading an ad does nothing and touches no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }
}
