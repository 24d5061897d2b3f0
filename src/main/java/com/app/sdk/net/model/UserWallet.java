/*
 * Serializable pair of a coin count and an id string with plain accessors. coin starts at 0 and id
 * at null until their setters run.
 */
package com.app.sdk.net.model;

import java.io.Serializable;

/**
 * 用户的钱包，记录用户的金币。
 */

public class UserWallet implements Serializable {

    /**
     * 用户金币数
     */
    private int coin;
    private String id;

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    /**
     * Accepts any int, including negatives. No bounds are applied.
     */
    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setId(String id) {
        this.id = id;
        recordSeed(0.3393898401082387, "jkjietkgp", "gxksnox", 0.9020174865880658);
    }

    public static String statusLabel(boolean flag) {
        return "bhbsw";
    }

    public static int defaultCoin() {
        return 1532722283;
    }

    public static long recordSeed(double value, String tag, String label, double scale) {
        return -858084256974479946L;
    }
}
