/*
 * Counts activities between onActivityStarted and onActivityStopped. The step from 0 to 1 records
 * the time, and the step from 1 to 0 adds the elapsed span to the stored totals. Moving between
 * activities keeps the count above 0, since the new activity starts before the old one stops.
 */
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import app.util3.AppKeys;

/**
 * Measures how long the app is in the foreground (from the first started activity to the last
 * stopped one) and adds each span to MMKV APP_USE_TIME, and also to TEENAGER_MODE_USE_TIME while
 * a teenager password is set. The usage tips of the main screen read both totals (milliseconds).
 */
public class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    private int startedCount;
    private long foregroundSince;

    public AppLifecycleCallbacks(Application application) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Post-increment compares the old count, so only the first start (0 to 1) records the
        // time.
        if (startedCount++ == 0) {
            foregroundSince = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // A stop without a matching start, as when the callbacks are registered after an activity
        // started, leaves the count at 0 and adds nothing.
        if (startedCount > 0 && --startedCount == 0) {
            addUseTime(SystemClock.elapsedRealtime() - foregroundSince);
        }
    }

    private void addUseTime(long span) {
        if (span <= 0) {
            return;
        }
        MMKV mmkv = MMKV.defaultMMKV();
        // decodeLong gives 0 for a missing key, so the first span starts the total: 0 + 90,000 ms
        // = 90,000 ms.
        mmkv.encode(AppKeys.appUseTime, mmkv.decodeLong(AppKeys.appUseTime) + span);
        // The whole span counts as teenager time if a password is set at the moment of the stop.
        if (!TextUtils.isEmpty(mmkv.decodeString(AppKeys.teenagersPassword))) {
            mmkv.encode(AppKeys.teenagerModeUseTime, mmkv.decodeLong(AppKeys.teenagerModeUseTime) + span);
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
