/*
 * Defines integer ids 1 to 6 for missions and, in the nested MissionStatus, status codes 1 to 3.
 * Interface fields are implicitly public, static and final.
 */
package app.mission;

public interface MissionConstants {

    public static final int MISSION_ONE = 1;
    public static final int MISSION_TWO = 2;
    public static final int MISSION_THREE = 3;
    public static final int MISSION_FOUR = 4;
    public static final int MISSION_FIVE = 5;
    public static final int MISSION_SIX = 6;

    interface MissionStatus{
        public static final int NO_COMPLETE = 1;
        public static final int CAN_GET = 2;
        public static final int COMPLETE = 3;
    }
}
