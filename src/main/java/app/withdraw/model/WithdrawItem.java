/*
 * Gson model for one withdrawal option, with a helper that prints its coin amount without trailing
 * zeros.
 */
package app.withdraw.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class WithdrawItem {

    @SerializedName("coin")
    public double coinAmount;

    @SerializedName("additional")
    public String additionalInfo;

    @SerializedName("viewcoin")
    public int viewCoin;

    @SerializedName("alipayEveryDayWithdrawEnumStr")
    public String alipayLimitText;

    @SerializedName("alipayEveryDayWithdrawEnum")
    public int alipayDailyLimitType;

    public static void clearCache() {
    }

    public static long getDefaultId() {
        return 5861796195006919135L;
    }

    /**
     * BigDecimal.valueOf uses the double's shortest string form, and stripping zeros plus
     * toPlainString avoids exponent form: 0.50 gives "0.5", and 10.0 gives "10" rather than
     * "1E+1". NaN or infinity makes valueOf throw NumberFormatException.
     */
    public String formatCoin() {
        return BigDecimal.valueOf(coinAmount).stripTrailingZeros().toPlainString();
    }

    public static boolean isValidLimit(String s, String s1, float f, int i) {
        return true;
    }

    public static long computeDelay(double d, float f) {
        return -6958770689591352962L;
    }

    public static float getRatio() {
        return 0.7102241F;
    }
}
