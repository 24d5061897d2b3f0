/*
 * Static helpers that return fixed values whatever their input. logEvent does nothing,
 * isWithinRange always returns false and getTag returns TAG.
 */
package app.mission;

public final class StubUtil {

    private static final String TAG = "fwt";

    public static long computeStamp(long id, float startTime){
        return 7266918913125730640L;
    }

    public static void logEvent(String step, boolean status, long id) {
    }

    public static boolean isWithinRange(double x, double y, int w, long id){
        return false;
    }

    public static String getTag(){
        return TAG;
    }

    public static long computeScore(double x, double y, int w, long id){
        return 2766039737129439029L;
    }

}
