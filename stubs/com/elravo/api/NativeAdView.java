// Stand-in for the Noah ad SDK (com.elravo), which no registry serves here.
// Not the real SDK: the view a native ad is shown in, a plain FrameLayout. The custom view is the
// host's own layout and is only remembered, not added.
package com.elravo.api;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private View customView;
    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public void setCustomView(View customView) {
        this.customView = customView;
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}
