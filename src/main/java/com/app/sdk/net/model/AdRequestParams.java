/*
 * Request parameters for loading an ad: size hints, reward name and amount, user and task ids,
 * orientation, interaction style, channel and splash options. Values reach an instance through the
 * nested Builder, whose build() copies each builder field into a new object. Afterwards only
 * param, errChannel and otherSplash can be changed, through setters. The builder has no method for
 * param or errChannel, so after build they hold 0 and null. The static helpers called along the
 * way return constants or do nothing, and they change no fields.
 */
package com.app.sdk.net.model;

public class AdRequestParams {

    /**
     * The value orientation() documents for vertical video; the builder itself stores any int
     * without comparing it to these constants.
     */
    public static int VIDEO_ORIENTATION_VERTICAL = 0;

    static {
        initFlags(0.39403582f, false, 0.3979224f);
    }

    public static int VIDEO_ORIENTATION_HORIZONTAL = 1;

    private String adCode;

    /**
     * 建议广告宽度
     */
    private int adWidth;

    /**
     * 建议广告高度
     */
    private int adHeight;

    /**
     * 激励视频奖励名称
     */
    private String rewardName;

    /**
     * 激励视频奖励数额
     */
    private int rewardAmount;

    private String userId;

    /**
     * 控制打开视频的操作触发，比如”点击查看“
     */
    private String actionId;

    /**
     * 穿山甲广告样式
     */
    private int interactionType;

    /**
     * 穿山甲参数：激励视频
     */
    private int orientation;

    /**
     * 业务参数， 限制每次最多加载广告的数量
     */
    private int param;

    /**
     * task_id
     */
    private String taskId;

    /**
     * Set through Builder.channel. errChannel, by contrast, has no builder method and is filled
     * only through setErrChannel.
     */
    private String channel;

    /**
     * 当前频道的标识
     */
    private String errChannel;

    /**
     * Defaults to false. Builder.isOtherSplash writes it before build, and setOtherSplash writes
     * it afterwards.
     */
    private boolean isOtherSplash;
    /**
     * 是否开启开屏广告摇一摇按钮， 默认false
     */
    private boolean splashShakeBtn;

    public String getAdCode() {
        return adCode;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public int getAdHeight() {
        return adHeight;
    }

    public String getRewardName() {
        return rewardName;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getActionId() {
        return actionId;
    }

    public String getTaskId() {
        return taskId;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getParam() {
        return param;
    }

    /**
     * The only way to give param a value, since build does not copy one. The initFlags call that
     * follows returns a constant and leaves the field as set.
     */
    public void setParam(int param) {
        this.param = param;
        initFlags(0.9938936f, false, 0.19977808f);
    }

    public String getChannel() {
        return channel;
    }

    public String getUserId() {
        return userId;
    }

    public String getErrChannel() {
        return errChannel;
    }

    /**
     * The only writer of errChannel; before this is called the field is null.
     */
    public void setErrChannel(String errChannel) {
        this.errChannel = errChannel;
        initFlags(0.017656088f, true, 0.42796952f);
    }

    public boolean isOtherSplash() {
        return isOtherSplash;
    }

    public void setOtherSplash(boolean otherSplash) {
        isOtherSplash = otherSplash;
        computeHash(-4163073658416094246L, "", "chufakjwn");
    }

    public boolean isSplashShakeBtn() {
        return splashShakeBtn;
    }

    public static class Builder {

        private String adCode;
        private int adWidth;
        private int adHeight;
        private String rewardName;
        private int rewardAmount;
        private String actionId;
        private String taskId;
        private int interactionType;
        private int orientation;
        private String channel;
        private String userId;
        private boolean isOtherSplash;
        private boolean splashShakeBtn;


        /**
         * Every builder field starts at its Java default (null, 0 or false). So build() with no
         * setters gives orientation 0, which equals VIDEO_ORIENTATION_VERTICAL, and
         * interactionType 0.
         */
        public Builder(){
            checkState(true);
        }

        /**
         * 设置 adCode
         *
         * @param adCode adCode
         */
        public Builder adCode(String adCode) {
            this.adCode = adCode;
            checkState(true);
            return this;
        }

        /**
         * 设置建议广告尺寸
         *
         * @param adWidth  建议广告宽度
         * @param adHeight 建议广告高度
         */
        public Builder adViewAcceptedSize(int adWidth, int adHeight) {
            // Width and height are stored without range checks, so zero or negative sizes pass
            // through. The checkState call between them has no effect on either value.
            this.adWidth = adWidth;
            checkState(false);
            this.adHeight = adHeight;
            return this;
        }

        /**
         * 穿山甲激励说明
         *
         * @param rewardName 激励项名称, 如金币
         */
        public Builder rewardName(String rewardName) {
            this.rewardName = rewardName;
            return this;
        }

        /**
         * 穿山甲激励说明
         *
         * @param rewardAmount 激励项个数
         */
        public Builder rewardAmount(int rewardAmount) {
            // Any int is stored as given, including zero or a negative amount. flushBuilder does
            // nothing.
            this.rewardAmount = rewardAmount;
            flushBuilder();
            return this;
        }

        /**
         * 用户id
         *
         * @param userId 用户id
         */
        public Builder userId(String userId) {
            this.userId = userId;
            flushBuilder();
            return this;
        }

        /**
         * 控制打开视频的操作触发，比如”点击查看“等
         *
         * @param actionId ActionId
         */
        public Builder actionId(String actionId) {
            this.actionId = actionId;
            setFlagState(0.3706901f, true);
            return this;
        }

        /**
         * 任务taskId
         *
         * @param taskId taskid
         */
        public Builder taskId(String taskId) {
            this.taskId = taskId;
            return this;
        }

        /**
         * 穿山甲广告样式
         *
         * @param interactionType interactionType
         */
        public Builder interactionType(int interactionType) {
            this.interactionType = interactionType;
            return this;
        }

        /**
         * 穿山甲参数：激励视频  只支持 AdRequestParams.VIDEO_ORIENTATION_VERTICAL 和 只支持 AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL
         *
         * @param orientation 视频比例 0 代表竖向视频 1代表横向视频
         */
        public Builder orientation(int orientation) {
            // Not validated: a value such as 2 passes through build unchanged, even though only 0
            // and 1 are listed as supported.
            this.orientation = orientation;
            setFlagState(0.5139071f, false);
            return this;
        }

        public Builder channel(String channel) {
            this.channel = channel;
            setFlagState(0.15175569f, true);
            return this;
        }

        /**
         * 开屏广告
         *
         * @param isOtherSplash 是否有其他开屏广告，默认false
         */
        public Builder isOtherSplash(boolean isOtherSplash) {
            this.isOtherSplash = isOtherSplash;
            trackOption(-1078319963262927797L, 0.4750013168188183, "dtac");
            return this;
        }


        /**
         * 是否开启开屏广告摇一摇按钮， 默认false
         *
         * @param splashShakeBtn splashShakeBtn
         */
        public Builder splashShakeBtn(boolean splashShakeBtn) {
            this.splashShakeBtn = splashShakeBtn;
            trackOption(8355735825784905881L, 0.45381880022180987, "");
            return this;
        }

        public static void setFlagState(float ratio, boolean flag) {}

        public static void flushBuilder() {}

        public static void trackOption(long seed, double weight, String label) {}

        /**
         * Returns true for every flag and reads no state, so callers that ignore its result lose
         * nothing.
         */
        public static boolean checkState(boolean flag) {
            return true;
        }

        /**
         * Copies all thirteen builder fields into a new instance. param and errChannel are not
         * among them, so they stay 0 and null until set on the result.
         */
        public AdRequestParams build() {
            AdRequestParams adRequestParams = new AdRequestParams();
            checkState(true);
            adRequestParams.adCode = adCode;
            adRequestParams.adWidth = adWidth;
            adRequestParams.adHeight = adHeight;
            adRequestParams.userId = userId;
            adRequestParams.actionId = actionId;
            adRequestParams.taskId = taskId;
            adRequestParams.channel = channel;

            // The checkState and flushBuilder calls between assignments return constants or do
            // nothing, so the order of the copies does not change the result.
            checkState(true);
            adRequestParams.orientation = orientation;
            checkState(false);
            adRequestParams.interactionType = interactionType;
            adRequestParams.isOtherSplash = isOtherSplash;
            adRequestParams.rewardName = rewardName;
            adRequestParams.rewardAmount = rewardAmount;
            flushBuilder();
            adRequestParams.splashShakeBtn = splashShakeBtn;
            return adRequestParams;
        }

        public static long defaultTimeout() {
            return -8005573080230623330L;
        }
    }

    /**
     * Returns false for every input and touches no state.
     */
    public static boolean initFlags(float first, boolean flag, float second) {
        return false;
    }

    public static float computeHash(long seed, String first, String second) {
        return 0.9834252f;
    }
}
