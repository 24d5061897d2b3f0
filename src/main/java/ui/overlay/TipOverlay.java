/*
 * Shows a text tip over an Activity's content view through one shared instance, and removes it
 * after 6000 ms or on request. showOnActivity finds the content view on the UI thread, then
 * attaches and sets the text through showTip, then calls show. show adds the view and posts a task
 * that calls hide, and both hide and hideOnActivity cancel that task and detach the view. Because
 * the instance and its view are shared, showing on a new parent moves the view there.
 */
package ui.overlay;

import vch.qfq.raise_chickens.R;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class TipOverlay extends Overlay {
    /**
     * volatile lets the double-checked creation in getInstance hand a fully built object to other
     * threads.
     */
    private static volatile TipOverlay instance = null;

    private TextView tipView;

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private TipOverlay() {
    }

    public static TipOverlay getInstance() {
        if (instance == null) {
            synchronized (TipOverlay.class) {
                if (instance == null) {
                    instance = new TipOverlay();
                }
            }
        }
        return instance;
    }

    @Override
    public void attach(ViewGroup parent) {
        super.attach(parent);
        tipView = view.findViewById(R.id.tip);
        // Overlay inflates the same layout for every subclass, and this one makes the tip text
        // visible.
        tipView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        if (pendingTask != null && handler != null) {
            handler.removeCallbacks(pendingTask);
        }

        if (parentRef == null || parentRef.get() == null) {
            return;
        }

        // Detaching from whatever parent the view has now, rather than parentRef, still works
        // after the view was moved to another parent.
        activityRef.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
            }
        });

    }

    public void showTip(ViewGroup parent, String msg) {
        attach(parent);
        // The concatenation shows a null msg as the text "null".
        tipView.setText("" + msg);
    }

    @Override
    public void show(int state) {
        // Returning true consumes every touch on the tip, so touches do not reach the views
        // beneath it while it is shown.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Detaching first lets the view be re-added, or moved, to index 1 of the
                    // current parent without throwing.
                    if (view.getParent() != null){
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                    parentRef.get().addView(view, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
            });

            // Auto-hide after 6000 ms; an earlier posted task is not removed here, so hide can
            // cancel only the newest one.
            pendingTask = new Runnable() {
                @Override
                public void run() {
                    hide();
                }
            };

            handler.postDelayed(pendingTask, 6000);
        }
    }

    /**
     * Uses the shared instance rather than this; view lookup and attach run on the UI thread, and
     * a missing content view ends the call quietly.
     */
    public void showOnActivity(Activity activity, final String msg) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewGroup parent = activity.getWindow().getDecorView().findViewById(android.R.id.content);
                if (parent == null) {
                    return;
                }

                TipOverlay instance = TipOverlay.getInstance();
                instance.showTip(parent, msg);
                // show ignores its state argument, so STATE_LOADING only fills the parameter.
                instance.show(STATE_LOADING);

            }
        });
    }

    public void hideOnActivity(Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TipOverlay.getInstance().hide();
            }
        });
    }
}
