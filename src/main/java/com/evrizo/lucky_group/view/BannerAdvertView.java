/*
 * Wraps a BannerAdView in a full-width frame whose bottom gravity takes effect when the parent is
 * a FrameLayout.
 */
package com.evrizo.lucky_group.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.ads.core.tabbar.BannerAdView;

import event.AdvertEvent;

/**
 * The banner ad that the red-packet-group page lays over its web page when the page asks for one
 * (advert type "banner"): a self-loading banner at the bottom of the screen.
 */
public class BannerAdvertView extends FrameLayout {

    public BannerAdvertView(Context context, AdvertEvent event) {
        super(context);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // The banner fills the frame's width and takes its own height.
        addView(new BannerAdView(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
