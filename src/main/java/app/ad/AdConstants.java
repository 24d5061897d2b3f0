/*
 * Holds one static method that ignores its arguments and returns a fixed negative int.
 */
package app.ad;

public final class AdConstants {
    public static int getDefaultId(String a, int b, long c) { return -2010969294; }
}
