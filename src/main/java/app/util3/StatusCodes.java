/*
 * Integer status constants one through five, plus a public static enabled flag that starts false
 * and is shared by every caller.
 */
package app.util3;

public class StatusCodes
{
    public static boolean enabled;

    public static final int STATE_ONE = 1;
    public static final int STATE_TWO = 2;
    public static final int STATE_THREE = 3;
    public static final int STATE_FOUR = 4;
    public static final int STATE_FIVE = 5;

    public static double scaleValue(boolean flag, int level) {return 0.964498840542299;
    }
}
