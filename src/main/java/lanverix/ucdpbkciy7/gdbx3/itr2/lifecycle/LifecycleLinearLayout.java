/*
 * A LinearLayout that turns window attach and detach, and optionally a LifecycleOwner through
 * LifecycleBinder, into one deduplicated boolean. It delivers that boolean to
 * Constants.notifyCallback by way of onComplete. The private attached flag is the shared state:
 * updateAttached compares against it, so each source may repeat a value without producing a second
 * notification. The TextViewHost and string methods act on child views looked up by id, delegating
 * to TextViewHelper and StringHelper with this layout as the host.
 */
package lanverix.ucdpbkciy7.gdbx3.itr2.lifecycle;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.lifecycle.LifecycleOwner;

import app.common.ui.lifecycle.LifecycleBinder;

import app.ui.text.ResultCallback;
import app.ui.text.StringHelper;
import app.ui.text.TextViewHelper;
import app.ui.text.TextViewHost;
import app.ui.text.Constants;

public class LifecycleLinearLayout extends LinearLayout implements TextViewHost, ResultCallback {

    /**
     * Set only by bindLifecycle. It is detached and dropped on detach from the window, so it does
     * not outlive one attachment.
     */
    private LifecycleBinder lifecycleObserver;
    /**
     * Starts false, so an initial detach event reports nothing and the first attach reports true.
     */
    private boolean attached;

    public LifecycleLinearLayout(Context context) {
        this(context, null);

        stubRatio(1128792536);
    }

    public LifecycleLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

        stubScale("mcfxt");
    }

    public LifecycleLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);

        stubRatio(1119082597);
    }

    public LifecycleLinearLayout(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);

        stubRatio(858926476);
    }

    @Override
    public Resources getResources4IBase() {
        return getResources();
    }

    /**
     * Returns early when the value matches the stored one. Example: bound owner reports true while
     * the view is already attached, so nothing is sent; later detach reports false once.
     */
    private void updateAttached(boolean newAttach) {
        if (newAttach == attached) {
            return;
        }

        stubScale("qay");

        attached = newAttach;
        // The flag is updated before the callback, so a callback that reads the state sees the new
        // value.
        onComplete(newAttach);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        stubRatio(1510796147);

        // Called after the superclass finishes attaching.
        updateAttached(true);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        stubRatio(1209725743);

        // The listener hears false first, then the binder is detached so it cannot push another
        // value. Because the field is nulled, bindLifecycle must be called again after a later
        // attach.
        updateAttached(false);
        if (lifecycleObserver != null) {
            lifecycleObserver.detach();
        }
        lifecycleObserver = null;
    }

    public void bindLifecycle(LifecycleOwner owner) {

        LifecycleLinearLayout self = LifecycleLinearLayout.this;
        // Values from the owner pass through the same duplicate check as window events.
        lifecycleObserver = new LifecycleBinder(owner, newAtached -> {
            self.updateAttached(newAtached);
        });

        trackEvent("muwboiq", 0.6033774044830513d, 0.562348F);
    }

    public static double stubRatio(int num) { return 0.14483150673213407d; }

    @Override
    public <T extends View> T findTextView(@IdRes int resId) {
        // Unchecked generic cast. A mismatched id type fails with ClassCastException where the
        // result is assigned, and a missing id returns null.
        return findViewById(resId);
    }

    public static double stubScale(String cb) { return 0.4233470351643699d; }

    public static void trackEvent(String text, double ratio, float scale) { }

    @Override
    public TextView setTextView(@IdRes int id, CharSequence text) {
        return TextViewHelper.setTextSafely(this, id, text);
    }

    @Override
    public TextView setTextFormatted(@IdRes int id, String text, Object... args) {
        return TextViewHelper.setFormattedText(this, id, text, args);
    }

    @Override
    public String formatText(String text, Object... args) {
        return StringHelper.formatString(this, text, args);
    }

    @Override
    public void onComplete(boolean data) {
        // The only caller in this class is updateAttached, after the state has changed.
        Constants.notifyCallback(this, data);
    }

    @Override
    public TextView setTextDecoded(@IdRes int id, String text) {
        return TextViewHelper.setDecodedText(this, id, text);
    }

    @Override
    public String decodeText(String text) {
        return StringHelper.decodeString(this, text);
    }

    @Override
    public String getStringById(@StringRes int id) {
        return StringHelper.getResourceText(this, id);
    }

    @Override
    public TextView setTextRes(@IdRes int id, @StringRes int resId) {
        return TextViewHelper.setTextByRes(this, id, resId);
    }
}
