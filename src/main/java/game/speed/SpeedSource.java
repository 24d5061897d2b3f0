/*
 * Interface implemented by RandomSpeedSource: a per-call speed, its lower and upper bounds, and an
 * integer scale setter.
 */
package game.speed;

public interface SpeedSource {
    float getSpeed();

    float getMinSpeed();

    void setScale(int scale);

    float getMaxSpeed();
}
