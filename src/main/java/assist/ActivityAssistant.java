/*
 * Watches global layout of the activity's content view. Each time the visible window height
 * changes, it sets that view's height to the visible part when the covered part exceeds a quarter
 * of the root height, and otherwise back to match parent. The listener is created once in the
 * constructor and kept, so release() removes the same instance that was added.
 */
package assist;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Makes a full-screen activity shrink its content when the soft keyboard opens (a full-screen window
 * is not resized by the system), so inputs in web pages stay visible. release() stops it.
 */
public class ActivityAssistant {

    private final View content;
    private final ViewTreeObserver.OnGlobalLayoutListener listener;
    private final FrameLayout.LayoutParams params;
    private int usableHeightPrevious;

    private ActivityAssistant(Activity activity) {
        FrameLayout frame = activity.findViewById(android.R.id.content);
        // Falls back to the content frame itself when no layout has been set into it yet.
        content = frame.getChildCount() > 0 ? frame.getChildAt(0) : frame;
        // Only FrameLayout params are resized. With any other params this stays null, and every
        // layout pass returns at once.
        params = content.getLayoutParams() instanceof FrameLayout.LayoutParams
                ? (FrameLayout.LayoutParams) content.getLayoutParams() : null;
        listener = this::resizeChildOfContent;
        content.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    public static ActivityAssistant assistActivity(Activity activity) {
        return activity == null ? null : new ActivityAssistant(activity);
    }

    private void resizeChildOfContent() {
        if (params == null) {
            return;
        }
        Rect r = new Rect();
        content.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom - r.top;
        // usableHeightPrevious starts at 0, so the first pass always runs. Skipping unchanged
        // heights avoids calling requestLayout, which would trigger this listener again.
        if (usableHeightNow == usableHeightPrevious) {
            return;
        }
        int fullHeight = content.getRootView().getHeight();
        int keyboardHeight = fullHeight - usableHeightNow;
        // Example: root 2000 px and visible 1200 give covered 800 > 500, so the height becomes
        // 1200. Visible 1900 gives covered 100, such as system bars, so the height goes back to
        // MATCH_PARENT.
        params.height = keyboardHeight > fullHeight / 4 ? fullHeight - keyboardHeight
                : ViewGroup.LayoutParams.MATCH_PARENT;
        content.requestLayout();
        usableHeightPrevious = usableHeightNow;
    }

    public void release() {
        content.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }
}
