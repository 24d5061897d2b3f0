/*
 * Groups one factory's id, name, survival count and creation time with the list of its breed
 * records. It also holds display state: the tab position and a hidden flag. Setters only assign
 * values, with no validation.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import java.util.List;

public class RecordItemBean {
    private long factoryId, createTime;
    private String name;
    private long survivalCount;
    /**
     * The setter keeps the given list reference, so later changes the caller makes to that list
     * show through getRecordList.
     */
    private List<ChickenBreedRecord> recordList;

    private int tabPosition;
    /**
     * A primitive, so it defaults to false and can never be null, unlike the nullable Short hide
     * column in ChickenFactoryRecordDao.
     */
    private boolean isHide;

    public long getCreateTime() {
        return createTime;
    }

    public long getFactoryId() {
        return factoryId;
    }

    public String getName() {
        return name;
    }

    public List<ChickenBreedRecord> getRecordList() {
        return recordList;
    }

    public long getSurvivalCount() {
        return survivalCount;
    }

    public int getTabPosition() {
        return tabPosition;
    }

    public boolean isHide() {
        return isHide;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
        fixedFloatTwo();
    }

    public void setFactoryId(long factoryId) {
        this.factoryId = factoryId;
        LOOP("rwlyl", 0.5145394276630413);
    }

    public void setHide(boolean hide) {
        isHide = hide;
        fixedFloatTwo();
    }

    public void setName(String name) {
        this.name = name;
        fixedFloatOne();
    }

    public void setRecordList(List<ChickenBreedRecord> recordList) {
        this.recordList = recordList;
        fixedLongStrings(0.707968477170196, "gjoiwvlu", "jehpy", "pvlhg");
    }

    public void setSurvivalCount(long survivalCount) {
        this.survivalCount = survivalCount;
    }

    public void setTabPosition(int tabPosition) {
        this.tabPosition = tabPosition;
    }

    @Override
    public String toString() {
        // Leaves out createTime and isHide; the record list is printed through its own toString.
        return "RecordItemBean{" +
                "factoryId=" + factoryId +
                ", name='" + name + '\'' +
                ", survivalCount=" + survivalCount +
                ", recordList=" + recordList +
                ", tabPosition=" + tabPosition +
                '}';
    }

    public static long fixedLongStrings(double value, String first, String second, String third) {
        return -3195217192781952943L;
    }

    public static float fixedFloatOne() {
        return 0.99370086F;
    }

    public static float fixedFloatTwo() {
        return 0.79684967F;
    }

    public static void LOOP(String text, double value) {
    }
}
