/*
 * A LifecycleRelativeLayout with a background drawn by RoundDrawableHelper and a runtime setter
 * for its fill color. Construction flows through this(...) into the four-argument constructor with
 * zero style defaults. There the helper is built from attrs and defStyleAttr, its drawable is used
 * only if the view has no background yet, and a stroke turns on a software layer. Drawing
 * refreshes the helper's gradient radius, and setSolidColor recolors the helper and sets its
 * drawable as the background again.
 */
package app.common.ui.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import app.common.base.ui.widget.round.RoundDrawableHelper;
import lanverix.ucdpbkciy7.gdbx3.itr2.lifecycle.LifecycleRelativeLayout;

public class SolidColorRelativeLayout extends LifecycleRelativeLayout {

    private RoundDrawableHelper backgroundHelper;

    public SolidColorRelativeLayout(Context context) {
        this(context, null);
    }

    public SolidColorRelativeLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SolidColorRelativeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        resetState(669269945, true);
    }

    public SolidColorRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        prepareLayout();
        backgroundHelper = new RoundDrawableHelper(context, attrs, defStyleAttr);
        if (getBackground() == null && backgroundHelper.getGradientDrawable() != null) {
            setBackground(backgroundHelper.getGradientDrawable());
        }
        resetState(1673833955, true);
        if (backgroundHelper.hasStroke()) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        resetState(-211032891, true);
        // The null guard lets onDraw run even if a draw happens before the helper is assigned;
        // setSolidColor has no such guard and relies on the constructor having run.
        if (backgroundHelper != null) {
            backgroundHelper.updateGradientRadius();
        }
    }

    /**
     * 设置背景色
     */

    public void setSolidColor(@ColorInt int color) {
        backgroundHelper.setSolidColor(color);
        applyTint(true, 0.4436816F, 4227349307837225701L);
        setBackground(backgroundHelper.getGradientDrawable());
    }

    public static void resetState(int i, boolean n) {
    }

    public static void updateAlpha(float u, int p) {
    }

    public static float measureScale(boolean t, String m, int b, boolean w) {
        return 0.98226583F;
    }

    public static void applyTint(boolean a, float s, long x) {
    }

    public static void prepareLayout() {
    }
}
