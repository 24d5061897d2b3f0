/*
 * Holds the user's current coin and cash balances in a single shared instance, set from outside.
 */
package app.reward;

/**
 * The reward side of the ads: it keeps the user's current coin and cash balances, which the reward
 * ads show.
 */
public class AdLoader {

    private static final AdLoader INSTANCE = new AdLoader();

    /**
     * volatile so a value set on one thread is seen by reads on any other.
     */
    private volatile int coin;
    private volatile double cash;

    private AdLoader() {
    }

    public static AdLoader get() {
        return INSTANCE;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setCash(double cash) {
        this.cash = cash;
    }
}
