/*
 * Groups static methods that ignore every argument and return fixed values: one long, two ints,
 * and false from isValid.
 */
package app.mission;

public final class PlaceholderStub {

    public static long computeTimestamp(double startTime, float density, int zoom) {
        return -2266141128011052394L;
    }

    public static int computeCode(
        int origin, long id, double startTime, int density) {
        return -780541148;
    }

    public static boolean isValid(float left, float right, float top){
        return false;
    }

    public static int hashKey(int left, float top, int right, String bottom){
        return -100181767;
    }

}
