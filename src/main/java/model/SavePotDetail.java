/*
 * Holds the money box's claim flag and its countdown in milliseconds, as filled from the server.
 */
package model;

/**
 * The money box ("save pot") state from the server: whether its reward can be claimed now, and the
 * time left until it can (ms).
 */
public class SavePotDetail {
    public boolean isCanAward;
    public long countDownTime;
}
