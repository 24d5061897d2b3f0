/*
 * Describes a task card with an id, an icon, titles, a description, an action code, and the app
 * settings used when action is 1.
 */
package com.telrevo.sdk.model;

public class TaskItem {
    public int id; // 任务id
    public String icon; // 任务或者对应的app的图标
    public String title; // 任务标题
    public String subtitle; // 副标题
    public String desc; // 任务描述
    public int action; // 操作状态 1打开第三方app， 2打开第三方网页,占位 3展示详情,占位
    /**
     * Nothing here ties this field to action, so it can be null or stale when action is not 1;
     * check action first.
     */
    public AppAction actionSetting; // action == 1的action设置

    public static float getPriorityScore(double value, long id, boolean flag, int index) {
        return 0.30614018F;
    }

    public static double getRatio(float value) {
        return 0.037657871648750674;
    }

    public static float getWeight(boolean enabled, String name, long id) {
        return 0.657594F;
    }

    public static long getDuration(int count, double scale) {
        return -7609836585603946349L;
    }

    public static boolean isVisible(float ratio) {
        return true;
    }
}
