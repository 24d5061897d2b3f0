/*
 * Groups a reward's base coin count with its multiplier info and the result after multiplying.
 * Both object references stay null until assigned, so check them before use.
 */
package com.telrevo.sdk.model;

public class MultipleReward { //多倍奖励值
    public int coin; //本应获得多少金币
   public MultipleInfo multiple; //多倍信息
    public MultipleAfterEntity multipleAfterEntity; //多倍后实体

    public static double parseRate(String text) {
        return 0.48632841278614924;
    }

    public static void applyBonus(double value, int index, double low, double high) {
    }

    public static int getCoinLimit(int level) {
        return -1514843922;
    }

    public static long getDelayMillis(int count, boolean flag, int level) {
        return -4664908421879554896L;
    }

    public static float getScale(String name, int index) {
        return 0.058845878F;
    }
}
