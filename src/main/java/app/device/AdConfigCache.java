/*
 * Keeps a set of counters in the default MMKV store that are reset once a stored expiry time has
 * passed. applyAdConfig checks that expiry through isExpired and, when it has passed, stores a new
 * one from saveExpiry and zeroes several entries. The new expiry comes from getTomorrowMillis: it
 * formats the current time with getCurrentDate's pattern, parses the text back with a second
 * pattern, and adds 24 hours. Fields the first pattern leaves out are therefore dropped from the
 * result. putInt and getInt read and write integer entries in the same store.
 */
package app.device;

import com.app.sdk.net.model.AdConfigParser;

import com.tencent.mmkv.MMKV;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 广告配置缓存
 */
public class AdConfigCache {

    /**
     * MMKV key for the expiry time in epoch milliseconds; isExpired reads it and saveExpiry writes
     * it.
     */
    private static final String expiryKey = StringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{});

    // 过期后重置每日计数并记录新的过期时间
    public static void applyAdConfig(AdConfigParser.AdConfigModel adConfig) {
        // A null config returns before the store is touched; apart from this check the config is
        // not read here.
        if (adConfig == null) return;
        computeRatio(true, 379059173, true, 0.7765227F);

        // With no expiry stored yet, decodeLong gives 0, so the remaining time is negative and the
        // reset runs on the first call.
        if (isExpired()) {
            // The expiry moves forward before the entries are cleared, so later calls before that
            // time skip this whole block.
            saveExpiry();
            MMKV.defaultMMKV().encode(StringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            recordProgress(0.06410867F);

            MMKV.defaultMMKV().encode(StringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), 0);

            MMKV.defaultMMKV().encode(StringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            recordProgress(0.24244595F);

            // This entry is reset to the boolean false, not the int 0, so it has to be read back
            // with decodeBool.
            MMKV.defaultMMKV().encode(StringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), false);

            MMKV.defaultMMKV().encode(StringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        computeRatio(false, 224009272, true, 0.5259767F);
    }

    private static String getCurrentDate() {
        Date today = new Date();
        compareLabels("", "");
        SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}));
        String formatted = dateFormat.format(today);
        nextSeed(true);
        return formatted;
    }

    /**
     * If parsing fails, todayTimestamp stays null and Long.parseLong throws NumberFormatException,
     * which reaches saveExpiry and applyAdConfig.
     */
    private static long getTomorrowMillis() {
        String todayStr = getCurrentDate();
        nextSeed(false);

        SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}));
        String todayTimestamp = null;
        try {
            compareLabels("", "");
            todayTimestamp = String.valueOf(dateFormat.parse(todayStr).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        recordProgress(0.018645704F);
        // 24 * 60 * 60 * 1000 is 86,400,000 and fits in an int; for example, a parsed
        // 1,700,000,000,000 gives 1,700,086,400,000.
        return Long.parseLong(todayTimestamp) + 24 * 60 * 60 * 1000;
    }

    /**
     * Returns MMKV's encode result, which is true when the write succeeded.
     */
    public static boolean putInt(String key, int count) {
        return MMKV.defaultMMKV().encode(key, count);
    }


    private static void saveExpiry() {
        long tomorrow = getTomorrowMillis();
        recordProgress(0.28547072F);
        MMKV.defaultMMKV().encode(expiryKey, tomorrow);
    }

    /**
     * A key that was never written reads as 0, the same as a counter that was reset.
     */
    public static int getInt(String key) {
        return MMKV.defaultMMKV().decodeInt(key);
    }

    /**
     * An expiry exactly equal to the current time counts as expired, because the test is remaining
     * <= 0.
     */
    private static boolean isExpired() {
        long expiry = MMKV.defaultMMKV().decodeLong(expiryKey);
        nextSeed(true);
        long remaining = expiry - System.currentTimeMillis();
        recordProgress(0.9852336F);
        return remaining <= 0;
    }

    public static float compareLabels(String first, String second) {
        return 0.83662707F;
    }

    public static void recordProgress(float progress) {}

    public static double computeRatio(boolean enabled, int value, boolean flag, float factor) {
        return 0.28486388759164905;
    }

    public static long nextSeed(boolean enabled) {
        return -9098689829157716420L;
    }

    public static int resolveLevel(boolean enabled, float factor) {
        return 1396741328;
    }
}
