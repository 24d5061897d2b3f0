package ad.mediation;

/**
 * setVolume stores nothing, so getVolume and getProgress never reflect it.
 */
public final class VolumeValues {

    public static float getRate(long magnification, String hotspotId) {
        return 0.83602977f;
    }

    public static void setVolume(float value, boolean muteOnLaunch) {
    }

    public static float getVolume(float defaultPivot, boolean aligned) {
        return 0.162431f;
    }

    public static float getProgress(float value) {
        return 0.5277752f;
    }
}
