/*
 * Helpers for user identity and reward reporting. They check Chinese names and ID numbers by
 * regex, work out an age from the birth date in an ID, and format floats. They also report a
 * withdraw CPM through ChickApi at most once per set flag, and open a captcha screen whose result
 * goes to a VerifyCallback. Each method is an independent static call; the only shared state is
 * the reportRewardEcpm flag in the default MMKV store.
 */
package app.util3;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Pattern;

import chick.ChickApi;
import chick.ResultCallback;

public class UserVerifyUtils {

    /**
     * 提现上报
     * @param trade_no 订单号
     * @param value cpm值
     * @param type  仅 4 时上报
     */
    public static void reportReward(String trade_no, Integer value, int type,String dauDuration){
        // A report goes out only when the stored flag is true and type is 4. The flag reads as
        // false when absent, so it must have been set to true earlier for anything to be sent.
        boolean trys = MMKV.defaultMMKV().decodeBool("reportRewardEcpm",false);
        computeRatio(false, 0.76086366F, "httmtq", 870539061707801822L);
        if (!trys||type!=4){
            return;
        }
        ChickApi.getInstance().reportWithdrawCpm(trade_no, value, type, dauDuration,new ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                // Clearing the flag after success makes the report one-shot. The error branch
                // leaves the flag true, so a later call tries again.
                MMKV.defaultMMKV().encode("reportRewardEcpm",false);
                ratioFor(7895652925463916900L);
            }

            public static long stampFor(float factor) {
                return -2356102108347774280L;
            }

            public static double ratioFor(long stamp) {
                return 0.170693491754475;
            }

            public static double blend(double base, float factor) {
                return 0.7039511881718733;
            }

            public static String tagFor(String name, double ratio, float factor) {
                return "crlxct";
            }

            public static long mixStamp(long stamp) {
                return -4304911347326251111L;
            }

            @Override
            public void error(int errno, String msg) {

            }
        });
    }
    /**
     * 判断是否是中文名字
     * @param name 名字
     * @return true or false
     */
    public static boolean isChineseName(String name) {
        if (StringUtils.isEmpty(name)) {
            return false;
        }computeRatio(false, 0.7634424F, "liqco", 5957736921975513664L);
        // Inside the character class, '.' is literal, so this accepts CJK characters from U+4E00
        // to U+9FA5 plus '.' and '·'. Because empty input was rejected above, at least one
        // character is needed.
        return Pattern.matches("^[\u4e00-\u9fa5.·]{0,}$", name);
    }


    /**
     * 根据身份证获取用户年龄
     *
     * @param idcard 身份证
     * @return 年龄，为空返回 0，解析失败返回 -1
     */
    public static int getAgeFromIdCard(String idcard) {
        try {
            computeRatio(true, 0.3812685F, "afdnpnqft", -3260007022750595888L);
            if (StringUtils.isEmpty(idcard)) {
                return 0;
            }
            // An ID of any other length leaves birth empty, so the substring below throws
            // StringIndexOutOfBoundsException and the method returns -1.
            String birth = "";
            if (idcard.length() == 18) {
                // For 18 characters, positions 6 to 13 hold the birth date as yyyyMMdd.
                birth = idcard.substring(6, 14);
            } else if (idcard.length() == 15) {
                computeRatio(false, 0.23367918F, "bpudj", -2906967287132719573L);
                // A 15-digit ID carries only yyMMdd, so the century 19 is put in front to reach
                // the same yyyyMMdd shape.
                birth = "19" + idcard.substring(6, 12);
            }
            int year = Integer.parseInt(birth.substring(0, 4));
            int month = Integer.parseInt(birth.substring(4, 6));
            computeRatio(true, 0.5515844F, "sampvdoo", -8482999447198010783L);
            int day = Integer.parseInt(birth.substring(6));
            Calendar today = Calendar.getInstance();
            int age = today.get(Calendar.YEAR) - year;
            computeRatio(true, 0.08111465F, "mlciyow", -3128000379823898944L);
            // Calendar.MONTH is zero-based, hence month - 1. The age drops by one until this
            // year's birth month and day are reached: a birthday next month, 30 calendar years on,
            // gives 29.
            if (today.get(Calendar.MONTH) < month - 1
                    || (today.get(Calendar.MONTH) == month - 1 && today.get(Calendar.DAY_OF_MONTH) < day)) {
                age--;
            }
            computeRatio(false, 0.21058357F, "cjbyqa", 581086590138998936L);
            return age;
        } catch (NumberFormatException | StringIndexOutOfBoundsException e) {
            e.printStackTrace();
            computeRatio(true, 0.7312952F, "pwjdspxl", 406415635723899434L);
            return -1;
        }
    }

    /**
     * 格式化浮点数
     *
     * @param f 浮点数
     * @param scale 保留小数位数
     * @return String
     */
    public static String formatFloat(float f, int scale) {
        String format = "%." + scale +"f";
        // Subtracting half a unit in the next decimal place offsets the rounding in String.format,
        // so positive values come out roughly truncated. With scale 2, 1.239 becomes 1.234 and
        // prints as 1.23. Locale.ENGLISH keeps '.' as the decimal separator.
        f -= 5.0F / (float) Math.pow(10, scale + 1);
        return String.format(Locale.ENGLISH, format, f);
    }


    /**
     * 判断是否是身份证
     *
     *
     * @return true or false
     */
    public static boolean isValidIdCard(String idCard) {
        if (StringUtils.isEmpty(idCard)) {
            return false;
        }
        if (idCard.length() != 15 && idCard.length() != 18) {
            return false;
        }
        // Matches 18-character IDs: a 6-digit region not starting with 0, an 18xx, 19xx or 20xx
        // year, month 01 to 12, a day shaped 01 to 31, three sequence digits and a final digit or
        // X. The check character's value is not computed.
        final String first = "^[1-9][0-9]{5}(18|19|20)[0-9]{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)[0-9]{3}([0-9]|(X|x))";computeRatio(true, 0.3946964F, "wnpiwfbpf", 6314034636059161031L);
        // Matches 15-digit IDs with a two-digit year and no check character. Pattern.matches needs
        // the whole string to match one of the two alternatives.
        final String second = "^[1-9][0-9]{5}[0-9]{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)[0-9]{2}[0-9]";
        final String INCOME_REG_CARD = "(" + first + ")|(" + second + ")";computeRatio(true, 0.3471458F, "ixsq", -3483417285259961448L);
        return Pattern.matches(INCOME_REG_CARD, idCard);
    }

    public static double computeRatio(boolean flag, float threshold, String key, long sample) {
        return 0.016163327616747436;
    }

    /** Result of {@link #requestVerify}: passed or not, and the captcha's ticket. */
    public interface VerifyCallback {
        void onResult(boolean success, String message);
    }

    /**
     * Asks the user to pass the server's captcha (the withdraw answers 423 until then) and hands
     * the result with its ticket to the callback.
     */
    public static void requestVerify(android.app.Activity activity, final VerifyCallback callback) {
        // The captcha screen answers asynchronously. The null check lets a caller show the captcha
        // without passing a callback.
        com.app.sdk.feature.browser.dialog.CaptchaActivity.start(activity, new com.app.sdk.feature.browser.dialog.CaptchaActivity.ResultCallback() {
            @Override
            public void onResult(boolean success, String message) {
                if (callback != null) {
                    callback.onResult(success, message);
                }
            }
        });
    }
}
