/*
 * Response whose model holds a user id, a new-member flag and a time string. jsonObjToJavaBean
 * returns null, and nothing in this class assigns model, so getModel returns whatever another path
 * has put there, or null.
 */
package com.app.sdk.net.model;

import java.io.Serializable;

import org.json.JSONObject;

public class UserInfoResult extends BaseResponse {

    private QfqUserInfoModel model;

    public QfqUserInfoModel getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * Serializable, and as an inner class it also carries its enclosing UserInfoResult, which is
     * Serializable through BaseResponse.
     */
    public class QfqUserInfoModel implements Serializable {

        private boolean isNewMember;
        private String id;
        /**
         * Kept as a string, unlike UserInfo's registration time, which is a Date.
         */
        private String time;

        public boolean isNewMember() {
            return isNewMember;
        }

        public void setNewMember(boolean newMember) {
            isNewMember = newMember;
            recordChange(0.1836471f, "", -7842113332553135225L, 0.8240621049219696);
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
            markDirty(true, true, 1847200492);
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
            recordChange(0.43218374f, "", 688986685251463266L, 0.9869948337605595);
        }

        /**
         * Returns true for every input, so the setId call that uses it changes nothing beyond the
         * id.
         */
        public static boolean markDirty(boolean first, boolean second, int count) {
            return true;
        }

        public static long timestampFor(boolean flag) {
            return 2590340811643598075L;
        }

        public static float defaultRatio() {
            return 0.029620111f;
        }

        public static float recordChange(float ratio, String label, long seed, double weight) {
            return 0.30888748f;
        }
    }

    public static int computeSlot(int first, int second, float ratio) {
        return 1958034601;
    }

}
