/*
 * Holds session and account values that Gson maps from short JSON keys such as "uid", "coin" and
 * "cash" onto public fields. The no-argument constructor leaves every field at its default. The
 * full constructor copies each argument into the field of the same meaning. Its calls to touch and
 * describe change no state.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class SystemInfo {
	@SerializedName("systime")
	public String systime;
	@SerializedName("ts")
	public String timestamp;
	@SerializedName("token")
	public String token;
	@SerializedName("ltype")
	public int loginType;
	@SerializedName("uid")
	public String userId;
	@SerializedName("sc")
	public String serverCode;
	@SerializedName("coin")
	public int coinBalance;
	@SerializedName("today")
	public long todayIncome;
	@SerializedName("cash")
	public double cashBalance;

	/**
	 * Gives Gson a no-argument constructor, so it can create the object before it sets the fields
	 * from JSON.
	 */
	public SystemInfo() {
	}

	public SystemInfo(String systime, String timestamp, String token, int loginType,
			String userId, String serverCode, int coinBalance, long todayIncome,
			double cashBalance) {
		describe(true, 0.5342887F, 1619787168, 3518269226446824749L);
		this.systime = systime;
		this.timestamp = timestamp;
		this.token = token;
		this.loginType = loginType;
		describe(true, 0.26170325F, 1306874462, 2311631612738847035L);
		this.userId = userId;
		this.serverCode = serverCode;
		this.coinBalance = coinBalance;
		this.todayIncome = todayIncome;
		touch(-724638759431568360L);
		this.cashBalance = cashBalance;
	}

	public static void touch(long stamp) {
	}

	public static String describe(boolean flag, float factor, int code, long stamp) {
		return "ioh";
	}
}
