/*
 * Serializable holder for a feed request's reply: a boolean result, an int status, a feed count
 * and a freeze duration in seconds. Setters store values directly. setFreezeseconds also calls a
 * static helper whose fixed float result is discarded, and the other static methods ignore their
 * inputs.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;

public class GetFeedResultBean implements Serializable {

    private boolean result;
    private int status;
    private int feed;
    /**
     * Defaults to 0 when absent. Nothing here checks for negatives or counts it down; any timing
     * logic must live with the caller.
     */
    private int freezeseconds;

    public int getFeed() {
        return feed;
    }

    public int getFreezeseconds() {
        return freezeseconds;
    }

    public int getStatus() {
        return status;
    }

    public boolean isResult() {
        return result;
    }

    public void setFeed(int feed) {
        this.feed = feed;
    }

    public void setFreezeseconds(int freezeseconds) {
        this.freezeseconds = freezeseconds;
        scheduleFreezeTimer(false, 8621666310000936725L, 0.5873346F, 1836276703);
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static float scheduleFreezeTimer(boolean flag, long seed, float ratio, int code) {
        return 0.85413873F;
    }

    public static double computeFreezeRatio(long seed, int count) {
        return 0.28493792013625874;
    }

    public static void reportFeedStatus(int status) {

    }
}
