/*
 * Wraps a FeedAdView in a full-width frame whose bottom gravity takes effect when the parent is a
 * FrameLayout.
 */
package com.evrizo.lucky_group.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.ads.core.tabbar.FeedAdView;

import event.AdvertEvent;

/**
 * The feed ad that the red-packet-group page lays over its web page when the page asks for one
 * (advert type "feed"): a self-loading feed ad at the bottom of the screen.
 */
public class FeedAdvertView extends FrameLayout {

    public FeedAdvertView(Context context, AdvertEvent event) {
        super(context);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        FeedAdView feedAdView = new FeedAdView(context);
        // Unlike the banner, the feed ad keeps its own width and is centered horizontally in the
        // full-width frame.
        addView(feedAdView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL));
    }
}
