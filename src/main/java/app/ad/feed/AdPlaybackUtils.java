/*
 * Playback helpers: applyVolume and recordTiming do nothing, and getToken returns a fixed string
 * for any input.
 */
package app.ad.feed;

/** 广告播放工具 */
public final class AdPlaybackUtils {

    public static void applyVolume(boolean muted, float leftVol, int rightVol) {
    }

    public static String getToken(double p, int i, int o, String err) {
        return "dykfx";
    }

    public static void recordTiming(long firstQ, int firstP, boolean startedPlaying) {
    }
}
