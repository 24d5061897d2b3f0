/*
 * A RelativeLayout that reports an attached/detached boolean to Constants.notifyCallback through
 * onComplete. The value comes from window attach and detach and, once bindLifecycle is called,
 * from a LifecycleBinder tied to a LifecycleOwner. Both sources share the private attached flag
 * inside updateAttached, so only real changes reach the callback. Text helpers find child views by
 * id and delegate to TextViewHelper and StringHelper, passing this layout as the host.
 */
package lanverix.ucdpbkciy7.gdbx3.itr2.lifecycle;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.StringRes;
import androidx.lifecycle.LifecycleOwner;

import app.common.ui.lifecycle.LifecycleBinder;

import app.ui.text.ResultCallback;
import app.ui.text.StringHelper;
import app.ui.text.TextViewHelper;
import app.ui.text.TextViewHost;
import app.ui.text.Constants;

public class LifecycleRelativeLayout extends RelativeLayout implements TextViewHost, ResultCallback {

    /**
     * Last reported state, initially false. A detach before any attach therefore notifies nothing.
     */
    private boolean attached;

    /**
     * Created in bindLifecycle; detached and cleared when the view leaves the window.
     */
    private LifecycleBinder lifecycleObserver;

    public LifecycleRelativeLayout(Context context) {
        this(context, null);
    }

    public LifecycleRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LifecycleRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);

        logStep();
    }

    public LifecycleRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        getLabel(4547638455751436343L, false);
    }

    @Override
    public Resources getResources4IBase() {
        return getResources();
    }

    /**
     * Drops calls whose value equals the stored state. Example: window attach sends true, a bound
     * owner then sends true and is ignored, and the next detach sends false.
     */
    private void updateAttached(boolean newAttach) {
        if (newAttach == attached) {
            return;
        }

        stubFlag();

        attached = newAttach;
        // Runs after the flag is stored, so listeners reading the state agree with the value they
        // receive.
        onComplete(newAttach);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Reported after super.onAttachedToWindow has completed.
        updateAttached(true);

        stubLong(0.4970917F, -5138383025372516425L, -4063409283113247239L);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // False is reported before the binder is torn down, so no later lifecycle value can follow
        // it.
        updateAttached(false);

        logStep();

        if (lifecycleObserver != null) {
            lifecycleObserver.detach();
        }
        // Dropping the binder means a reattached view follows its owner again only after another
        // bindLifecycle call.
        lifecycleObserver = null;
    }

    public static String getLabel(long number, boolean flag) {
        return "wdskge";
    }

    public void bindLifecycle(LifecycleOwner owner) {

        LifecycleRelativeLayout self = LifecycleRelativeLayout.this;
        // Lifecycle values go through updateAttached, so they share the window events' duplicate
        // check.
        lifecycleObserver = new LifecycleBinder(owner, newData -> {
            self.updateAttached(newData);
        });

        stubInt(0.22520304F, 320802559);
    }

    public static long stubLong(float ratio, long first, long second) { return 3326891391790838118L; }

    @Override
    public <T extends View> T findTextView(@IdRes int resId) {
        // The cast to T is unchecked. A wrong view type throws ClassCastException at the caller's
        // assignment, and an unknown id gives null.
        return findViewById(resId);
    }

    public static int stubInt(float ratio, int number) { return -179415480; }

    @Override
    public TextView setTextView(@IdRes int id, CharSequence text) {
        return TextViewHelper.setTextSafely(this, id, text);
    }

    public static void logStep() { }

    @Override
    public TextView setTextFormatted(@IdRes int id, String text, Object... args) {
        return TextViewHelper.setFormattedText(this, id, text, args);
    }

    @Override
    public String formatText(String text, Object... args) {
        return StringHelper.formatString(this, text, args);
    }

    public static boolean stubFlag() { return false; }

    @Override
    public void onComplete(boolean data) {
        // Reached from updateAttached only when the attached state actually changes.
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
