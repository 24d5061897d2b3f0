/*
 * Shows a progress indicator over a parent ViewGroup, then switches it to a success or failure
 * state 250 ms later. attach inflates the view through Overlay and looks up the indicator. show
 * posts the delayed status change on the shared handler and adds the view to the parent on the UI
 * thread. hide cancels that task, stops the indicator's animation and removes the view. attach
 * must run before show, because both show and hide use the view and the weak references that
 * attach sets.
 */
package ui.overlay;

import vch.qfq.raise_chickens.R;

import android.view.ViewGroup;

import app.sdk.core.widget.view.loading.ProgressIndicator;

public class LoadingOverlay extends Overlay {
    /**
     * Set in attach and null before it, which is why hide checks it before use.
     */
    private ProgressIndicator progressBar;

    @Override
    public void attach(ViewGroup parent) {
        super.attach(parent);
        progressBar = view.findViewById(R.id.progress);
    }

    @Override
    public void hide() {
        // Removing the posted task stops a status change from firing after the overlay is hidden;
        // pendingTask stays null until show is first called.
        if (pendingTask != null && handler != null) {
            handler.removeCallbacks(pendingTask);
        }
        if (progressBar != null) {
            progressBar.clearAnimation();
        }

        // The parent is held weakly and may already be collected, leaving nothing to remove the
        // view from.
        if (parentRef == null || parentRef.get() == null) {
            return;
        }

        activityRef.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                parentRef.get().removeView(view);
            }
        });

    }

    @Override
    public void show(int state) {
        // The status change reaches the indicator through the handler and then the UI thread;
        // STATE_LOADING matches no case, so that state only adds the view.
        pendingTask = new Runnable() {
            @Override
            public void run() {
                switch (state) {
                    case STATE_SUCCESS:
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Comparing the current status first means a repeated
                                // show(STATE_SUCCESS) does not call onSuccess a second time.
                                if (progressBar.getStatus() != ProgressIndicator.Status.LoadSuccess) {
                                    progressBar.setStatus(ProgressIndicator.Status.LoadSuccess);
                                    progressBar.onSuccess();
                                }
                            }
                        });
                        break;

                    case STATE_FAILED:
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (progressBar.getStatus() != ProgressIndicator.Status.LoadFail) {
                                    progressBar.setStatus(ProgressIndicator.Status.LoadFail);
                                    progressBar.onFail();
                                }
                            }
                        });
                        break;
                }
            }
        };
        // Each show overwrites pendingTask, and an earlier task still posted is not removed here,
        // so hide can cancel only the latest one.
        handler.postDelayed(pendingTask, 250L);

        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A view that already has a parent cannot be added again; index 1 places it
                    // after the parent's first child, so the parent needs at least one child.
                    if (view.getParent() == null) {
                        parentRef.get().addView(view, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    }
                }
            });
        }
    }
}
