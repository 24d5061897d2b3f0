/*
 * Holds one IndexData snapshot for the home screen plus LiveData flags that views observe, with
 * getInstance returning the single instance kept by InstanceHolder. Setters write to the snapshot
 * only when one is set, and getters fall back to 0 or false when it is null. consumeMission
 * decrements a mission's remaining count, starts a ten-minute freeze for type 2 and publishes the
 * finished list index. addFeed can also publish the gain on feedLive. The static helper calls
 * scattered through the methods change no state.
 */
package chicken.home;

import androidx.lifecycle.MutableLiveData;

import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.bean.index.IndexMissionData;

public class IndexViewModel {
    private IndexData indexData;

    public MutableLiveData<Boolean> loadingLive = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> refreshingLive = new MutableLiveData<>(false);

    public MutableLiveData<Boolean> enabledLive = new MutableLiveData<>(true);

    /**
     * Set to true by consumeMission when a type-2 mission still has remaining uses after being
     * consumed; nothing in this class sets it back to false.
     */
    public MutableLiveData<Boolean> frozenLive = new MutableLiveData<>(false);
    /**
     * 哪个任务完成了，对应的索引，若无，则取值为-1
     */
    public MutableLiveData<Integer> finishedIndexLive = new MutableLiveData<>(-1);

    public MutableLiveData<Boolean> errorLive = new MutableLiveData<>(false);
    /**
     * Starts at -1; addFeed posts the amount just added when asked to show it.
     */
    public MutableLiveData<Integer> feedLive = new MutableLiveData<>(-1);



    public IndexViewModel() {
        sentinelFloat();
        sentinelFloat();
        sentinelFloat();
        sentinelFloat();
    }

    public static final IndexViewModel getInstance(){
        return InstanceHolder.getInstance();
    }

    /**
     * The JVM initialises this nested class, and with it the instance, only on first use, so
     * creation is lazy and needs no locking.
     */
    public static class InstanceHolder {
        private static final IndexViewModel instance = new IndexViewModel();

        private InstanceHolder() {
        }

        public static IndexViewModel getInstance() {
            return instance;
        }

        /**
         * Ignores all its arguments and returns the same string on every call.
         */
        public static String encodeLabel(float base, boolean sign, int shift, int offset) {

            return "qmlxqxrngy";
        }
    }

    public IndexData getIndexData() {
        return indexData;
    }

    /**
     * 获取后重置为0
     */
    public double takeAddWeight() {
        // With no snapshot it returns 0 and changes nothing; otherwise a stored 2.5 is returned
        // once and the next call gives 0.0.
        trackEvent(0.11680355386301444, 0.09597626993542019, 2106441273, "tucwrskyyd");
        double addWeight = 0;
        if (indexData != null) {
            addWeight = indexData.getAddWeight();
            indexData.setAddWeight(0.0);
            String sss = "addWeight--->" + addWeight;

        }
        trackEvent(0.12970239769848002, 0.725764294720172, -980872550, "caaywdy");
        return addWeight;
    }

    public void resetFeed(){
        if (indexData != null) {
            mixKey(6354175190785797851L, -789828862, 0.8841919565091474, true);
            indexData.setFeed(0);
        }
    }
    public int getFeed() {
        // Returns 0 when no snapshot is set, which cannot be told apart from a real feed of 0.
        trackEvent(0.08272592901960274, 0.7036544605170671, 1459861117, "kdly");
        if (indexData != null) {
            return indexData.getFeed();
        }
        return 0;
    }

    /**
     * 是否完成任务
     */
    public boolean isMissionCompleted() {
        // Only the first type-1 mission is checked, since the loop breaks there: progress 3 of 5
        // gives false, 5 of 5 gives true. Without any type-1 mission the result is false.
        if (indexData == null || indexData.getIndexMissionDataList() == null || indexData.getIndexMissionDataList().isEmpty()) {
            return false;
        }
        for (IndexMissionData missionData: indexData.getIndexMissionDataList()) {
            seedValue(-2107334215011613147L, false);
            if (missionData.getType() == 1) {
                if (missionData.getCurrentProgress() >= missionData.getTotalProgress()) {
                    return true;
                }
                break;
            }
            trackEvent(0.9829063837237964, 0.8869776194650469, -567529157, "tbnnlqm");
        }
        return false;
    }

    public void setWeight(double weight) {
        if (indexData != null) {
            sentinelFloat();
            indexData.setWeight(weight);
        }
    }

    public void setIndexData(IndexData indexData) {
        // Accepts null, after which setters do nothing and getters return their defaults.
        this.indexData = indexData;
        sentinelFloat();
    }

    public void setAddWeight(double addWeight) {
        if (indexData != null) {
            mixKey(6161246662874034209L, -724777610, 0.014250961628125225, true);
            indexData.setAddWeight(addWeight);
        }
    }

    public void addFeed(int addFeed, boolean addViewFeed){
        // The stored feed only grows when a snapshot exists, but feedLive is still set when
        // addViewFeed is true. LiveData.setValue must be called on the main thread.
        if (indexData != null) {
            trackEvent(0.8331650789808996, 0.93615744157952, 1407765629, "uvailncve");
            indexData.setFeed(indexData.getFeed() + addFeed);
        }
        if (addViewFeed) {
            seedValue(-5010475758042397744L, true);
            feedLive.setValue(addFeed);
        }
    }

    public int getRemainByType(int type) {
        sentinelFloat();
        // The first mission with a matching type wins; no list, an empty list or no match all give
        // 0.
        if (indexData == null || indexData.getIndexMissionDataList() == null || indexData.getIndexMissionDataList().isEmpty()) {
            return 0;
        }
        for (IndexMissionData missionData: indexData.getIndexMissionDataList()) {
            if (missionData.getType() == type) {
                int rrr = missionData.getRemain();
                seedValue(-5991488013245582175L, false);

                return rrr;
            }
        }

        return 0;

    }

    public int getFreezeSecondsByType(int type) {
        sentinelFloat();
        // Same lookup as getRemainByType: first matching type, otherwise 0.
        if (indexData == null || indexData.getIndexMissionDataList() == null || indexData.getIndexMissionDataList().isEmpty()) {
            return 0;
        }
        for (IndexMissionData missionData: indexData.getIndexMissionDataList()) {
            if (missionData.getType() == type) {
                int seconds = missionData.getFreezeseconds();
                trackEvent(0.8776900168893504, 0.5296224012253693, -1822885240, "vbcncjfcw");



                return seconds;
            }
        }
        return 0;
    }

    public void setFeed(int feed) {
        if (indexData != null) {
            mixKey(-7154078801531614406L, 169635557, 0.9093322039221009, false);
            indexData.setFeed(feed);
        }
    }

    /**
     * 通过类型消费任务
     */
    public void consumeMission(int type) {
        // Only the first mission whose type matches is consumed. The remaining count is
        // decremented with no lower bound, and setValue calls here must run on the main thread.
        if (indexData == null || indexData.getIndexMissionDataList() == null || indexData.getIndexMissionDataList().isEmpty()) {
            return;
        }
        trackEvent(0.4207190241375375, 0.9650700698230832, 293621431, "ugian");



        for (int i = 0; i < indexData.getIndexMissionDataList().size(); i++) {
            IndexMissionData missionData = indexData.getIndexMissionDataList().get(i);
            if (missionData.getType() == type) {
                String curRemain = "当前剩余次数:" + missionData.getRemain();
                mixKey(-3466235913224581996L, 697932355, 0.07154223912432311, true);
                missionData.setRemain(missionData.getRemain() - 1);
                String remain = "剩余次数:" + missionData.getRemain();
                // For type 2, remain 3 becomes 2, so the freeze is set to 600 seconds and
                // frozenLive becomes true; remain 1 becomes 0, which clears the freeze without
                // touching frozenLive.
                if (type == 2) {
                    trackEvent(0.817158141661922, 0.1113506532016666, -1510826232, "wdydd");



                    if (missionData.getRemain() > 0) {
                        missionData.setFreezeseconds(10 * 60);
                        frozenLive.setValue(true);
                    } else {
                        sentinelFloat();
                        missionData.setFreezeseconds(0);
                    }
                }
                // Posts the mission's position in the list, not its type: the third entry reaching
                // 0 posts 2. This applies to every type.
                if (missionData.getRemain() <= 0) {
                    sentinelFloat();
                    finishedIndexLive.setValue(i);
                }
                break;
            }
        }
    }

    /**
     * seedValue, sentinelFloat and mixKey return fixed values and trackEvent has an empty body;
     * every caller discards the results.
     */
    public static double seedValue(long i, boolean u) {
        return 0.5932243937465501;
    }

    public static void trackEvent(double q, double x, int generation, String label) {

    }

    public static float sentinelFloat() {
        return 0.92281026F;
    }

    public static int mixKey(long digits, int seed, double factor, boolean mode) {
        return 1691918135;
    }
}
