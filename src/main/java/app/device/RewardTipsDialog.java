/*
 * A two-step toast. show() only arms a flag, and markShown() turns it into a long toast once, so a
 * second markShown() without a new show() does nothing. reset() disarms and cancels the toast;
 * dismiss() cancels it but leaves a pending request armed.
 */
package app.device;

import android.app.Activity;
import android.widget.Toast;

import vch.qfq.raise_chickens.R;

/**
 * Tip over a reward video: asked for before the video starts, it appears once the video is shown
 * and goes when the video closes, is skipped or fails.
 */
public class RewardTipsDialog {

    private final Activity activity;
    private boolean pending;
    private Toast toast;

    public RewardTipsDialog(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        pending = true;
    }

    public void markShown() {
        if (!pending || activity == null) {
            return;
        }
        pending = false;
        // The application context lets the toast outlive the activity.
        toast = Toast.makeText(activity.getApplicationContext(), R.string.reward_video_tips, Toast.LENGTH_LONG);
        toast.show();
    }

    public void reset() {
        pending = false;
        dismiss();
    }

    public void dismiss() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }
}
