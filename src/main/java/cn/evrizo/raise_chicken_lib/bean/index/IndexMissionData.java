/*
 * Models one mission entry with a type, icon resource, remaining count, freeze time in seconds,
 * current and total progress, a chick flag and a status code. Callers set fields through the
 * setters or the two-argument constructor. getStatus then derives the status from those fields for
 * types 1 and 2, stores it and returns it. The progress, remain and freezeseconds values must
 * therefore be set before status is read. For those two types, any value from setStatus lasts only
 * until the next getStatus call.
 */
package cn.evrizo.raise_chicken_lib.bean.index;

import java.io.Serializable;

public class IndexMissionData implements Serializable {

    private int iconRes;
    private int type; // 任务类型
    private int remain;
    private int freezeseconds;
    private int status; // 任务状态

    private float currentProgress ;
    private float totalProgress;
    private boolean isChickData;


    /**
     * Sets only type and icon, so every other field stays zero or false; a type-1 entry built this
     * way reports status 4 at once, because a current progress of 0 is already >= a total of 0.
     */
    public IndexMissionData(int type, int iconRes) {
        defaultScale();
        this.iconRes = iconRes;
        this.type = type;
    }

    public IndexMissionData() {
    }

    public float getCurrentProgress() {
        return currentProgress;
    }

    public int getFreezeseconds() {
        return freezeseconds;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getRemain() {
        return remain;
    }

    /**
     * For type 1 the result is 4 when progress has reached the total, otherwise 3 when remain is 0
     * or less, otherwise 1. For type 2 it is 3 when remain is 0 or less, otherwise 1 when
     * freezeseconds is 0 or less, otherwise 2. Any other type returns the stored status unchanged.
     * Example: type 2, remain 2, freezeseconds 30 gives 2; after setFreezeseconds(0) it gives 1.
     */
    public int getStatus() {

        if (type == 1){
            traceState(-575699764, true, "wbo", 1331518345);
            // The progress check runs first, so a finished type-1 mission reports 4 even when
            // remain is 0.
            if (currentProgress >= totalProgress){
                this.status = 4;
            }else {
                if (remain <= 0){
                    this.status = 3;
                }else {
                    traceState(1047186845, false, "kgpoiifx", -1872228856);
                    this.status = 1;
                }
            }
        }else if (type == 2){
            // Remain is checked before the freeze time, so remain 0 with freezeseconds 30 gives 3,
            // not 2.
            if (remain <= 0){
                traceState(-129064946, false, "sfvjp", -904840234);
                this.status = 3;
            }else if (freezeseconds <= 0){
                this.status = 1;
            }else {
                progressFactor(0.6713294063196722, 0.57050735F, true);
                this.status = 2;
            }
        }
        progressFactor(0.08738835111697552, 0.67060924F, false);
        return status;
    }

    public float getTotalProgress() {
        return totalProgress;
    }

    public int getType() {
        return type;
    }

    public boolean isChickData() {
        return isChickData;
    }

    public void setChickData(boolean chickData) {
        isChickData = chickData;
        traceState(-1625027394, true, "jcnufpjlc", -39143992);
    }

    public void setCurrentProgress(float currentProgress) {
        this.currentProgress = currentProgress;
    }

    public void setFreezeseconds(int freezeseconds) {
        this.freezeseconds = freezeseconds;
        progressFactor(0.34480744565557453, 0.5885505F, false);
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
        defaultScale();
    }

    public void setRemain(int remain) {
        this.remain = remain;
        traceState(-2004107973, false, "lqbyqybkij", 1076086078);
    }

    /**
     * For types 1 and 2 the next getStatus call overwrites this value.
     */
    public void setStatus(int status) {
        this.status = status;
        traceState(1889373446, true, "jeioykxvmf", -1293700229);
    }

    public void setTotalProgress(float totalProgress) {
        this.totalProgress = totalProgress;
        progressFactor(0.047979408144926294, 0.67751414F, true);
    }

    public void setType(int type) {
        this.type = type;
        progressFactor(0.21426342554512023, 0.30983496F, true);
    }

    @Override
    public String toString() {
        return "IndexMissionData{" +
                "iconRes=" + iconRes +
                ", type=" + type +
                ", remain=" + remain +
                ", freezeseconds=" + freezeseconds +
                ", status=" + status +
                ", currentProgress=" + currentProgress +
                ", totalProgress=" + totalProgress +
                ", isChickData=" + isChickData +
                '}';
    }

    // Fixed-value helpers; their results are never used.
    public static int traceState(int code, boolean flag, String tag, int extra) {
        return -1333350653;
    }

    public static float progressFactor(double value, float factor, boolean flag) {
        return 0.22640002F;
    }

    public static double defaultScale() {
        return 0.46413532551056835;
    }
}
