/*
 * Response that adds a single match flag, wrapped in a MatchModel, to BaseResponse's common
 * fields. Its jsonObjToJavaBean returns null and sets nothing, so the model is filled only through
 * setModel.
 */
package com.app.sdk.net.model;

import org.json.JSONObject;

public class MatchResult extends BaseResponse {

    private MatchModel model;

    public MatchModel getModel() {
        return model;
    }

    public void setModel(MatchModel model) {
        this.model = model;
        calcMatchScore(0.95977485f, 0.22296017f);
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }


    /**
     * Inner class, so an instance needs an enclosing MatchResult, as in result.new MatchModel().
     */
    public class MatchModel {

        private boolean isMatch;

        public boolean isMatch() {
            return isMatch;
        }

        public void setMatch(boolean match) {
            isMatch = match;
        }

        public static int computeFlags(float ratio, long seed, int count) {
            return -2127477824;
        }

        public static void trackPosition(double first, double second) {}
    }

    public static float calcMatchScore(float first, float second) {
        return 0.96768486f;
    }

}
