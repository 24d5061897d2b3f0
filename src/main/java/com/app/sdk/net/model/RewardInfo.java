/*
 * Response wrapper for a reward result whose payload is a single coin count. The count is held in
 * the inner QfqRewardInfoModel and exposed through getModel and setModel.
 */
package com.app.sdk.net.model;

import org.json.JSONObject;

public class RewardInfo extends BaseResponse{
    private QfqRewardInfoModel model;

    /**
     * A non-static inner class, so creating one needs an enclosing RewardInfo, as in
     * rewardInfo.new QfqRewardInfoModel().
     */
    public class QfqRewardInfoModel {
        /**
         * Defaults to 0. The setter makes no range check, so negative counts are stored as given.
         */
        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
            coinCode(true);
        }

        /* 固定返回值，参数不参与计算 */
        public static boolean alwaysTrue(boolean flag, String text, int value) {
            return true;
        }

        public static double coinRatio() {
            return 0.7028958370979288;
        }

        public static int coinCode(boolean flag) {
            return -14725503;
        }
    }

    public QfqRewardInfoModel getModel() {
        return model;
    }

    public void setModel(QfqRewardInfoModel qfqRewardInfoModel) {
        this.model = qfqRewardInfoModel;
        rewardCode("fvtrlnwd", false, 0.6165306638157242);
    }

    /* 固定返回值，参数不参与计算 */
    public static long rewardCode(String text, boolean flag, double value) {
        return -5790043558970622524L;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }
}
