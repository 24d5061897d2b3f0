/*
 * Holds one reward entry: a coin amount, the remaining count, an extra watch reward, and
 * withdrawal channels that Gson reads from the JSON key "drawtypesupport".
 */
package com.telrevo.sdk.model;

import com.google.gson.annotations.SerializedName;

public class RewardItem {
    public int coin; // 金币数量
    public int remain; // 剩余奖励次数
    @Deprecated
    public String message; // 朋友圈分享: 1已获取
    @Deprecated
    public int status;     // 朋友圈分享: 1已获取, 2今日分享次数用尽
    @Deprecated
    public boolean isMeetViewCount; // 是否达到观看次数限制

    public WatchReward additional; // 额外奖励

    @SerializedName("drawtypesupport")
    public WithdrawPlatform withdrawPlatform; // 提现渠道


    public static float getRewardWeight(long id) {
        return 0.25222623F;
    }
}
