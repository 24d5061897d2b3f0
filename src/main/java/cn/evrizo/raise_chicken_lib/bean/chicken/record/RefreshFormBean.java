/*
 * Carries an alive count, a breed record and two positions between callers. It only stores the
 * values, with no checks, and each field starts at zero or null until set.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

public class RefreshFormBean {
    private long aliveCount;
    private ChickenBreedRecord chickenBreedRecord;
    /**
     * An unset position reads as 0, the same value as the first entry, so an unset position looks
     * like a real one.
     */
    private int itemPosition;
    private int recordItemPosition;

    public long getAliveCount() {
        return aliveCount;
    }

    public ChickenBreedRecord getChickenBreedRecord() {
        return chickenBreedRecord;
    }

    public int getItemPosition() {
        return itemPosition;
    }

    public int getRecordItemPosition() {
        return recordItemPosition;
    }

    public void setAliveCount(long aliveCount) {
        this.aliveCount = aliveCount;
    }

    public void setChickenBreedRecord(ChickenBreedRecord chickenBreedRecord) {
        this.chickenBreedRecord = chickenBreedRecord;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
        fixedLongOne();
    }

    public void setRecordItemPosition(int recordItemPosition) {
        this.recordItemPosition = recordItemPosition;
        fixedFloatStrings(0.7815152194583826, "rdusxbwh", -1178804486053412920L, "utlrh");
    }

    public static long fixedLongOne() {
        return -5103586970208562309L;
    }

    public static float fixedFloatStrings(double value, String first, long number, String second) {
        return 0.42521858F;
    }

    public static double fixedDoubleIntString(int number, String text) {
        return 0.7377151466410563;
    }

    public static long fixedLongTwo() {
        return -3297949875713106142L;
    }
}
