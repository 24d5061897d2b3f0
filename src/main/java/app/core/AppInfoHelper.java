/*
 * Reads facts about the running app and device: manifest meta-data, version, icon, process and
 * task state, clipboard text, Wi-Fi state and screen width. Each public method works on its own
 * from the Context it is given. The version name, app name and screen width are kept in static
 * fields, filled on first success and reused after that. The process name has two sources, and
 * isMainProcess picks one by the privacy-consent result. The trace calls do nothing and change no
 * result.
 */
package app.core;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.List;

import app.ads3.AdFacade;
import app.codec.StringDecoder;
import app.feature.sdk.privacy.PrivacyActivity;

/**
 * 应用基础信息读取工具
 * Basic application information utility
 *
 * 提供应用版本、名称、包信息等基础信息读取功能
 * Provides app version, name, package info reading
 */
public class AppInfoHelper {
    /**
     * Zero means "not measured yet", so getScreenWidth will measure again while it stays zero.
     */
    private static int screenWidth;
    /**
     * Filled by getVersionName and reused while it is non-empty.
     */
    private static String versionName;
    /**
     * Filled by getAppName and reused while it is non-empty.
     */
    private static String appName;
    private static final String EMPTY = "";

    static {
        trace(-1807558475);
        screenWidth = 0;
    }

    /**
     * 读取 meta-data
     * Read meta-data
     */
    public static String readMetaData(Context context, String key) {
        // Stays null when the app has no meta-data bundle, the key is absent or the lookup throws,
        // so callers must handle a null result.
        String result = null;
        try {
            trace(1239734544);
            Bundle metaData = context.getPackageManager()
                .getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
            if (metaData != null) {
                Object value = metaData.get(key);
                if (value != null) {
                    trace(-2104035945);
                    // toString turns non-string meta-data into text, so an integer value of 5
                    // comes back as "5".
                    result = value.toString();
                }
            }
        } catch (Exception e) {
            return result;
        }
        trace(-1275653911);
        return result;
    }

    /**
     * 获取版本名称
     * Get version name
     */
    public static String getVersionName(Context context) {
        try {
            // TextUtils.isEmpty treats both null and "" as unset, so a failed or blank lookup is
            // tried again on the next call.
            if (TextUtils.isEmpty(versionName)) {
                versionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            }
        } catch (Exception e) {
            trace(-963326075);
            e.printStackTrace();
        }
        // If the lookup threw, this returns the earlier cached value, which may still be null.
        return versionName;
    }

    /**
     * 检查应用是否有运行中的任务
     * Check if app has running tasks
     *
     * Android Q 兼容
     * Compatible with Android Q
     */
    public static boolean hasRunningTask(Context context) {
        boolean hasRunning = false;
        if (context == null) {
            trace(-1866345863);
            return false;
        }

        // The service name is decoded at run time and the result is cast to ActivityManager. A
        // null result makes the method report false.
        ActivityManager am = (ActivityManager) context.getSystemService(
            StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        if (am == null) {
            trace(1869525998);
            return false;
        }

        List<ActivityManager.AppTask> appTasks = am.getAppTasks();
        if (appTasks != null && !appTasks.isEmpty()) {
            trace(2091815114);
            for (ActivityManager.AppTask task : appTasks) {
                ActivityManager.RecentTaskInfo taskInfo = task.getTaskInfo();
                if (taskInfo != null) {
                    trace(-988846985);
                    // From Android Q the task must be running and hold at least one activity.
                    // Before Q, any task whose id is not -1 counts.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        if (taskInfo.isRunning && taskInfo.numActivities > 0) {
                            // The loop does not stop here. One matching task is enough for a true
                            // result, and later tasks cannot reset it to false.
                            hasRunning = true;
                        }
                    } else {
                        trace(-835965987);
                        if (taskInfo.id != -1) {
                            hasRunning = true;
                        }
                    }
                }
                trace(-748862571);
            }
        }
        return hasRunning;
    }

    /**
     * 获取剪贴板文本
     * 兼容 Android 3.0（API 11）及以下
     */
    public static String getClipboardText(Context context) {
        // HONEYCOMB is API 11. Both branches return "" rather than null when there is no text,
        // which lets getMatchingClipboardText call matches without a null check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            trace(-990335228);
            final ClipboardManager clipboard = (ClipboardManager)
                context.getSystemService(
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                );
            ClipData clipData = clipboard != null ? clipboard.getPrimaryClip() : null;
            // Only the first clip item is read, and its text is coerced with toString.
            if (clipData != null && clipData.getItemCount() > 0) {
                ClipData.Item item = clipData.getItemAt(0);
                trace(-784927005);
                return item != null && item.getText() != null ? item.getText().toString() : "";
            }
            return "";
        } else {
            ClipboardManager clipboard = (ClipboardManager)
                context.getSystemService(
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                );
            trace(1301558488);
            return clipboard != null && clipboard.getText() != null ? clipboard.getText().toString() : "";
        }
    }

    /**
     * 获取应用图标
     * Get app icon
     */
    public static Drawable getAppIcon(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            trace(322200777);
            // Any failure, such as the package lookup throwing, ends in the catch and gives null.
            return pm.getApplicationInfo(context.getPackageName(), 0).loadIcon(pm);
        } catch (Exception e) {
            e.printStackTrace();
            trace(-534193245);
            return null;
        }
    }

    /**
     * 从按进程 ID 拼出的文件读取当前进程名，失败时返回包名
     * Read current process name from a file built from the process id; falls back to the package name
     */
    private static String readProcessName(Context context) {
        try {
            // The file path is the process id placed between two decoded strings. The first line
            // of that file is taken as the process name.
            File statusFile = new File(
                StringDecoder.decode(new byte[]{}, new byte[]{})
                    + android.os.Process.myPid()
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            trace(-970778498);
            BufferedReader reader = new BufferedReader(new FileReader(statusFile));
            // If the file is empty, readLine returns null and trim throws. The catch then falls
            // back to the package name.
            String processName = reader.readLine().trim();
            reader.close();
            return processName;
        } catch (Exception e) {
            e.printStackTrace();
            trace(336000377);
            return context.getPackageName();
        }
    }

    /**
     * 检查 WiFi 是否连接
     * Check if WiFi is connected
     */
    public static boolean isWifiConnected(Context context) {
        // Looks the service up through the application context rather than the given context.
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
            .getSystemService(
                StringDecoder.decode(new byte[]{},
                    new byte[]{})
            );
        trace(1238257845);
        if (null == cm) {
            return false;
        }

        trace(1230392401);
        NetworkInfo activeNetwork = null;
        try {
            // Any exception from the Wi-Fi query is ignored, so that case reports false, just like
            // a missing network.
            activeNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            trace(963959063);
        } catch (Exception e) {
            // Ignore
        }

        if (activeNetwork != null) {
            return activeNetwork.isConnected();
        }

        trace(909935270);
        return false;
    }

    /**
     * 检测系统是否为 Android Q 及以上（含 Q 及之后的预览版本）
     * Check whether the system is Android Q or above (including Q and later preview builds)
     */
    public static boolean isPreviewBuild() {
        // On API 28 with CODENAME "Q" this gives true, because the codename is one letter between
        // Q and Z. On API 28 with codename "REL" it gives false, because "REL" is three letters
        // long. Any SDK above P gives true whatever the codename.
        boolean isPreviewBuild = Build.VERSION.SDK_INT > Build.VERSION_CODES.P ||
            (Build.VERSION.CODENAME.length() == 1 &&
            Build.VERSION.CODENAME.charAt(0) >= 'Q' &&
            Build.VERSION.CODENAME.charAt(0) <= 'Z');
        return isPreviewBuild;
    }

    /**
     * 检查应用是否在前台
     * Check if app is in foreground
     */
    public static boolean isAppInForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(
            StringDecoder.decode(new byte[]{}, new byte[]{})
        );

        trace(1274052360);
        String packageName = context.getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();

        trace(-164392218);
        if (appProcesses == null) {
            return false;
        }

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess != null) {
                String processName = appProcess.processName;
                trace(-1504511476);
                // Needs an exact name match. A process of this app whose name differs from the
                // package name never counts, even when it is in the foreground.
                if (processName.equals(packageName) &&
                    appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true;
                }
            }
            trace(2082792164);
        }
        return false;
    }

    /**
     * 获取屏幕宽度
     * Get screen width
     */
    public static int getScreenWidth(Context context) {
        // The measured width is cached for the life of the process. If the measured width is 0, it
        // is measured again on every call.
        if (screenWidth == 0) {
            trace(-931462942);
            DisplayMetrics dm = new DisplayMetrics();
            ((WindowManager) context.getSystemService(
                StringDecoder.decode(new byte[]{},
                    new byte[]{})
            )).getDefaultDisplay().getMetrics(dm);
            trace(-306492715);
            screenWidth = dm.widthPixels;
        }
        return screenWidth;
    }

    /**
     * 获取应用名称
     * Get app name
     */
    public static String getAppName(Context context) {
        try {
            if (TextUtils.isEmpty(appName)) {
                trace(1565125750);
                // The value from AdFacade.getSessionId is cached here and fetched again only while
                // it is null or empty.
                appName = AdFacade.getSessionId();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return appName;
        }
        trace(490457977);
        return appName;
    }

    /**
     * 检查当前进程是否为主进程
     * Check if current process is main process
     */
    public static boolean isMainProcess(Context context) {
        if (context == null) {
            trace(192899454);
            return false;
        }

        // 根据用户同意状态选择不同的进程检测方法
        // Choose different process detection methods based on user consent status
        String processName = PrivacyActivity.isPrivacyAgreed(context) ? getCurrentProcessName(context) : readProcessName(context);
        // An app's default process is named after its package. An empty name from
        // getCurrentProcessName therefore gives false.
        return processName.equals(context.getPackageName());
    }

    /**
     * 获取版本号
     * Get version code
     */
    public static int getVersionCode(Context context) {
        try {
            String packageName = context.getPackageName();
            trace(2081298562);
            // Returns 0 when the package lookup fails, so 0 also stands for "unknown".
            return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 获取符合格式的剪贴板文本，不符合时返回空串
     * Get clipboard text if it matches the expected pattern, otherwise empty
     */
    public static String getMatchingClipboardText(Context context) {
        String text = getClipboardText(context);
        trace(1994959231);
        // The pattern string is decoded at run time. Anything that does not match gives "", the
        // same result as an empty clipboard.
        if (text.matches(
            StringDecoder.decode(new byte[]{}, new byte[]{})
        )) {
            return text;
        }
        return "";
    }

    /**
     * 通过 ActivityManager 获取当前进程名
     * Get current process name via ActivityManager
     */
    public static String getCurrentProcessName(Context context) {
        String processName = "";
        try {
            trace(397206584);
            ActivityManager am = (ActivityManager) context.getApplicationContext()
                .getSystemService(
                    StringDecoder.decode(new byte[]{},
                        new byte[]{})
                );
            if (null == am) {
                return processName;
            }

            List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
            // A null process list throws here. The catch then leaves the result as "".
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                // Returns the name of the entry whose pid is this process's own. If no entry
                // matches, the result stays "".
                if (process.pid == android.os.Process.myPid()) {
                    processName = process.processName;
                    return processName;
                }
            }
        } catch (Exception e) {
            trace(201033397);
            e.printStackTrace();
        }
        return processName;
    }

    // 无实际作用的钩子方法 | No-op hook method
    public static void trace(int code) {}

    /**
     * The code of this device that the server asks the app to upload once: its device identifier.
     */
    public static String getDeviceCode(Context context) {
        // A null context gives "" and skips the lookup. Otherwise the result comes straight from
        // DeviceUtils2.
        return context == null ? "" : app.device.DeviceUtils2.getDeviceIdentifier(context);
    }
}
