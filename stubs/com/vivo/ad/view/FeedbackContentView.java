// Stand-in for the vivo ad SDK (com.vivo.ad), which no registry serves here.
// Not the real SDK: the feedback button of an ad, a plain LinearLayout holding a text.
package com.vivo.ad.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FeedbackContentView extends LinearLayout {
    public FeedbackContentView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setSize(int width, int height) {
        setLayoutParams(new ViewGroup.LayoutParams(width, height));
    }

    public void setBackground(int color, float[] cornerRadii) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        if (cornerRadii != null && cornerRadii.length == 8) {
            background.setCornerRadii(cornerRadii);
        }
        setBackground(background);
    }

    /** Adds the feedback text; active tells whether it can be tapped. */
    public void addItem(String text, String checkedIcon, String indicator, boolean active) {
        TextView item = new TextView(getContext());
        item.setText(text);
        item.setTextColor(Color.WHITE);
        item.setTextSize(10);
        addView(item);
        setContentDescription(indicator);
        setClickable(active);
    }

    /** Names the arrow image next to the text (the stand-in draws no arrow; the name becomes the description). */
    public void setFeedbackIndicator(String indicator) {
        setContentDescription(indicator);
    }

    public void reset() {
        removeAllViews();
        setContentDescription(null);
    }
}
