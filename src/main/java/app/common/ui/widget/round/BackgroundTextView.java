/*
 * A TextScrollView subclass that takes its background from RoundDrawableHelper when the layout
 * does not supply one. Construction funnels into the three-argument constructor, where the helper
 * reads attrs and defStyleAttr. Drawing calls the helper after the text is drawn, so its gradient
 * radius stays current.
 */
package app.common.ui.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.base.ui.widget.round.RoundDrawableHelper;
import lanverix.ucdpbkciy7.gdbx3.itr2.lifecycle.TextScrollView;

public class BackgroundTextView extends TextScrollView {

    /**
     * Assigned once in the three-argument constructor, which every other constructor reaches
     * through this(...); it is null only before that assignment runs.
     */
    private RoundDrawableHelper backgroundHelper;

    public BackgroundTextView(@NonNull Context context) {
        this(context, null);
        getHint(0.49614936F);
    }

    public BackgroundTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getLabel(0.62142754F, -939686292, -809486533);
    }

    public BackgroundTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        computeScale(1858335192396379852L, false, 0.40031123F, 0.43262863F);
        backgroundHelper = new RoundDrawableHelper(context, attrs, defStyleAttr);
        // Example: with android:background set in XML, getBackground() is non-null and the helper
        // drawable is ignored; without it, the helper drawable becomes the background if it
        // exists.
        if (getBackground() == null && backgroundHelper.getGradientDrawable() != null) {
            setBackground(backgroundHelper.getGradientDrawable());
        }
        if (backgroundHelper.hasStroke()) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        computeScale(-5135431495933555110L, true, 0.22721463F, 0.3876195F);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        getLabel(0.2758686F, -1111448934, -1962995667);
        if (backgroundHelper != null) {
            backgroundHelper.updateGradientRadius();
        }
    }

    public static String getLabel(float g, int z, int j) {
        return "ljti";
    }

    public static String getTag(float r, double a, float o, double g) {
        return "ydhpdevjv";
    }

    public static String getHint(float l) {
        return "drh";
    }

    public static float computeScale(long c, boolean q, float d, float z) {
        return 0.46177948F;
    }
}
