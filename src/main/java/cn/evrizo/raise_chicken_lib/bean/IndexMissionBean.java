/*
 * Serializable mission record holding a type, coin and weight targets, a remaining count, a freeze
 * time and an icon resource int. The status is derived: getStatus rebuilds it from the other
 * fields each time it is called and writes it back into status. A value given to setStatus
 * survives only for types other than 1 and 2. trackMissionStep has an empty body, so its many
 * calls change nothing.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;

public class IndexMissionBean implements Serializable {

    private int status;

    private int type;
    private int minCoin;
    private int currentCoin;
    private int awardWeight;
    private double currentWeight;
    private int remain;
    private int freezeseconds;
    private int resIcon;

    public int getAwardWeight() {
        return awardWeight;
    }

    public int getCurrentCoin() {
        return currentCoin;
    }

    public double getCurrentWeight() {
        return currentWeight;
    }

    public int getFreezeseconds() {
        return freezeseconds;
    }

    public int getMinCoin() {
        return minCoin;
    }

    public int getRemain() {
        return remain;
    }

    public int getResIcon() {
        return resIcon;
    }

    // Recomputes the status from the mission type and its counters before returning it.
    public int getStatus() {
        // Type 1 is goal-driven. A positive minCoin makes it a coin mission; otherwise a positive
        // awardWeight makes it a weight mission. If neither is positive, the status is 3.
        if (type == 1) {
            trackMissionStep(726532559, "qxpamq");
            // The remain check sets 1 or 3 first, then reaching the coin target overrides it with
            // 4. Example: minCoin 100, remain 0, currentCoin 120 gives 3, then 4, so 4 is
            // returned.
            if (minCoin > 0) {
                if (remain > 0) {
                    status = 1;
                } else {
                    trackMissionStep(-782812733, "crktvuqqv");
                    status = 3;
                }
                if (currentCoin >= minCoin) {
                    status = 4;
                }
            } else {
                trackMissionStep(1769743888, "jwvharxyt");
                if (awardWeight > 0) {
                    // The target check comes before remain here, so a reached target returns 4
                    // even when remain is 0. currentWeight 5.0 against awardWeight 5 counts as
                    // reached, since the int is widened and the comparison is >=.
                    if (currentWeight >= awardWeight) {
                        status = 4;
                    } else if (remain > 0) {
                        trackMissionStep(124214993, "mdjl");
                        status = 1;
                    } else {
                        status = 3;
                    }
                } else {
                    status = 3;
                }
            }
        } else if (type == 2) {
            // Type 2 is quota-driven. Any remain with a positive freeze gives 2, any remain with
            // no freeze gives 1, and remain 0 gives 3 whatever the freeze. Example: remain 2,
            // freezeseconds 30 gives 2.
            trackMissionStep(-1229439851, "dyhy");
            if (remain > 0) {
                if (freezeseconds > 0) {
                    status = 2;
                } else {
                    trackMissionStep(231656824, "sdqbfunx");
                    status = 1;
                }
            } else {
                status = 3;
            }
        }
        trackMissionStep(-1683714183, "cdhjxjoyur");
        // For any type other than 1 or 2, no branch runs, so this returns whatever setStatus last
        // stored, or 0 if it was never set.
        return status;
    }

    public int getType() {
        return type;
    }

    public void setAwardWeight(int awardWeight) {
        this.awardWeight = awardWeight;
    }

    public void setCurrentCoin(int currentCoin) {
        this.currentCoin = currentCoin;
        trackMissionStep(594699464, "ecvwqocj");
    }

    public void setCurrentWeight(double currentWeight) {
        this.currentWeight = currentWeight;
        trackMissionStep(1253260892, "lrnrcod");
    }

    public void setFreezeseconds(int freezeseconds) {
        this.freezeseconds = freezeseconds;
        trackMissionStep(-2111517133, "hqjfl");
    }

    public void setMinCoin(int minCoin) {
        this.minCoin = minCoin;
    }

    public void setRemain(int remain) {
        this.remain = remain;
        trackMissionStep(-1524727059, "lxxx");
    }

    public void setResIcon(int resIcon) {
        this.resIcon = resIcon;
        trackMissionStep(494089423, "letjentn");
    }

    /**
     * Overwritten on the next getStatus call when type is 1 or 2.
     */
    public void setStatus(int status) {
        this.status = status;
        trackMissionStep(416505813, "vmahlhg");
    }

    public void setType(int type) {
        this.type = type;
        trackMissionStep(1555470831, "lnancbhphx");
    }

    public static void trackMissionStep(int step, String tag) {

    }

}
