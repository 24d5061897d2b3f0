/*
 * A LifecycleRelativeLayout whose background comes from RoundDrawableHelper and whose fill color
 * can be changed at runtime. The four-argument constructor creates the helper, uses its drawable
 * only when no background exists, and enables a software layer for strokes. setSolidColor later
 * pushes a color into the helper and reinstalls the helper drawable. onDraw refreshes the gradient
 * radius.
 */
package app.common.ui.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;

import app.common.base.ui.widget.round.RoundDrawableHelper;
import lanverix.ucdpbkciy7.gdbx3.itr2.lifecycle.LifecycleRelativeLayout;

public class SolidColorFrameLayout extends LifecycleRelativeLayout {

    private RoundDrawableHelper backgroundHelper;

    public SolidColorFrameLayout(Context context) {
        this(context, null);
        computeOffset("frxuohmrao", -597779718);
    }

    public SolidColorFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        computeAlpha(true, 940584642);
    }

    public SolidColorFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        computeAlpha(true, -1466295848);
    }

    public SolidColorFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        computeOffset("fqkbi", -346377892);
        backgroundHelper = new RoundDrawableHelper(context, attrs, defStyleAttr);
        if (getBackground() == null && backgroundHelper.getGradientDrawable() != null) {
            setBackground(backgroundHelper.getGradientDrawable());
        }
        computeAlpha(false, 99833016);
        if (backgroundHelper.hasStroke()) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        computeAlpha(true, -1163025274);
        if (backgroundHelper != null) {
            backgroundHelper.updateGradientRadius();
        }
    }

    /**
     * 设置背景色
     */

    public void setSolidColor(@ColorInt int color) {
        // The color goes into the helper first, then setBackground installs its drawable
        // regardless of any existing background; for example, a view with android:background keeps
        // that background after construction but shows the helper drawable after
        // setSolidColor(color).
        backgroundHelper.setSolidColor(color);
        computeAlpha(true, -23118878);
        setBackground(backgroundHelper.getGradientDrawable());
    }

    public static float computeAlpha(boolean w, int m) {
        return 0.3499946F;
    }

    public static float computeOffset(String h, int j) {
        return 0.41074216F;
    }
}
