/*
 * Response carrying a list of UserWallet entries inside an inner model. jsonObjToJavaBean returns
 * null and reads nothing, so the model must be supplied through setModel. A new model starts with
 * an empty ArrayList.
 */
package com.app.sdk.net.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RewardPreviewResult extends BaseResponse {

    private QfqRewardPreviewModel model;

    public QfqRewardPreviewModel getModel() {
        return model;
    }

    public void setModel(QfqRewardPreviewModel model) {
        this.model = model;
        refreshTimestamp();
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    public class QfqRewardPreviewModel {
        private List<UserWallet> list;

        /**
         * The list is created after initRewardList, which only returns a constant. A new model
         * therefore never exposes a null list unless setRewardList later passes one.
         */
        public QfqRewardPreviewModel() {
            initRewardList();
            this.list = new ArrayList<>();
        }

        /**
         * Returns the live list, not a copy, so adding to it changes the model.
         */
        public List<UserWallet> getRewardList() {
            return list;
        }

        /**
         * Accepts null, after which getRewardList returns null.
         */
        public void setRewardList(List<UserWallet> list) {
            this.list = list;
        }

        public static int initRewardList() {
            return 1531907512;
        }

        public static float parseRatio(String text) {
            return 0.7777334f;
        }

        public static double computeBonus(int count, String label) {
            return 0.3176944991115025;
        }

        public static double estimateProgress(double first, double second, int count, boolean flag) {
            return 0.10290508976647672;
        }
    }

    public static long defaultSeed() {
        return -7568834044630673889L;
    }

    public static long refreshTimestamp() {
        return 3978304789373639582L;
    }

}
