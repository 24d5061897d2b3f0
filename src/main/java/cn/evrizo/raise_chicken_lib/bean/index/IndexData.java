/*
 * Holds one snapshot of index data: a weight and the amount added to it, an award flag and award
 * weight, a feed count, and the list of mission entries. Callers fill it through the setters and
 * read it back through the getters; no method checks or links one field to another. It implements
 * Serializable, so Java serialization can write it together with its mission list.
 */
package cn.evrizo.raise_chicken_lib.bean.index;

import java.io.Serializable;
import java.util.List;

public class IndexData implements Serializable {

    private double weight;
    private boolean isaward;
    private int awardweight;
    private int feed;
    private double addWeight;

    private List<IndexMissionData> indexMissionDataList;

    /**
     * Leaves out addWeight, so logged output never shows that field even when it is set.
     */
    @Override
    public String toString() {
        return "IndexData{" +
                "weight=" + weight +
                ", isaward=" + isaward +
                ", awardweight=" + awardweight +
                ", feed=" + feed +
                ", indexMissionDataList=" + indexMissionDataList +
                '}';
    }

    public double getAddWeight() {
        return addWeight;
    }

    public void setAddWeight(double addWeight) {
        this.addWeight = addWeight;
        isMarked(0.8553311F);
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
        matchesKey("xogyfxxw", 3869824668758588370L, 2475015737293159395L);
    }

    public boolean isIsaward() {
        return isaward;
    }

    public void setIsaward(boolean isaward) {
        this.isaward = isaward;
        isMarked(0.004581392F);
    }

    public int getAwardweight() {
        return awardweight;
    }

    public void setAwardweight(int awardweight) {
        this.awardweight = awardweight;
        defaultTag();
    }

    public int getFeed() {
        return feed;
    }

    public void setFeed(int feed) {
        this.feed = feed;
        describeValues(0.26908225F, 0.28112331240703714, 0.8411658F);
    }

    /**
     * Returns the stored reference itself, so changes the caller makes to the list show up here;
     * it is null until setIndexMissionDataList has run.
     */
    public List<IndexMissionData> getIndexMissionDataList() {
        return indexMissionDataList;
    }

    public void setIndexMissionDataList(List<IndexMissionData> indexMissionDataList) {
        // Keeps the caller's list by reference without copying it, so later changes to that list
        // are visible through this object.
        this.indexMissionDataList = indexMissionDataList;
        ratioFor(-1418509998);
    }

    // Fixed-value helpers; their results are never used.
    public static String describeValues(float first, double second, float third) {
        return "qgviardagk";
    }

    public static boolean matchesKey(String key, long first, long second) {
        return false;
    }

    public static double ratioFor(int value) {
        return 0.3670606349197829;
    }

    public static String defaultTag() {
        return "fleosacatj";
    }

    public static boolean isMarked(float value) {
        return false;
    }
}
