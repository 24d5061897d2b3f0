/*
 * A LifecycleFrameLayout that paints a RoundDrawableHelper drawable as its background and lets
 * callers change its solid fill color. Every constructor ends in the four-argument one, which
 * builds the helper from attrs and defStyleAttr. The helper drawable is installed at construction
 * only when getBackground() is null, and a stroke switches the view to a software layer. Each
 * onDraw lets the helper update its gradient radius after the content is drawn.
 */
package app.common.ui.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.base.ui.widget.round.RoundDrawableHelper;
import lanverix.ucdpbkciy7.gdbx3.itr2.lifecycle.LifecycleFrameLayout;

public class SolidColorLayout extends LifecycleFrameLayout {

    private RoundDrawableHelper backgroundHelper;

    public SolidColorLayout(@NonNull Context context) {
        this(context, null);
    }

    public SolidColorLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        applyInsets(0.3843012178741818, 0.4635785350014584, true);
    }

    public SolidColorLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        getColorCode(0.0058763027F, "hionkmdf", 6125036571157722031L);
    }

    public SolidColorLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        backgroundHelper = new RoundDrawableHelper(context, attrs, defStyleAttr);
        if (getBackground() == null && backgroundHelper.getGradientDrawable() != null) {
            applyInsets(0.44514407374085685, 0.10891990358941828, true);
            setBackground(backgroundHelper.getGradientDrawable());
        }
        // Checked independently of the background step, so a stroke forces the software layer even
        // when an XML background kept the helper drawable from being installed.
        if (backgroundHelper.hasStroke()) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        applyInsets(0.4745507684110192, 0.0605295453812138, false);
        if (backgroundHelper != null) {
            backgroundHelper.updateGradientRadius();
        }
    }

    /**
     * 设置背景色
     */

    public void setSolidColor(@ColorInt int color) {
        // No null check is needed here: the constructor chain always assigns the helper before any
        // caller can reach this method.
        backgroundHelper.setSolidColor(color);
        applyInsets(0.6419358140587268, 0.6407398209480616, true);
        setBackground(backgroundHelper.getGradientDrawable());
    }

    public static int getColorCode(float o, String m, long b) {
        return 417676690;
    }

    public static void applyInsets(double s, double r, boolean p) {
    }
}
