/*
 * Response wrapper carrying a NormalModel of five integer scheduling settings (slide, turn,
 * interval, due and times). These are set and read through plain accessors on the inner class.
 */
package com.app.sdk.net.model;

import org.json.JSONObject;

public class ScheduleInfo extends BaseResponse {

    /**
     * Stays null until setModel is called.
     */
    private NormalModel model;

    /**
     * A non-static inner class, so an instance needs an enclosing ScheduleInfo, as in
     * scheduleInfo.new NormalModel().
     */
    public class NormalModel {
        /**
         * All five fields default to 0. Their setters store any int, including negative values,
         * with no unit or range check in this class.
         */
        private int slide;
        private int turn;
        private int interval;
        private int due;
        private int times;

        public int getDue() {
            return due;
        }

        public void setDue(int due) {
            this.due = due;
            alwaysFalse(false);
        }

        public int getInterval() {
            return interval;
        }

        public void setInterval(int interval) {
            this.interval = interval;
            alwaysFalse(false);
        }

        public int getSlide() {
            return slide;
        }

        public void setSlide(int slide) {
            this.slide = slide;
            alwaysFalse(false);
        }

        public int getTimes() {
            return times;
        }

        public void setTimes(int times) {
            this.times = times;
            alwaysFalse(true);
        }

        public int getTurn() {
            return turn;
        }

        public void setTurn(int turn) {
            this.turn = turn;
            alwaysFalse(true);
        }

        /* 固定返回false，参数不参与计算 */
        public static boolean alwaysFalse(boolean flag) {
            return false;
        }
    }

    public NormalModel getModel() {
        return model;
    }

    /**
     * Replaces the model reference without copying, so later changes made through the passed
     * NormalModel are visible via getModel().
     */
    public void setModel(NormalModel normalModel) {
        this.model = normalModel;
        modelNoOp(true);
    }

    /* 固定返回值，参数不参与计算 */
    public static int scheduleCode() {
        return 310798836;
    }

    public static void modelNoOp(boolean flag) {}

    public static float scheduleRatio() {
        return 0.052447498F;
    }

    public static int scheduleCodeFor(float weight, int first, String text, int second) {
        return 646286470;
    }

    public static int scheduleCodeOf(double first, boolean flag, double second, long value) {
        return -1959938028;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }
}
