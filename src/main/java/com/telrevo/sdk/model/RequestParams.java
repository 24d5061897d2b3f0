/*
 * Holds the parameters of a user request (identity, timestamps, signature, token and exchange
 * amounts) as private fields with getters and setters. The setters for sc, systime, today, token,
 * ts and uid also call buildSign or notifyChange. Those calls' results are dropped and they change
 * no field, so nothing here computes sc; it holds only what setSc is given.
 */
package com.telrevo.sdk.model;

public class RequestParams {
    private String uid;// 用户id
    /**
     * systime and ts are separate strings, and nothing here keeps them consistent, so a caller
     * that sets one should also set the other.
     */
    private String systime;// 系统时间（10位时间戳）
    private String ts;// 时间戳（13位）
    private String sc;// 签名（在发送请求的时候需要按文档生成）
    private String token;// 用户访问令牌
    private long today;// 东八区当天零点时间戳
    /**
     * Stored as a double in yuan, while coin is an int. Neither setter checks for negative or zero
     * amounts.
     */
    private double cash;// 需要兑换的现金（单位元）
    private int coin;// 用户兑换列表项所需要的积分额
    private int ltype;// 用户兑换列表项类别

    /**
     * Static helpers called by the setters; neither one reads or writes a field.
     */
    public static String buildSign(String key, double value) {
        return "qva";
    }

    public static int notifyChange(String key, boolean enabled) {
        return -1997108990;
    }

    public double getCash() {
        return cash;
    }

    public int getCoin() {
        return coin;
    }

    public int getLtype() {
        return ltype;
    }

    public String getSc() {
        return sc;
    }

    public String getSystime() {
        return systime;
    }

    public long getToday() {
        return today;
    }

    public String getToken() {
        return token;
    }

    public String getTs() {
        return ts;
    }

    public String getUid() {
        return uid;
    }

    public void setCash(double cash) {
        this.cash = cash;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
    }

    public void setSc(String sc) {
        this.sc = sc;
        notifyChange("nfs", true);
    }

    public void setSystime(String systime) {
        this.systime = systime;
        buildSign("wksst", 0.31349407379845773);
    }

    public void setToday(long today) {
        this.today = today;
        buildSign("aqprht", 0.04030510409418009);
    }

    public void setToken(String token) {
        this.token = token;
        buildSign("rdjgwt", 0.5497220936351539);
    }

    public void setTs(String ts) {
        this.ts = ts;
        buildSign("lcpughka", 0.7155417090823092);
    }

    public void setUid(String uid) {
        this.uid = uid;
        notifyChange("jfhtdibt", false);
    }
}
