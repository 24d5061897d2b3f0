/*
 * An EditText that also serves as a ResourceHost, so the StringHelper calls can reach this view's
 * Resources. Each setText4Base64 overload builds its text by one path: StringHelper.decodeString
 * for a single string, StringHelper.formatString for a format with arguments, or
 * StringHelper.getResourceText for a string resource id. It then hands the result to the normal
 * setText.
 */
package lanverix.ucdpbkciy7.gdbx3.itr2.lifecycle;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import annotation.Marker;
import annotation.BundleAnnotation;

import app.ui.text.StringHelper;
import app.ui.text.ResourceHost;

public class EncodedEditText extends EditText implements ResourceHost {

    public EncodedEditText(@NonNull @Marker Context context) {
        this(context, null);

        stubLong(-373639517);
    }

    public EncodedEditText(@NonNull @Marker Context context, @BundleAnnotation @Nullable AttributeSet attrs) {
        // Passing android.R.attr.editTextStyle as the default style gives a field built in code
        // the same platform EditText look as one inflated without a style.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public EncodedEditText(@NonNull @Marker Context context, @BundleAnnotation @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);

        stubInt();
    }

    public EncodedEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        trackEvent(-233341613839614806L, 0.6218681F, "nayircxonu");
    }

    public static long stubLong(int number) { return -1208112432524409501L; }

    @Override
    public Resources getResources4IBase() {
        // StringHelper receives this view as the host, so it reads resources through this method.
        // That ties lookups to the view's own Context.
        return getResources();
    }

    @Override
    public String formatText(String text, Object... args) {
        return StringHelper.formatString(this, text, args);
    }

    @Override
    public String decodeText(String text) {
        return StringHelper.decodeString(this, text);
    }

    @Override
    public String getStringById(@StringRes int id) {
        return StringHelper.getResourceText(this, id);
    }

    public void setText4Base64(String text) {
        // A call with one String and no extra arguments binds to this overload, not the varargs
        // one, because Java prefers the non-varargs match. So setText4Base64("abc") decodes and
        // never formats.
        setText(decodeText(text));
    }

    public static void trackEvent(long number, float ratio, String text) { }

    public void setText4Base64(String text, Object... args) {
        // Chosen only when at least one argument follows the text, or when an explicit array is
        // passed.
        setText(formatText(text, args));

        stubInt();
    }

    public static int stubInt() { return 688140765; }

    public void setText4Base64(@StringRes int resId) {
        // The id is resolved to a String before setText. This differs from TextView.setText(int),
        // which keeps the resource's styled CharSequence.
        setText(getStringById(resId));

        trackEvent(-244463297914813955L, 0.546758F, "dqircmud");
    }
}
