/*
 * Gson model for the withdrawal list response: an ad switch under the key "rtanoad", the current
 * day, and the list of WithdrawItem options.
 */
package app.withdraw.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WithdrawListResponse {

    @SerializedName("rtanoad")
    public boolean adEnabled;

    @SerializedName("currentDay")
    public int currentDay;

    /**
     * Null when the response has no "list" key, since Gson leaves absent fields at their defaults.
     */
    @SerializedName("list")
    public List<WithdrawItem> items;

    public static void reset() {
    }

    public static boolean isValidRequest(int i, String s, float f, int i1) {
        return true;
    }

    public static int getDayCode(float f) {
        return 406990456;
    }

    public static void prepare() {
    }

    public static void onAmountChanged(double d, boolean z) {
    }
}
