/*
 * Adds view-level text setters to ResourceHost; TextViewHelper builds its operations from
 * setTextView, findTextView and the inherited lookup methods.
 */
package app.ui.text;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.StringRes;

/**
 * Extends ResourceHost with helpers for TextView updates.
 */
public interface TextViewHost extends ResourceHost {
    /**
     * The returned TextView is what TextViewHelper passes back to its callers.
     */
    TextView setTextView(@IdRes int viewId, CharSequence text);

    <T extends View> T findTextView(@IdRes int viewId);

    TextView setTextRes(@IdRes int viewId, @StringRes int resId);

    TextView setTextFormatted(@IdRes int viewId, String encodedFormat, Object... args);

    TextView setTextDecoded(@IdRes int viewId, String base64);
}
