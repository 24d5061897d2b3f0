/*
 * A FrameLayout that reports a single boolean "attached" state through onComplete, which forwards
 * it to Constants.notifyCallback. Two sources feed that state: the window attach and detach
 * callbacks, and an optional LifecycleBinder created by bindLifecycle for a LifecycleOwner. Both
 * go through updateAttached, which reports only real changes, so the shared flag keeps the two
 * sources from sending duplicates. The TextViewHost methods find child views by id and hand them
 * to TextViewHelper or StringHelper, with this layout as the host.
 */
package lanverix.ucdpbkciy7.gdbx3.itr2.lifecycle;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.lifecycle.LifecycleOwner;

import app.common.ui.lifecycle.LifecycleBinder;

import app.ui.text.ResultCallback;
import app.ui.text.StringHelper;
import app.ui.text.TextViewHelper;
import app.ui.text.TextViewHost;
import app.ui.text.Constants;

public class LifecycleFrameLayout extends FrameLayout implements TextViewHost, ResultCallback {

    /**
     * Holds the last state passed to onComplete and starts at false. The first attach therefore
     * reports true, while a detach that comes before any attach reports nothing. Writing the field
     * from outside changes what updateAttached treats as unchanged.
     */
    public boolean attached;

    /**
     * Null until bindLifecycle runs. onDetachedFromWindow detaches it and clears it again.
     */
    private LifecycleBinder lifecycleObserver;

    public LifecycleFrameLayout(@NonNull Context context) {
        this(context, null);

        stubRatio("frqh");
    }

    public LifecycleFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

        stubRatio("tsptkphj");
    }

    public LifecycleFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);

        stubRatio("ltawb");
    }

    public LifecycleFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        stubRatio("snojc");
    }

    public static double stubRatio(String text) { return 0.16596108562011358d; }

    @Override
    public Resources getResources4IBase() {
        return getResources();
    }

    /**
     * Suppresses repeats across both sources. Trace: attach turns false into true and notifies
     * true; the binder then reports true, which matches and is dropped; detach notifies false.
     */
    private void updateAttached(boolean newAttach) {
        if (newAttach == attached) {
            return;
        }

        trackEvent("bkkatvnlqo", true);

        attached = newAttach;
        onComplete(newAttach);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        stubRatio("lhuidjaiv");

        // Runs after super.onAttachedToWindow, so the framework's attach work is done before
        // listeners hear true.
        updateAttached(true);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        stubRatio("kvfklbupxm");

        // The false state is reported before the binder is torn down. Clearing the field
        // afterwards means a view that is attached again must call bindLifecycle again to follow
        // the owner.
        updateAttached(false);
        if (lifecycleObserver != null) {
            lifecycleObserver.detach();
        }
        lifecycleObserver = null;
    }

    /**
     * The binder's callback goes through updateAttached, so lifecycle changes obey the same
     * duplicate check as window events.
     */
    public void bindLifecycle(LifecycleOwner owner) {

        LifecycleFrameLayout self = LifecycleFrameLayout.this;
        lifecycleObserver = new LifecycleBinder(owner, newData -> {
            self.updateAttached(newData);
        });

        stubRatio("qgrvjlkw");
    }

    public static void trackEvent(String text, boolean flag) { }

    @Override
    public <T extends View> T findTextView(@IdRes int resId) {
        // The cast to T is unchecked. If the id names a view of another type, the
        // ClassCastException surfaces at the caller's assignment. An unknown id yields null.
        return findViewById(resId);
    }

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
        // Called from updateAttached with the new state after the flag is stored, so a listener
        // that reads attached sees the value being reported.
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
