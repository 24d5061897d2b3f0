/*
 * Holds shared integer levels and string keys as static finals. Each KEY_ string is produced once,
 * during class initialisation, by StringDecoder.decode over two byte arrays, so its value is
 * whatever that decoder returns. Several ints repeat a value under another name (LEVEL_ZERO_ALT,
 * LEVEL_SIX_ALT, LEVEL_ONE_ALT, LEVEL_ONE_B), and comparisons against them behave identically.
 */
package app.device;

import codec.StringDecoder;

/**
 * 应用级别常量类
 */
public class AppConstants {

    /**
     * The LEVEL_ ints are compile-time constants and get inlined into calling classes, so changing
     * one means recompiling every user.
     */
    public static final int LEVEL_ZERO = 0;
    public static final int LEVEL_ONE = 1;
    public static final int LEVEL_TWO = 2;
    public static final int LEVEL_THREE = 3;
    public static final int LEVEL_FOUR = 4;
    public static final int LEVEL_FIVE = 5;
    public static final int LEVEL_SIX = 6;
    public static final int LEVEL_SEVEN = 7;

    public static final int LEVEL_EIGHT = 8;

    /**
     * The KEY_ strings are not compile-time constants. An exception in decode would surface as an
     * ExceptionInInitializerError the first time AppConstants is touched.
     */
    public static final String KEY_A = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String KEY_K = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String KEY_B = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final int LEVEL_FIFTEEN = 15;

    public static final String KEY_C = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final int LEVEL_TWENTY_TWO = 22;

    public static final int LEVEL_ZERO_ALT = 0;

    public static final String KEY_D = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final int LEVEL_SIX_ALT = 6;

    public static final String KEY_E = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final int LEVEL_ONE_ALT = 1;

    public static final String KEY_F = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_G = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String KEY_H =
            StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String KEY_I = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String KEY_J =
            StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String KEY_L = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_M = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_N = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_O = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_P = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final int LEVEL_ONE_B = 1;

    public static final int LEVEL_TWENTY_EIGHT = 28;


    /**
     * Empty body; calling it has no effect.
     */
    public static void recordDouble(double value) {
    }

    /**
     * Also empty; neither argument is read.
     */
    public static void traceTiming(long nano, double factor) {
    }


}
