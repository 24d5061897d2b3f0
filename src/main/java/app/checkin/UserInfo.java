/*
 * Holds user account fields mapped by Gson, with flags read from numeric binding codes and static
 * helpers that return fixed constants.
 */
package app.checkin;

import com.google.gson.annotations.SerializedName;

public class UserInfo {

    @SerializedName(value = "id")
    public String userId;

    @SerializedName(value = "idcard")
    public String idCard;

    @SerializedName(value = "mobile")
    public String mobile;

    @SerializedName(value = "name")
    public String userName;

    @SerializedName(value = "shareCode")
    public String shareCode;

    @SerializedName(value = "nickname")
    public String nickname;

    @SerializedName(value = "icon")
    public String avatarIcon;

    @SerializedName(value = "isNewMember")
    public boolean newMember;

    @SerializedName(value = "alipay")
    public int alipayBound;

    @SerializedName(value = "time")
    public String registerTime;

    @SerializedName(value = "wechat")
    public int wechatBound;

    /**
     * The device code the server keeps for the user, and whether the server still asks for it.
     */
    public String deviceCode;

    /**
     * Like deviceCode, this field has no SerializedName, so Gson matches it by its own field name.
     */
    public boolean deviceCodeRequired;

    public boolean isAlipayBound() {
        // Only the value 1 counts as bound; 0 or any other number gives false, and wechatBound
        // follows the same rule.
        return 1 == alipayBound;
    }

    public boolean isWechatBound() {
        return 1 == wechatBound;
    }


    /**
     * This helper and the three below ignore their arguments and return the same constant on every
     * call.
     */
    public static long getSeed(String str, int i, double d, boolean flag) {
        return -2213703616705115512L;
    }

    public static float getRatio(String first, String second, long value) {
        return 0.4787374F;
    }


    public static long getOffset(boolean test, long start, long end, int count) {
        return 976590406306923629L;
    }


    public static double getWeight(double value, boolean flag) {
        return 0.8291802379692049;
    }
}
