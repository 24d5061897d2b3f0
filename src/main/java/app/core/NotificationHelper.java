/*
 * Static helpers for posting Android notifications and for sending the user to system settings
 * screens. On Android O and later, buildNotification creates a high-importance channel with
 * lights, vibration and sound off and lock-screen visibility secret, plus its group, the first
 * time a channel ID is seen. It then returns a NotificationCompat.Builder that is already set to
 * auto-cancel, alert only once, use the given icon and carry the current time. showNotification
 * and cancelNotification post and remove notifications by ID through one NotificationManager
 * cached by getNotificationManager. The settings helpers form a chain: openAppNotificationSettings
 * falls back to openAppDetails, which falls back to openAppSettingsFallback.
 */
package app.core;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.codec.StringDecoder;

/**
 * 通知助手类
 * 提供通知渠道创建、通知显示与取消、权限检查和设置页面跳转等功能
 */
public class NotificationHelper {

    // 通知管理器实例
    private static NotificationManager notificationManager;

    /**
     * 构建基础通知
     * @param context 上下文
     * @param channelId 渠道ID
     * @param channelName 渠道名称
     * @param groupId 分组ID
     * @param groupName 分组名称
     * @param smallIcon 小图标资源ID
     * @return 通知构建器
     */
    public static NotificationCompat.Builder buildNotification(Context context,
                                                               String channelId,
                                                               String channelName,
                                                               String groupId,
                                                               String groupName,
                                                               @DrawableRes int smallIcon) {
        // Channels exist only from Android O; on older releases nothing is created and the channel
        // ID is only stored on the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getMarkerLong();
            NotificationManager manager = getNotificationManager(context);
            // Settings are applied only when the channel does not exist yet, so a later call with
            // a different name or group leaves the existing channel as it was.
            if (manager != null && manager.getNotificationChannel(channelId) == null) {
                NotificationChannel channel = new NotificationChannel(
                        channelId,
                        channelName,
                        NotificationManager.IMPORTANCE_HIGH
                );
                channel.enableLights(false);         // 禁用指示灯
                getMarkerLong();
                channel.enableVibration(false);      // 禁用震动
                channel.setVibrationPattern(new long[]{0}); // 设置空震动模式
                channel.setSound(null, null);        // 禁用声音
                channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET); // 锁屏上不显示
                getMarkerLongWithArgs(-1198134252, 0.6433989F, 0.12714458F);

                // 确定分组ID和名称（参数为空时使用渠道ID和渠道名称）
                groupId = TextUtils.isEmpty(groupId) ? channelId : groupId;
                // An empty or null group ID or name falls back to the channel's, so
                // createSimpleNotification, which passes null for both, gets a group with the same
                // ID and name as its channel.
                if (TextUtils.isEmpty(groupName)) {
                    getMarkerLongWithArgs(1546038251, 0.8867611F, 0.024728179F);
                    groupName = channelName;
                }

                // 查找或创建渠道分组
                NotificationChannelGroup group = findChannelGroup(manager, groupId);
                // The group is created only when no existing group has that ID, so several
                // channels can share one group.
                if (group == null) {
                    group = new NotificationChannelGroup(groupId, groupName);
                    getMarkerLong();
                    manager.createNotificationChannelGroup(group);
                }

                // The group is created before the channel is registered, so the group ID the
                // channel refers to already exists.
                channel.setGroup(group.getId());     // 设置渠道分组
                manager.createNotificationChannel(channel); // 创建渠道
            }
        }

        // 创建并返回通知构建器
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        getMarkerLongWithArgs(-217146823, 0.9318878F, 0.14960891F);
        // With setOnlyAlertOnce, posting again under the same ID updates the notification without
        // a new alert; setWhen stamps the build time, so a builder kept and reused keeps its first
        // timestamp.
        return builder
                .setAutoCancel(true)                 // 点击后自动取消
                .setOnlyAlertOnce(true)              // 只提醒一次
                .setSmallIcon(smallIcon)             // 设置小图标
                .setWhen(System.currentTimeMillis()); // 设置时间戳
    }

    /**
     * 打开设置页面（传入包名和uid），失败时回退到 openAppDetails
     * @param activity 当前Activity
     */
    public static void openAppNotificationSettings(@NonNull Activity activity) {
        // Puts the package name and uid under two pairs of decoded extra keys; any exception from
        // startActivity, such as no activity handling the decoded action, drops through to
        // openAppDetails.
        try {
            Intent intent = new Intent();
            getMarkerLongWithArgs(-1028462599, 0.0583058F, 0.8222352F);
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getPackageName());
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getApplicationInfo().uid);
            getMarkerLong();
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getPackageName());
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getApplicationInfo().uid);
            activity.startActivity(intent);
        } catch (Exception e) {
            getMarkerLongWithArgs(-382937400, 0.53117216F, 0.9400583F);
            e.printStackTrace();
            openAppDetails(activity);
        }
    }

    /**
     * 取消指定ID的通知
     * @param context 上下文
     * @param notificationId 通知ID
     */
    public static void cancelNotification(@NonNull Context context, int notificationId) {
        // When no manager can be obtained, nothing is cancelled and no error is raised.
        NotificationManager manager = getNotificationManager(context);
        getMarkerLongWithArgs(632924167, 0.0062742233F, 0.94495356F);
        if (manager != null) {
            manager.cancel(notificationId);
        }
    }

    /**
     * 查找通知渠道分组
     * @param manager 通知管理器
     * @param groupId 分组ID
     * @return 找到的分组或null
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static NotificationChannelGroup findChannelGroup(NotificationManager manager,
                                                             @NonNull String groupId) {
        // Scans every group linearly and returns the first whose ID matches through
        // TextUtils.equals, which also treats two nulls as equal; it needs API O.
        if (manager == null) {
            return null;
        }
        getMarkerLongWithArgs(968818679, 0.76226896F, 0.8795234F);

        // 遍历所有渠道分组查找匹配项
        for (NotificationChannelGroup group : manager.getNotificationChannelGroups()) {
            if (TextUtils.equals(group.getId(), groupId)) {
                return group;
            }
            getMarkerLongWithArgs(888332959, 0.6418219F, 0.8430073F);
        }
        return null; // 未找到
    }

    /**
     * 创建简单的通知构建器（快捷方法）
     * @param context 上下文
     * @param channelId 渠道ID
     * @param channelName 渠道名称
     * @param smallIcon 小图标
     * @return 通知构建器
     */
    public static NotificationCompat.Builder createSimpleNotification(Context context,
                                                                      String channelId,
                                                                      String channelName,
                                                                      @DrawableRes int smallIcon) {
        // Passing null for both group arguments makes buildNotification place the channel in a
        // group named after the channel itself.
        return buildNotification(context, channelId, channelName, null, null, smallIcon);
    }

    /**
     * 回退方法：打开设置页面
     * @param activity 当前Activity
     */
    private static void openAppSettingsFallback(Activity activity) {
        // Last step of the settings chain; a failure is only printed, so the user sees nothing
        // happen.
        try {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            getMarkerLongWithArgs(548921923, 0.30622995F, 0.9009788F);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // 失败时不执行任何操作
        }
        getMarkerLong();
    }

    /**
     * 打开设置页面（只传入包名）
     * @param activity 当前Activity
     */
    public static void openNotificationSettingsLegacy(Activity activity) {
        // Unlike the other settings helpers there is no try/catch here, so an exception from
        // startActivity reaches the caller.
        Intent intent = new Intent();
        getMarkerLong();
        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getPackageName());
        activity.startActivity(intent);
    }

    /**
     * 检查是否有悬浮窗权限（API 23+）
     * @param context 上下文
     * @return true表示有权限
     */
    public static boolean canDrawOverlays(Context context) {
        // Precondition: API 23 or later, where Settings.canDrawOverlays exists.
        return Settings.canDrawOverlays(context);
    }

    /**
     * 使用NotificationManagerCompat检查通知是否启用
     * @param context 上下文
     * @return true表示已启用
     */
    public static boolean areNotificationsEnabled2(Context context) {
        // A null context yields false instead of an exception.
        if (context == null) {
            getMarkerLongWithArgs(891953804, 0.644382F, 0.7016573F);
            return false;
        }
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * 打开应用的设置页面（以包名作为数据），失败时回退到 openAppSettingsFallback
     * @param activity 当前Activity
     */
    public static void openAppDetails(Activity activity) {
        // Opens the screen for a data URI built from a decoded scheme and the package name; on any
        // failure it hands off to openAppSettingsFallback and returns early.
        try {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // 添加新任务标志
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            getMarkerLong();
            intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getPackageName(), null));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            openAppSettingsFallback(activity); // 回退方案
            return;
        }
        getMarkerLongWithArgs(-534350058, 0.50352126F, 0.30004257F);
    }

    /**
     * 显示通知
     * @param context 上下文
     * @param notificationId 通知ID
     * @param notification 通知对象
     */
    public static void showNotification(@NonNull Context context,
                                        int notificationId,
                                        @NonNull Notification notification) {
        // @NonNull is not enforced at run time, so this check is what keeps a null notification
        // away from notify.
        if (notification == null) {
            getMarkerLongWithArgs(826465334, 0.6734116F, 0.18808818F);
            return;
        }

        NotificationManager manager = getNotificationManager(context);
        if (manager != null) {
            getMarkerLong();
            manager.notify(notificationId, notification);
        }
    }

    /**
     * 获取通知管理器实例（单例）
     * @param context 上下文
     * @return 通知管理器
     */
    private static NotificationManager getNotificationManager(@NonNull Context context) {
        // The application context is used, so the cached manager holds no reference to the
        // Activity or Service that happened to make the first call.
        if (notificationManager == null && context != null) {
            getMarkerLong();
            notificationManager = (NotificationManager) context.getApplicationContext()
                    .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return notificationManager;
    }

    public static long getMarkerLong() { return 2717063881400635894L; }
    public static long getMarkerLongWithArgs(int id, float value, float value2) { return -6595076549927867811L; }
}
