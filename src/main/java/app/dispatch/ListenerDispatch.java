/*
 * Static helpers that hand a Session to one of several callback types, and do nothing when either
 * the target or the session is null. The notify methods call the target at once on the caller's
 * thread. The post methods wrap the call in a SafeRunnable and queue it on the shared TaskPoster,
 * so the handler runs later, at whatever time and on whatever thread that poster chooses.
 */
package app.dispatch;

import tasks.TaskPoster;

import receivers.Receiver;

import session.Session;

import listeners.Listener;

import util.thread.SafeRunnable;

import actions.ActionCallback;

import events.EventCallback;

import callbacks.Callback2;

import results.ResultCallback;

public class ListenerDispatch {

    public static void notifyListener(Listener listener, Session session) {
        // A null listener or a null session turns the call into a silent no-op, and the caller is
        // not told.
        if (listener != null && session != null) {
            listener.handle(session);
        }
    }

    public static void postNotify(Receiver receiver, Session session) {
        if (receiver != null && session != null) {
            // The anonymous runnable captures the receiver and session. The null check here only
            // covers the moment of posting, not their state when the queued task finally runs.
            TaskPoster.getInstance().post(new SafeRunnable() {
                @Override
                public void execute() {
                    receiver.handle(session);
                }
            });
        }
    }

    public static void notifyCallback(Callback2 callback, Session session) {
        if (callback != null && session != null) {
            callback.handle(session);
        }
    }

    public static void postCallback(ActionCallback callback, Session payload) {
        if (callback != null && payload != null) {
            TaskPoster.getInstance().post(new SafeRunnable() {
                @Override
                public void execute() {
                    callback.handle(payload);
                }
            });
        }
    }

    public static void postEvent(EventCallback callback, Session payload) {
        if (callback != null && payload != null) {
            TaskPoster.getInstance().post(new SafeRunnable() {
                @Override
                public void execute() {
                    callback.handle(payload);
                }
            });
        }
    }

    public static void notifyResult(ResultCallback callback, Session result) {
        if (callback != null && result != null) {
            callback.handle(result);
        }
    }
}
