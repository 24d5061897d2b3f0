/*
 * Tracks whether a lifecycle owner is resumed and reports each resume or pause to a callback. The
 * constructor attaches an observer straight away: a supplied observer is added as is, otherwise a
 * built-in one updates the resumed flag and calls the callback. Calling detach removes the
 * observer and drops the callback, so no further changes are reported.
 */
package app.common.ui.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import annotations.Marker;

public class LifecycleBinder {

    /**
     * Holds the supplied observer, or the built-in one once it is created; with a supplied
     * observer the resumed flag is never updated.
     */
    private LifecycleObserver observer;

    private LifecycleOwner owner;

    private Callback2 callback;

    public LifecycleBinder(LifecycleOwner owner, LifecycleObserver observer, final Callback2 callback) {
        this.observer = observer;
        this.owner = owner;
        this.callback = callback;
        attachObserver();
    }

    public LifecycleBinder(LifecycleOwner owner, final Callback2 callback) {
        this(owner, null, callback);
    }

    private void attachObserver() {
        // With no owner there is no lifecycle, so nothing is attached and a later detach does
        // nothing.
        if (getLifecycle() == null)
            return;
        if (observer == null) {
            observer = new DefaultLifecycleObserver() {

                @Override
                public void onResume(@NonNull @Marker LifecycleOwner owner) {
                    resumed = true;
                    if (callback != null)
                        callback.onStateChanged(true);
                }

                @Override
                public void onPause(@NonNull @Marker LifecycleOwner owner) {
                    resumed = false;
                    if (callback != null)
                        callback.onStateChanged(false);
                }
            };
        }
        getLifecycle().addObserver(observer);
    }

    private boolean resumed;

    public boolean isResumed() {
        return resumed;
    }

    public Lifecycle getLifecycle() {
        return owner == null ? null: owner.getLifecycle();
    }

    public void detach() {
        if (observer != null && getLifecycle() != null) {
            getLifecycle().removeObserver(observer);
        }
        this.callback = null;
    }

    public interface Callback2 {
        void onStateChanged(boolean active);
    }
}
