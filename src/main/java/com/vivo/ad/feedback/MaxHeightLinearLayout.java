package com.vivo.ad.feedback;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * A LinearLayout whose measured height is capped at maxHeight pixels. A maxHeight of zero or less
 * disables the cap.
 */
public class MaxHeightLinearLayout extends LinearLayout {

    private int maxHeight;

    public MaxHeightLinearLayout(Context context, int maxHeight) {
        super(context);
        this.maxHeight = maxHeight;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This holds the size from the spec, not its mode. The original mode is kept when the spec
        // is rebuilt, except that an unspecified mode becomes at-most.
        int mode = MeasureSpec.getSize(heightMeasureSpec);
        boolean unspecified = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED;
        if (maxHeight > 0 && (unspecified || maxHeight < mode)) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight,
                    unspecified ? MeasureSpec.AT_MOST : MeasureSpec.getMode(heightMeasureSpec));
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
