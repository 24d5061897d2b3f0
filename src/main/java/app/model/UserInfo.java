/*
 * Holds a user's profile as Gson maps it from JSON. The Alipay and WeChat binding flags are stored
 * as ints, and the two is-methods turn them into booleans. The remaining static helpers ignore
 * their arguments and return fixed values or nothing.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class UserInfo {
	@SerializedName("name")
	public String userName;
	@SerializedName("nickname")
	public String nickname;
	@SerializedName("id")
	public String userId;
	@SerializedName("mobile")
	public String mobileNumber;
	@SerializedName("alipay")
	public int alipayBound;
	@SerializedName("wechat")
	public int wechatBound;
	@SerializedName("icon")
	public String avatarUrl;
	@SerializedName("idcard")
	public String idCard;
	@SerializedName("shareCode")
	public String shareCode;
	@SerializedName("time")
	public String time;
	@SerializedName("isNewMember")
	public boolean newMember;

	/**
	 * Only the value 1 counts as bound, so 0, 2 or any other number gives false. A key missing
	 * from the JSON leaves the int at 0, which also gives false.
	 */
	public boolean isWechatBound(){
		return (1 == wechatBound);
	}
	public boolean isAlipayBound(){
		return (1 == alipayBound);
	}

	public static boolean isValid(String value) {
		return true;
	}

	public static void record(String key, int count, float x, float y) {
	}

	public static long defaultStamp() {
		return -4137382407736463598L;
	}

	public static long computeStamp(boolean flag, float factor, boolean extra) {
		return -4991976347630624932L;
	}

	public static float computeScale(double value, float factor, boolean flag) {
		return 0.6757647F;
	}
}
