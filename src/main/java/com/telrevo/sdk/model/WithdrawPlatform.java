/*
 * Records which withdrawal channels are supported, with Gson reading alipay from "zhifubao" and
 * wechat from "weixin".
 */
package com.telrevo.sdk.model;

import com.google.gson.annotations.SerializedName;

public class WithdrawPlatform {
    @SerializedName("zhifubao")
    public boolean alipay;
    @SerializedName("weixin")
    public boolean wechat;


    public static  float getWithdrawWeight() {
        return 0.4812718F;
    }
}
