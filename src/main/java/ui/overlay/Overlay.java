/*
 * Base for overlays that add one inflated view over a parent ViewGroup. attach keeps weak
 * references to the parent and its Activity and inflates the view once per instance. Subclasses
 * build show and hide on these fields and the handler that is created in the constructor.
 */
package ui.overlay;

import vch.qfq.raise_chickens.R;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import app.ad.MainHandler;

public abstract class Overlay {
    public static final int STATE_LOADING = 1;//加载中
    public static final int STATE_SUCCESS = 2;//加载成功
    public static final int STATE_FAILED = 3;//加载失败

    /**
     * Weak references do not stop the parent or Activity from being collected, so callers check
     * get() on the parent reference before they use it.
     */
    public WeakReference<ViewGroup> parentRef;
    public WeakReference<Activity> activityRef;
    public Runnable pendingTask;
    public MainHandler handler;
    public View view;

    public Overlay() {
        parentRef = null;
        activityRef = null;
        handler = new MainHandler();
    }

    public void attach(ViewGroup parent) {
        parentRef = new WeakReference<>(parent);
        // The cast needs the parent's context to be an Activity; any other context throws
        // ClassCastException.
        activityRef = new WeakReference<>((Activity) parentRef.get().getContext());
        // The view is inflated once and then reused on later attach calls, even to another parent;
        // with a null root, its layout params come from the subclass's addView.
        if (view == null) {
            view = LayoutInflater.from(parentRef.get().getContext()).inflate(R.layout.qfq_view_loading, null);
        }
    }

    public abstract void show(int state);

    public abstract void hide();
}
