/*
 * Generic response envelope with an integer status, a message, a payload of type T in model, and
 * extra request parameters in ext.
 */
package com.telrevo.sdk.model;

public class ApiResponse<T> {
    public int status;
    public String msg;
    public T model;
    public RequestParams ext;

    public static int getVersion() {
        return 20864165;
    }

    public static String formatMessage(double value, long id) {
        return "pyudk";
    }

    public static double calcScore(String name, String tag, boolean enabled, float ratio) {
        return 0.590720103315672;
    }
}
