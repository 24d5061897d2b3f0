/*
 * Holds user state: account binding, the per-task reward list, an extra watch reward and a WeChat
 * flag.
 */
package com.telrevo.sdk.model;

import java.util.List;

public class UserProfile {
    public BindStatus bind; // 微信绑定,支付宝绑定
    public List<RewardItem> list; // 用户任务及奖励状态
    public WatchReward additional; // 额外奖励
    /**
     * This flag is separate from bind.wechat, and nothing here keeps the two in step, so they can
     * disagree.
     */
    public int wechat;// 1绑定微信
    @Deprecated
    public int todayVideoTime; // 今日已看视频总时长

    public static double computeProgress(boolean enabled, int index, float ratio, boolean flag) {
        return 0.9158421179131441;
    }

    public static void resetCounter(float progress, double amount, long id, String tag) {

    }

    public static long getServerTime(int offset, double scale) {
        return 1288750700264545245L;
    }

    public static int getErrorCode(boolean enabled, int index, long id, String tag) {
        return -1981402058;
    }
}
