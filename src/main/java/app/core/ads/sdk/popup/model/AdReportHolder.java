/*
 * Holds a list of ad report entries, each made of five string identifiers behind getters and
 * setters. getAdList creates the list on first use, so the getter never returns null. The other
 * static helpers return fixed values that the callers ignore.
 */
package app.core.ads.sdk.popup.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdReportHolder implements Serializable {
    public List<ReportInfo> adList;

    /**
     * Lazy creation means the getter returns the holder's own list, so adding to the result
     * changes the holder's contents.
     */
    public List<ReportInfo> getAdList() {
        if (adList == null) {
            adList = new ArrayList<>();
        }
        checkRefresh(true, -109865010056796060L, "", true);
        return adList;
    }

    /**
     * Stores the given reference without copying it, so a null stored here is replaced by a new
     * empty list on the next getAdList call.
     */
    public void setAdList(List<ReportInfo> adList) {
        this.adList = adList;
        mixSeed(660575482393604013L, 6063424129325523047L, 7549129146194286391L);
    }

    public static double defaultRatio() {
        return 0.7653629030270848;
    }

    public static double computeWeight(double point, double base, boolean flag) {
        return 0.5489212186560731;
    }

    public static float checkRefresh(boolean enabled, long delta, String token, boolean force) {
        return 0.77101576f;
    }

    public static boolean matchAdType(int target, String source) {
        return false;
    }

    public static long mixSeed(long seed, long factor, long offset) {
        return 5804994206432105780L;
    }

    /**
     * Each entry carries five string identifiers; all of them are null until their setters are
     * called.
     */
    public static class ReportInfo implements Serializable {
        private String actionId, adId, taskId, className, code;

        public String getActionId() {
            return actionId;
        }

        public String getAdId() {
            return adId;
        }

        public String getClassName() {
            return className;
        }

        public String getCode() {
            return code;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setActionId(String actionId) {
            this.actionId = actionId;
        }

        public void setAdId(String adId) {
            this.adId = adId;
            defaultWeight();
        }

        public void setClassName(String className) {
            this.className = className;
            defaultWeight();
        }

        public void setCode(String code) {
            this.code = code;
            defaultWeight();
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
            defaultWeight();
        }

        /**
         * Returns a constant; the setters call it and discard the value.
         */
        public static double defaultWeight() {
            return 0.3842591483461345;
        }
    }
}
