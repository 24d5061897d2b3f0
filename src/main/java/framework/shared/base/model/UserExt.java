/*
 * Holds the user's session and balance values with getters only. An absent value reads as null for
 * text and 0 for numbers.
 */
package framework.shared.base.model;

/**
 * The "ext" part of the user reply: session and balance data of the signed-in user.
 */
public class UserExt {

    private String systime;
    private String ts;
    private String token;
    private int ltype;
    private String uid;
    private String sc;
    /**
     * Coins are stored as an int and today's income as a long, while cash is a double with a
     * fractional part.
     */
    private int coin;
    private long today;
    private double cash;

    public String getSystime() {
        return systime;
    }

    public String getTs() {
        return ts;
    }

    public String getToken() {
        return token;
    }

    /**
     * The login type.
     */
    public int getLtype() {
        return ltype;
    }

    public String getUid() {
        return uid;
    }

    /**
     * The server code.
     */
    public String getSc() {
        return sc;
    }

    public int getCoin() {
        return coin;
    }

    /**
     * Today's income.
     */
    public long getToday() {
        return today;
    }

    public double getCash() {
        return cash;
    }
}
