/*
 * Debounces broadcasts: each one cancels any pending navigation and schedules
 * ActivityNavigator.navigate on the main thread 500 ms later, so a burst leads to a single
 * navigation after the last broadcast.
 */
package app.receiver2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import bridge.ActivityNavigator;

public class DelayedReceiver extends BroadcastReceiver {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onReceive(final Context context, Intent intent) {
        // The handler belongs to this receiver instance, so the cancel only affects runnables
        // posted by the same instance.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ActivityNavigator.navigate(context);
            }
        }, 500);
    }
}
