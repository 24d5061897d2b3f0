/*
 * Applies the length limit in filter, which Android calls on each edit with the new text and the
 * range of the existing text that it replaces.
 */
package filter;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.Toast;

/**
 * Keeps an input at most maxLength characters long. Input past the limit is cut off and the user
 * is told the limit with a toast.
 */
public class MaxLengthFilter implements InputFilter {

    private final int maxLength;
    private final Context context;

    public MaxLengthFilter(int maxLength, Context context) {
        this.maxLength = maxLength;
        this.context = context.getApplicationContext();
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Computes the room left: the limit minus the current length without the replaced range.
        // For example, a limit of 10 with 8 characters and nothing replaced gives 2.
        int keep = maxLength - (dest.length() - (dend - dstart));
        if (keep >= end - start) {
            // Returning null tells the framework to accept the input as typed.
            return null;
        }
        Toast.makeText(context, "最多输入" + maxLength + "个字", Toast.LENGTH_SHORT).show();
        if (keep <= 0) {
            return "";
        }
        // Turns the count of characters to keep into an end index within source.
        keep += start;
        // A surrogate pair is never split.
        if (Character.isHighSurrogate(source.charAt(keep - 1))) {
            keep--;
            if (keep == start) {
                return "";
            }
        }
        return source.subSequence(start, keep);
    }
}
