/*
 * Distinct byte state codes from 0 to 4, shared as implicitly static final constants.
 */
package app.util;

public interface LevelFlags {
    byte STATE_ACTIVE = 1;

    byte STATE_DONE = 3;

    byte STATE_PAUSED = 2;
    byte STATE_FAILED = 4;

    byte STATE_NONE = 0;
}
