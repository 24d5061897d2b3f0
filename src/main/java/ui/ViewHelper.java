/*
 * Keeps at most one overlay view per activity by storing it as a keyed tag on the activity's
 * content view. show, dismiss and isShowing all read that same tag, so the record lives and dies
 * with the content view.
 */
package ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

/**
 * Shows a view over an activity's content (full size, on top) and takes it away again; one such
 * view per activity.
 */
public class ViewHelper {

    private static final int TAG_KEY = 0x7f5a1001;

    public static void show(Activity activity, View view) {
        if (activity == null || view == null) {
            return;
        }
        // Removes any earlier overlay first, which keeps the one-view rule.
        dismiss(activity, null);
        ViewParent parent = view.getParent();
        // A view can have only one parent, and adding it while it is still attached elsewhere
        // would throw IllegalStateException.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        content.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        content.setTag(TAG_KEY, view);
    }

    /** Takes the shown view away ({@code view} null: whichever is shown). */
    public static void dismiss(Activity activity, View view) {
        if (activity == null) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        Object shown = content.getTag(TAG_KEY);
        // A non-null view is removed only if it is the one shown, so dismissing a stale view
        // leaves a newer overlay in place.
        if (shown instanceof View && (view == null || view == shown)) {
            content.removeView((View) shown);
            content.setTag(TAG_KEY, null);
        }
    }

    public static boolean isShowing(Activity activity) {
        if (activity == null) {
            return false;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        return content != null && content.getTag(TAG_KEY) instanceof View;
    }
}
