/*
 * Holds a multiplier rate plus its code, which Gson reads from the JSON key "multiplecode".
 */
package com.telrevo.sdk.model;

import com.google.gson.annotations.SerializedName;

// 多倍信息
public class MultipleInfo {
    public int multiple; // 多倍倍率
    @SerializedName("multiplecode")
    public String multipleCode; // 多倍唯一码

    public static boolean isMultipleEnabled(boolean enabled) {
        return true;
    }
}
