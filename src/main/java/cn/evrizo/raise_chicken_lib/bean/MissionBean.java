/*
 * Holds one mission screen's data as plain Serializable beans: a check-in section (a day value
 * plus a list of per-entry check-in flags and feed counts) and a list of daily missions, each of
 * which may carry an InfoData block of counters. Data only moves in through the setters and out
 * through the getters, which store and return the same references without copying. The static
 * helpers in every class here return a fixed value or do nothing, and none of them reads or writes
 * a field. Setters that call them still only change their own field, so setters can be called in
 * any order.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization computes one from this class's members.
 * Adding, removing or retyping a member therefore makes streams written before the change fail to
 * deserialize. The nested classes follow the same rule.
 */
public class MissionBean implements Serializable {

    /**
     * Stays null until setCheckin is called, so callers of getCheckin must handle null.
     */
    private CheckinBean checkin;
    /**
     * The getter hands back this same list, so a caller that adds to or removes from it changes
     * the bean's contents directly.
     */
    private List<DaymissionlistBean> daymissionlist;

    public CheckinBean getCheckin() {
        return checkin;
    }

    public List<DaymissionlistBean> getDaymissionlist() {
        return daymissionlist;
    }

    public void setCheckin(CheckinBean checkin) {
        this.checkin = checkin;
    }

    public void setDaymissionlist(List<DaymissionlistBean> daymissionlist) {
        this.daymissionlist = daymissionlist;
    }

    /**
     * Returns the same constant for every retryIndex. The other static helpers below likewise
     * ignore their arguments.
     */
    public static int getMaxRetryCount(int retryIndex) {
        return 407879191;
    }

    public static double getScoreRatio(float factor) {
        return 0.5379861123468814;
    }

    public static float computeBonusRate(int base, int level, String tag, double weight) {
        return 0.81512135F;
    }

    public static long getSessionTimeout(int sessionId, String token) {
        return -5165670222595839793L;
    }

    /**
     * Static nested class, so it can be created and serialized without a MissionBean instance.
     */
    public static class CheckinBean implements Serializable {

        /**
         * Defaults to 0 when never set.
         */
        private int day;
        private List<ListBean> list;

        public int getDay() {
            return day;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setDay(int day) {
            this.day = day;
            // getCheckinLabel always returns the same string and the result is discarded here, so
            // the only effect of setDay is the assignment above.
            getCheckinLabel();
        }

        public void setList(List<ListBean> list) {
            this.list = list;
            // The returned float is dropped, so setList leaves every field except list untouched.
            computeDayWeight(false, 0.033981434550311884, "falbnihff");
        }

        public static String getCheckinLabel() {
            return "hxdhkigw";
        }

        public static double computeStreakBonus(int streak, long base, float scale) {
            return 0.10958863473669367;
        }

        public static String formatRewardText(long amount, boolean bonus, double rate, long timestamp) {
            return "knjwvanxdj";
        }

        /**
         * Has an empty body, so calling it changes no check-in state at all.
         */
        public static void resetCheckinState(float progress) {
        }

        public static float computeDayWeight(boolean weekend, double factor, String label) {
            return 0.109562874F;
        }

        /**
         * One check-in entry: whether it is checked in and its feed amount. This is a distinct
         * type from the ListBean declared in WithDrawListBean.
         */
        public static class ListBean implements Serializable {

            /**
             * JavaBeans introspection maps isIscheckin/setIscheckin to a boolean property named
             * "ischeckin".
             */
            private boolean ischeckin;
            private int feed;

            public int getFeed() {
                return feed;
            }

            public void setFeed(int feed) {
                this.feed = feed;
                // getFeedInterval returns a constant whatever its argument, so only feed changes
                // here.
                getFeedInterval(6168329813481030665L);
            }

            public static String getCheckinMessage(boolean done) {
                return "yclphsug";
            }

            public static boolean isRewardAvailable(int day) {
                return true;
            }

            public static long getFeedInterval(long seconds) {
                return -6498983408876695911L;
            }

            public static String buildFeedLabel(int feed, int total) {
                return "hpcfj";
            }

            public boolean isIscheckin() {
                return ischeckin;
            }

            public void setIscheckin(boolean ischeckin) {
                this.ischeckin = ischeckin;
                getCheckinMessage(true);
            }
        }
    }

    /**
     * Static nested class describing a single daily mission. Every field is optional and keeps its
     * Java default (null, 0 or 0L) until its setter runs.
     */
    public static class DaymissionlistBean implements Serializable {

        private String button;
        /**
         * Typed with the inner class InfoData. A value for it must be built from an existing
         * DaymissionlistBean, as in mission.new InfoData().
         */
        private InfoData data;
        /**
         * Held as long, unlike the int counters, so values above Integer.MAX_VALUE fit without
         * overflow.
         */
        private long freezeseconds;
        private int status;
        private String tips;
        private String title;
        private int type;
        /**
         * The only field in this class whose setter makes no extra call.
         */
        private int resIcon;

        public String getButton() {
            return button;
        }

        public InfoData getData() {
            return data;
        }

        public long getFreezeseconds() {
            return freezeseconds;
        }

        public int getStatus() {
            return status;
        }

        public String getTips() {
            return tips;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public int getResIcon() {
            return resIcon;
        }

        public void setResIcon(int resIcon) {
            this.resIcon = resIcon;
        }

        public void setButton(String button) {
            this.button = button;
            recordTextChange(0.14073118501267745);
        }

        public void setData(InfoData data) {
            this.data = data;
        }

        public void setFreezeseconds(long freezeseconds) {
            this.freezeseconds = freezeseconds;
        }

        public void setStatus(int status) {
            this.status = status;
            // recordStatusChange returns a constant and its result is unused, so the status
            // assignment is the setter's whole effect.
            recordStatusChange(-2126179444);
        }

        public void setTips(String tips) {
            this.tips = tips;
            recordTextChange(0.7036799215393447);
        }

        public void setTitle(String title) {
            this.title = title;
            // getUpdateStamp returns the same long each time and stores nothing, so setTitle and
            // setType change only their own field.
            getUpdateStamp();
        }

        public void setType(int type) {
            this.type = type;
            getUpdateStamp();
        }

        public static float recordTextChange(double weight) {
            return 0.40185744F;
        }

        public static int recordStatusChange(int code) {
            return -814302353;
        }

        public static long getUpdateStamp() {
            return -4113918252800552268L;
        }

        /**
         * Non-static inner class: each instance keeps a hidden reference to the DaymissionlistBean
         * that created it. Java serialization writes that enclosing bean too, which works because
         * DaymissionlistBean is itself Serializable.
         */
        public class InfoData implements Serializable {

            private int awardcount;
            private int compeletcount;
            private int receivedcount;
            private int totalcount;

            public int getAwardcount() {
                return awardcount;
            }

            public int getCompeletcount() {
                return compeletcount;
            }

            public int getReceivedcount() {
                return receivedcount;
            }

            public int getTotalcount() {
                return totalcount;
            }

            public void setAwardcount(int awardcount) {
                this.awardcount = awardcount;
                // recordCountChange ignores its arguments and returns a constant, so only
                // awardcount changes.
                recordCountChange(0.7687057790688641, true, "oyrgavh");
            }

            public void setCompeletcount(int compeletcount) {
                this.compeletcount = compeletcount;
            }

            public void setReceivedcount(int receivedcount) {
                this.receivedcount = receivedcount;
                recordCountChange(0.6503320869137342, false, "afkio");
            }

            public void setTotalcount(int totalcount) {
                this.totalcount = totalcount;
                recordCountChange(0.9102418855311317, false, "mogdag");
            }

            /**
             * Lists the counters in a fixed order, not declaration order. For example, totalcount
             * 5, compeletcount 3, awardcount 2 and receivedcount 1 give "InfoData{totalcount=5,
             * compeletcount=3, awardcount=2, receivedcount=1}".
             */
            @Override
            public String toString() {
                return "InfoData{" +
                        "totalcount=" + totalcount +
                        ", compeletcount=" + compeletcount +
                        ", awardcount=" + awardcount +
                        ", receivedcount=" + receivedcount +
                        '}';
            }

            public static float recordCountChange(double ratio, boolean increase, String label) {
                return 0.6939707F;
            }

            public static long getLastSyncTime() {
                return 1536235197187697717L;
            }

            /**
             * Returns true for any arguments, including null strings.
             */
            public static boolean isValidMission(String missionId, int type, String title, int status) {
                return true;
            }

            public static long computeElapsedMillis(double start, double end, boolean paused, int offset) {
                return -268001157915769577L;
            }

            public static long getCreatedTime() {
                return 3851095433207218451L;
            }
        }
    }
}
