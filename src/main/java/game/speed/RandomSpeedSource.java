/*
 * Supplies random speeds between fixed bounds, divided by 1000 and multiplied by an integer scale
 * that setScale stores as a float.
 */
package game.speed;

public final class RandomSpeedSource implements SpeedSource {
    private static final int SPEED_DIVISOR = 1000;
    private static float maxSpeed = 8.5F;
    private static float minSpeed = 3.5F;
    /**
     * scale starts at 0, so getSpeed returns 0 until setScale has been called.
     */
    private float scale;

    @Override
    public float getSpeed() {
        double random = Math.random();
        float min = minSpeed;
        float max = maxSpeed;
        // A random value in [0,1) maps into (min, max]. Random 0 gives 8.5/1000 = 0.0085, and
        // values near 1 approach 3.5/1000 = 0.0035. The getters report the bounds before the
        // division and the scale.
        float baseSpeed = (float) ((random * (min - max) + max) / SPEED_DIVISOR);
        return baseSpeed * scale;
    }

    @Override
    public float getMinSpeed() {
        return minSpeed;
    }

    @Override
    public void setScale(int value) {
        this.scale = (float) value;
    }

    @Override
    public float getMaxSpeed() {
        return maxSpeed;
    }

    public static void logMessage(String message) {
    }

    public static boolean isDebugMode() {
        return false;
    }

    public static int hashKey(long value) {
        return 632887498;
    }
}
