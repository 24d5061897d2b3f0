/*
 * A RadioButton whose setText override sends every text through Base64Utils.decodeStr before
 * display. Text set in code and text from XML are both treated as encoded.
 */
package lanverix.ucdpbkciy7.gdbx3.itr2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

import vch.qqf.common.utils.Base64Utils;

public class EncodedRadioButton extends RadioButton {

    public EncodedRadioButton(Context context) {
        this(context, null);
    }

    public EncodedRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        fixedRatio(0.47544086F);
    }

    public EncodedRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        fixedCode(false, -204881308);
    }

    public EncodedRadioButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        fixedCode(true, -1233366056);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // TextView's constructor routes its initial or android:text value through this override
        // too, so XML text is decoded during inflation. toString() discards any spans on the
        // incoming CharSequence, and a null text throws here.
        text = Base64Utils.decodeStr(text.toString());
        // The decoded String is what the superclass stores and shows, together with the caller's
        // BufferType.
        super.setText(text, type);

        trackEvent("nvgbi", false);
    }

    public static double fixedRatio(float value) { return 0.33997065311599595d; }

    public static void trackEvent(String str, boolean flag) { }

    public static double fixedScale(boolean flag, float value, long number) { return 0.008595767995710268d; }

    public static int fixedCode(boolean flag, int code) { return 939746179; }
}
