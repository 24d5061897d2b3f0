/*
 * A lazily created singleton acts as a factory for per-activity overlay handles. Each handle
 * attaches one LoadingOverlay to the activity's content view on its first show and reuses it after
 * that. TimeoutTask only renames show and hide for timed use and makes release public.
 */
package stub;

import android.app.Activity;
import android.view.ViewGroup;

import ui.overlay.LoadingOverlay;
import ui.overlay.Overlay;

/**
 * 广告加载中的遮罩：挂在 Activity 内容区上的 {@link LoadingOverlay}。
 * {@link ProgressStub} 直接显示/隐藏；{@link TimeoutTask} 是计时任务用的同一个遮罩
 * （start 显示，stop/cancel/release 隐藏）。
 */
public class PlaceholderStub {
    private static volatile PlaceholderStub instance;

    /**
     * Double-checked locking: the volatile field makes the fully built instance visible to threads
     * that skip the lock.
     */
    public static PlaceholderStub getInstance() {
        if (instance == null) {
            synchronized (PlaceholderStub.class) {
                if (instance == null) {
                    instance = new PlaceholderStub();
                }
            }
        }
        return instance;
    }

    public ProgressStub createStub(Activity activity) {
        return new ProgressStub(activity);
    }

    public TimeoutTask newTask(Activity activity) {
        return new TimeoutTask(activity);
    }

    public static class ProgressStub {
        private Activity activity;
        private LoadingOverlay overlay;

        ProgressStub(Activity activity) {
            this.activity = activity;
        }

        public void show() {
            // A finishing or released handle, or an activity without a content view, shows
            // nothing.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (content == null) {
                return;
            }
            // The overlay is attached only once per handle, so repeated show calls switch the same
            // overlay back to loading instead of stacking new ones.
            if (overlay == null) {
                overlay = new LoadingOverlay();
                overlay.attach(content);
            }
            overlay.show(Overlay.STATE_LOADING);
        }

        public void hide() {
            if (overlay != null) {
                overlay.hide();
            }
        }

        /**
         * After release the handle drops its activity and overlay, so later show calls return
         * early. This method is package-private and reachable from outside only through
         * TimeoutTask.
         */
        void release() {
            hide();
            overlay = null;
            activity = null;
        }
    }

    public static class TimeoutTask extends ProgressStub {
        TimeoutTask(Activity activity) {
            super(activity);
        }

        public void start() {
            show();
        }

        public void stop() {
            hide();
        }

        public void cancel() {
            hide();
        }

        @Override
        public void release() {
            super.release();
        }
    }
}
