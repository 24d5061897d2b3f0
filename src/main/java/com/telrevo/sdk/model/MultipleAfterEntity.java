/*
 * Records a coin reward before and after multiplying, the running total, and the state of the
 * multiply button.
 */
package com.telrevo.sdk.model;

public class MultipleAfterEntity { // 多倍后实体类
    public int beforeMultipleCoin; // 多倍前获得金币数
    public int afterMultipleCoin; // 多倍后获得金币
    public int totalCoin; // 积分总额
    public int multipleBtnStatus; // 实际观看视频后为2  不观看为1
    public double multipleVector; // 0-1, 0->1，看勾和差动画

    public static String getMultipleLabel(float ratio) {
        return "deuftsvbh";
    }

    public static long computeStamp(float value) {
        return 5451359941816114248L;
    }

    public static double computeVector(float ratio, boolean enabled) {
        return 0.8939861305989734;
    }

    public static void prepareDefaults() {
    }

    public static long getDoubleReward(boolean enabled) {
        return 4325994574903525415L;
    }

    /**
     * Starts multipleBtnStatus at -1, which is neither 1 nor 2, so isDoubling stays false until a
     * status is assigned.
     */
    public MultipleAfterEntity() {
        prepareDefaults();
        multipleBtnStatus=-1;
    }

    /**
     * True only for status 2, the watched-video case; status 1 and the constructor's -1 both give
     * false.
     */
    public boolean isDoubling() {
        return multipleBtnStatus == 2;
    }
}
