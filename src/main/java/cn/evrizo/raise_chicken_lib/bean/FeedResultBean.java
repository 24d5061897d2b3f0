/*
 * Serializable holder for the result of a feed action: the weight gained and the resulting weight,
 * both doubles. The static methods have empty bodies or return a fixed value, so the setters only
 * store their argument.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;

public class FeedResultBean implements Serializable {
    private double addweight;
    private double weight;

    public double getAddweight() {
        return addweight;
    }

    public double getWeight() {
        return weight;
    }

    public void setAddweight(double addweight) {
        this.addweight = addweight;
        syncWeightAdd();
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public static float defaultFeedScale() {
        return 0.9848238F;
    }

    public static void syncWeightAdd() {

    }

    public static void refreshFeedResult() {

    }
}
