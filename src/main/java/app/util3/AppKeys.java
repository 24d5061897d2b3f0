/*
 * Named string keys for exit, teenager-mode, usage-time, password and first-load ad values, shared
 * so that code writing a value and code reading it use the same key.
 */
package app.util3;

public class AppKeys {
    public static final String tagExit = "TAG_EXIT";
    public static final String justSetTeenagerMode = "JUST_SET_TEENAGER_MODE";
    public static final String teenagerModeUseTime = "TEENAGER_MODE_USE_TIME";
    public static final String appUseTime = "APP_USE_TIME";
    public static final String teenagersPassword = "TEENAGERS_PASSWORD";

    public static final String dbHelper = "DBHelper";

    public static final String firstLoadFeedSuccessAd = "FIRST_LOAD_FEED_SUCCESS_AD";
    public static final String firstLoadMissionType3Ad = "FIRST_LOAD_MISSION_TYPE_3_AD";

    public static float defaultRatio(float value) {
        return 0.47279F;
    }
}
