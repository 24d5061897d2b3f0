/*
 * Describes an app to open or download, with its name, package name, download URL and optional
 * extra JSON.
 */
package com.telrevo.sdk.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class AppAction {
    public String name; // app名字
    /**
     * Gson maps the JSON key "package" here because package is a Java keyword and cannot name a
     * field.
     */
    @SerializedName("package")
    public String packageName; // app包名
    public String url; // 下载地址
    public JSONObject ext; // 其他参数 可能是null

    public static float getActionWeight(boolean enabled, double value) {
        return 0.22926432F;
    }
}
