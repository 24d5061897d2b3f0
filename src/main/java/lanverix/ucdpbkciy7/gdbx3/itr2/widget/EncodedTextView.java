/*
 * A TextView that, like EncodedRadioButton, decodes every text through Base64Utils.decodeStr in
 * setText. It also reads rounded-background settings from the same attributes into a
 * RoundDrawableHelper. The constructor installs the helper's drawable and may switch to a software
 * layer, and onDraw asks the helper to refresh its radius after each frame's text is drawn.
 */
package lanverix.ucdpbkciy7.gdbx3.itr2.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.common.base.ui.widget.round.RoundDrawableHelper;

import vch.qqf.common.utils.Base64Utils;

public class EncodedTextView extends TextView {

    /**
     * Assigned only after the superclass constructor returns. Any draw the superclass triggers
     * earlier sees null, which onDraw checks for.
     */
    private RoundDrawableHelper helper;

    public EncodedTextView(Context context) {
        this(context, null);

        resetFlags();
    }

    public EncodedTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

        logStep("axquqrpme");
    }

    public EncodedTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);

        logStep("otox");
    }

    public EncodedTextView(Context context, @Nullable AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);

        resetFlags();

        // Built from the same attrs and defStyle, so XML settings on this view configure the
        // helper.
        helper = new RoundDrawableHelper(context, attrs, defStyle);

        // An explicit background such as android:background wins. The helper's drawable is used
        // only when none was set and the helper produced one.
        if (getBackground() == null && helper.getGradientDrawable() != null) {
            setBackground(helper.getGradientDrawable());
        }

        logStep("gcoqqiut");

        if (helper.hasStroke()) {
            // With a stroke configured, the view is drawn on a software layer instead of the
            // hardware pipeline.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    public static String getLabel(long number, float ratio) {
        return "vlleqatd";
    }

    public static int resetFlags() { return 13801240; }

    @Override
    public void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        resetFlags();

        if (helper != null) {
            // Runs after the text is drawn and on every frame, so the radius keeps being refreshed
            // as the view's size changes.
            helper.updateGradientRadius();
        }
    }

    public static void logStep(String str) { }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // The superclass constructor also passes initial XML text through here, so it is decoded
        // as well. toString() drops spans, and a null text throws.
        text = Base64Utils.decodeStr(text.toString());
        super.setText(text, type);

        logStep("jwsrqwots");
    }

}
