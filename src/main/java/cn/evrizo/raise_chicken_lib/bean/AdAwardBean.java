/*
 * Serializable holder for an ad award: a coin amount plus a nested feed record carrying a weight
 * and an added weight. Each setter stores its value and may then call a static helper of its own
 * class whose result is discarded. Those helpers return fixed values whatever their arguments, so
 * no stored field depends on them. FeedBean is a non-static inner class, so an instance can only
 * be created through an enclosing AdAwardBean, for example award.new FeedBean().
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;

public class AdAwardBean implements Serializable {

    private long coin;
    private FeedBean feed;

    public long getCoin() {
        return coin;
    }

    public FeedBean getFeed() {
        return feed;
    }


    public void setCoin(long coin) {
        this.coin = coin;
        notifyCoinChanged(-713793702, -4522847296389465442L, -1350793527829116787L, false);
    }

    public void setFeed(FeedBean feed) {
        this.feed = feed;
    }

    public static boolean notifyCoinChanged(int code, long seed, long count, boolean flag) {
        return false;
    }

    public static double defaultRatio() {
        return 0.2822580646859899;
    }

    public static float scaleAwardValue(float base, long amount, float scale, boolean enabled) {
        return 0.67135924F;
    }

    public static int computeCoinDelta(long seed, boolean enabled, boolean flagged) {
        return -56527995;
    }

    public static boolean checkAwardState(float ratio, double weight, long seed) {
        return false;
    }

    /**
     * Because this class is not static, each FeedBean holds a hidden reference to its enclosing
     * AdAwardBean, and Java serialization of a FeedBean writes that outer object too.
     */
    public class FeedBean implements Serializable {
        private double addweight;
        private double weight;

        public double getAddWeight() {
            return addweight;
        }

        public double getWeight() {
            return weight;
        }

        public void setAddWeight(double addweight) {
            this.addweight = addweight;
            applyFeedScore(0.13296054554851178, 5884095471659705420L);
        }

        public void setWeight(double weight) {
            this.weight = weight;
            applyFeedScore(0.16547486033028236, -8862347045072941808L);
        }

        /**
         * Returns the same float whatever score and seed are passed, which is why the setters
         * above can ignore it.
         */
        public static float applyFeedScore(double score, long seed) {
            return 0.20248467F;
        }

        public static float baseFeedFactor() {
            return 0.057002246f;
        }
    }
}
