/*
 * Holds whether the Alipay and WeChat accounts are bound, each stored as an integer flag.
 */
package com.telrevo.sdk.model;

public class BindStatus { // 绑定模型类
    public int alipay;
    public int wechat;

    /**
     * Only the value 1 counts as bound, so an unset field (0) or any other number reads as false.
     */
    public boolean isBindAliPay() {
        return alipay == 1;
    }

    public boolean isBindWechat() {
        return wechat == 1;
    }

    public static String describeBind(int type) {
        return "uobsdyc";
    }

    public static long computeBindKey(float first, float second) {
        return -1717623899759505740L;
    }

    public static void setBindEnabled(boolean enabled) {
    }

    public static void checkBind(boolean enabled, float ratio, boolean flag) {
    }
}
