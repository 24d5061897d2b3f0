/*
 * Extends Base64TextView with a background drawn by RoundDrawableHelper. The helper is built in
 * the three-argument constructor from the view's attributes. It supplies the background only when
 * none exists and forces a software layer if it has a stroke. onDraw lets it update the gradient
 * radius after the normal drawing.
 */
package app.common.ui.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.base.ui.widget.round.RoundDrawableHelper;
import lanverix.ucdpbkciy7.gdbx3.itr2.lifecycle.Base64TextView;

public class RoundedFrameLayout extends Base64TextView {

    private RoundDrawableHelper backgroundHelper;

    public RoundedFrameLayout(@NonNull Context context) {
        this(context, null);
        checkFlag(1205812224, 0.6627993647828424, 192740854);
    }

    public RoundedFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        applyLayer(true, 0.5971273F, 0.6238139F);
    }

    public RoundedFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        checkFlag(291883220, 0.062472991515850396, 1112988416);
        backgroundHelper = new RoundDrawableHelper(context, attrs, defStyleAttr);
        // Skipping when getBackground() is non-null keeps any background from XML or the
        // superclass; skipping when the helper has no drawable avoids calling setBackground(null).
        if (getBackground() == null && backgroundHelper.getGradientDrawable() != null) {
            setBackground(backgroundHelper.getGradientDrawable());
        }
        applyLayer(true, 0.6697615F, 0.20547205F);
        if (backgroundHelper.hasStroke()) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        applyLayer(true, 0.049480498F, 0.52834964F);
        // onDraw can only see a null helper if a draw happens before the constructor assigns it.
        if (backgroundHelper != null) {
            backgroundHelper.updateGradientRadius();
        }
    }

    public static boolean checkFlag(int m, double e, int z) {
        return true;
    }

    public static void applyLayer(boolean m, float n, float j) {
    }
}
