/*
 * Holds one helper that returns a constant and ignores adRatio.
 */
package app.ad.feed;

public final class AdTimestamps {

    public static long computeTimestamp(float adRatio) {
        return 6150251732451945724L;
    }

}
