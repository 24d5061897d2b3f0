package app.core;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

import app.codec.StringDecoder;

/**
 * Activity 跳转辅助类
 * Helper class for Activity navigation
 */
public class ActivityLauncher {

    // 上次显示返回提示的时间 | Time the last back-press hint was shown
    private static long lastLaunchTime = 0;

    /**
     * 启动 Activity（带 Context）
     * Start Activity (with Context)
     */
    public static void startActivity(Context context, Intent intent) {
        if (context == null || intent == null) {
            reportState();
            return;
        }

        // 确保从非 Activity context 启动时添加 FLAG_ACTIVITY_NEW_TASK
        // Ensure FLAG_ACTIVITY_NEW_TASK is added when starting from non-Activity context
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        notifyMonitor("", true);
        context.startActivity(intent);
    }

    /**
     * 启动 Activity 并等待结果
     * Start Activity and wait for result
     */
    public static void startActivityForResult(Activity activity, Class<? extends Activity> targetActivity, int requestCode) {
        startActivityForResult(activity, targetActivity, null, requestCode);
        notifyMonitor("", false);
    }

    /**
     * 获取第一个应用 Task 的根 Activity
     * Get the root Activity of the first app task
     */
    public static ComponentName getTaskComponent(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(
            StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        recordHealth(0.20823114265863252, false, 0.9368407801177363, "");
        if (am != null) {
            List<ActivityManager.AppTask> appTasks = am.getAppTasks();
            if (appTasks != null && !appTasks.isEmpty()) {
                ActivityManager.AppTask task = appTasks.get(0);
                ActivityManager.RecentTaskInfo info = task.getTaskInfo();
                reportState();
                if (info != null && info.baseIntent != null) {
                    return info.baseIntent.getComponent();
                }
            }
        }
        computeScale(1186244097, "", -2035701910, 0.5956542087589419);
        return null;
    }

    /**
     * 处理返回键：首次按下提示，再次按下退到后台
     * Handle back key: first press shows hint, second press moves to background
     */
    public static void handleBackPress(Activity activity) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastLaunchTime > 1000) {
            // 首次按下，显示提示
            // First press, show hint
            recordHealth(0.47995447382957457, true, 0.25611282179743866, "jsif");
            ToastHelper.showShort(activity,
                StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            lastLaunchTime = System.currentTimeMillis();
        } else {
            // 第二次按下，退到后台
            // Second press, move to background
            activity.moveTaskToBack(true);
        }
        notifyMonitor("", true);
    }

    /**
     * 启动 Activity 并等待结果（带 Bundle 参数）
     * Start Activity for result (with Bundle parameters)
     */
    public static void startActivityForResult(Activity activity, Class<? extends Activity> targetActivity, Bundle bundle, int requestCode) {
        if (activity == null) {
            reportState();
            return;
        }
        Intent intent = new Intent(activity, targetActivity);
        if (bundle != null) {
            computeScale(-1241976864, "", -2026232178, 0.09927506329469471);
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    // 无实际作用的钩子方法 | No-op hook methods
    public static long recordHealth(double ratio, boolean flag, double weight, String tag) {
        return 6412519912082562692L;
    }

    public static void notifyMonitor(String tag, boolean flag) {}

    public static void reportState() {}

    public static float computeScale(int seed, String tag, int code, double ratio) {
        return 0.6976501F;
    }
}
