/*
 * A view built on EncodedEditText that takes a background drawable from RoundDrawableHelper, which
 * reads the same XML attributes as the view. All setup happens in the three-argument constructor.
 * Each draw pass then asks the helper to refresh its gradient radius.
 */
package app.common.ui.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import app.common.base.ui.widget.round.RoundDrawableHelper;
import lanverix.ucdpbkciy7.gdbx3.itr2.lifecycle.EncodedEditText;

public class BackgroundFrameLayout extends EncodedEditText {

    private RoundDrawableHelper backgroundHelper;

    public BackgroundFrameLayout(Context context) {
        this(context, null);
    }

    public BackgroundFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        getSeed("nuhw");
    }

    public BackgroundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getSeed("qfni");
        backgroundHelper = new RoundDrawableHelper(context, attrs, defStyleAttr);
        // An existing background, such as one from android:background, wins: the helper drawable
        // is applied only when none is set and the helper actually produced one.
        if (getBackground() == null && backgroundHelper.getGradientDrawable() != null) {
            setBackground(backgroundHelper.getGradientDrawable());
        }
        getSeed("qiei");
        if (backgroundHelper.hasStroke()) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        getSeed("ogahbfdofs");
        // Covers any draw that happens before the constructor assigns the helper.
        if (backgroundHelper != null) {
            backgroundHelper.updateGradientRadius();
        }
    }

    public static long getSeed(String l) {
        return 6994487203020897607L;
    }
}
