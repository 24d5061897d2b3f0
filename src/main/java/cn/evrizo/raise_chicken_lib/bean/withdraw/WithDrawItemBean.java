/*
 * Describes one withdrawal option: a flag string, minimum coin amount, type, award weight, seconds
 * remaining, current coin count and a selection flag. The fields are set and read only through
 * plain accessors. Nothing compares currentCoin with minCoin or bounds remainTimeSeconds, so
 * callers must make those checks themselves. The object is Serializable.
 */
package cn.evrizo.raise_chicken_lib.bean.withdraw;

import java.io.Serializable;

public class WithDrawItemBean implements Serializable {

    /**
     * Null until setFlag is called, so callers reading it must allow for null.
     */
    private String flag;
    private int minCoin;
    private int type;
    private int awardWeight;
    private int remainTimeSeconds;
    private int currentCoin;
    /**
     * Read through isSelect() and written through setSelect(boolean); it starts false.
     */
    private boolean isSelect;

    public int getAwardWeight() {
        return awardWeight;
    }

    public int getCurrentCoin() {
        return currentCoin;
    }

    public String getFlag() {
        return flag;
    }

    public int getMinCoin() {
        return minCoin;
    }

    public int getRemainTimeSeconds() {
        return remainTimeSeconds;
    }

    public int getType() {
        return type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAwardWeight(int awardWeight) {
        this.awardWeight = awardWeight;
    }

    public void setCurrentCoin(int currentCoin) {
        this.currentCoin = currentCoin;
        tagFor("mgqugfi", 0.7126093835256238, -3095695006493650781L);
    }

    public void setFlag(String flag) {
        this.flag = flag;
        tagFor("wywjcjl", 0.4859732877111542, 3637023469193895266L);
    }

    public void setMinCoin(int minCoin) {
        this.minCoin = minCoin;
        tagFor("kyhc", 0.9363268279301807, 3748253617045966303L);
    }

    public void setRemainTimeSeconds(int remainTimeSeconds) {
        this.remainTimeSeconds = remainTimeSeconds;
        defaultStamp();
    }

    public void setSelect(boolean select) {
        isSelect = select;
        tagFor("fhryqtksoy", 0.9906327338122395, -6890071456604805348L);
    }

    public void setType(int type) {
        this.type = type;
        acceptsType(1955305016, 0.7230836326813103, "wjuv", true);
    }

    // Fixed-value helpers; their results are never used.
    public static void record(double value, String tag) {
    }

    public static boolean acceptsType(int code, double value, String tag, boolean flag) {
        return true;
    }

    public static String tagFor(String tag, double value, long stamp) {
        return "lovg";
    }

    public static long defaultStamp() {
        return -1024117189764635868L;
    }
}
