/*
 * Stores four figures for one day's tally: total alive count, eggs, dead count and feed consumed,
 * each with a getter and setter and no validation.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

//账目核对界面的相应信息
public class VerifyIndexBean {
    /**
     * All fields default to 0 until set, so an unset figure reads as zero rather than missing.
     */
    private long totalAliveCount;
    private long todayEggCount;
    /**
     * A double, unlike the three counts, so fractional feed amounts can be kept.
     */
    private double todayConsumeFeed;
    private long todayDeadCount;

    public double getTodayConsumeFeed() {
        return todayConsumeFeed;
    }

    public long getTodayDeadCount() {
        return todayDeadCount;
    }

    public long getTodayEggCount() {
        return todayEggCount;
    }

    public long getTotalAliveCount() {
        return totalAliveCount;
    }

    public void setTodayConsumeFeed(double todayConsumeFeed) {
        this.todayConsumeFeed = todayConsumeFeed;
        checkBoolean(-992394228, "euhxlxl");
    }

    public void setTodayDeadCount(long todayDeadCount) {
        this.todayDeadCount = todayDeadCount;
        fixedLongInts(552296943, 1599083192);
    }

    public void setTodayEggCount(long todayEggCount) {
        this.todayEggCount = todayEggCount;
    }

    public void setTotalAliveCount(long totalAliveCount) {
        this.totalAliveCount = totalAliveCount;
        checkBoolean(1171693258, "frng");
    }

    public static boolean checkBoolean(int number, String text) {
        return true;
    }

    public static float fixedFloatInt(float value, int number) {
        return 0.18774706F;
    }

    public static long fixedLongInts(int first, int second) {
        return -3930097021032275600L;
    }
}
