/*
 * Carries two double amounts, npGold and npMoney, through plain getters and setters. Both are 0.0
 * until set. The object is Serializable as a whole.
 */
package cn.evrizo.raise_chicken_lib.bean.new_comer;

import java.io.Serializable;

public class NewComerResultBean implements Serializable {

    private double npGold;
    private double npMoney;

    public double getNpGold() {
        return npGold;
    }

    public double getNpMoney() {
        return npMoney;
    }

    public void setNpGold(double npGold) {
        this.npGold = npGold;
        flagForGold(0.424196F, true);
    }

    public void setNpMoney(double npMoney) {
        this.npMoney = npMoney;
        flagForMoney(-1427000661, 0.279931880824591, false);
    }

    // Fixed-value helpers; their results are never used.
    public static boolean flagForGold(float value, boolean flag) {
        return false;
    }

    public static boolean flagForMoney(int code, double value, boolean flag) {
        return false;
    }

    public static double defaultRate() {
        return 0.8002037352714191;
    }

    public static boolean isEnabled() {
        return false;
    }
}
