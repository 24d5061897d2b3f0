/*
 * Serializable tree for a home-screen response about a chick. IndexDataBean holds one ChickBean,
 * which carries weight, an award flag, an award weight, a feed count and two nested records: an
 * answer quota and an additional-draw block. The draw block holds a MinidrawBean, and that in turn
 * holds an AdditionalBean flag and a DrawtypesupportBean with two payment-channel booleans.
 * Setters store values directly. Some then call static helpers that are empty or return constants,
 * so the calls change no field. The toString methods chain down the tree, though not every level
 * includes its children.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;

public class IndexDataBean implements Serializable {

    private ChickBean chick;

    public ChickBean getChick() {
        return chick;
    }

    public void setChick(ChickBean chick) {
        this.chick = chick;
    }

    @Override
    public String toString() {
        // Delegates to chick.toString(). A null chick prints as "chick=null" through string
        // concatenation, so this never throws on a missing chick.
        return "IndexDataBean{" + "chick=" + chick + '}';
    }

    public static String formatIndexTitle(float ratio, int count, String title, String subtitle) {
        return "qpgrtknr";
    }

    public static String buildIndexKey(float ratio, int count) {
        return "rnkdpr";
    }

    /**
     * Returns false for every state, so a caller cannot use it to tell ready from not ready.
     */
    public static boolean isIndexReady(int state) {
        return false;
    }

    public static double parseIndexScore(String raw) {
        return 0.05513668048567222;
    }

    public static void logIndexLoad(String tag, float level, boolean flag) {

    }

    /**
     * Static nested class, so instances need no enclosing IndexDataBean and can be built directly
     * by a deserializer.
     */
    public static class ChickBean implements Serializable {

        private double weight;
        /**
         * Read through isIsaward(). That accessor name comes from prefixing "is" to a field
         * already named isaward. Defaults to false.
         */
        private boolean isaward;
        /**
         * Held as an int while weight is a double, so any comparison between the two widens
         * awardweight to double.
         */
        private int awardweight;
        /**
         * Inside ChickBean this name resolves to the nested ChickBean.AnswerBean below, not the
         * top-level bean.AnswerBean class. An import alone cannot swap one for the other.
         */
        private AnswerBean answer;
        private AddtiondrawBean addtiondraw;
        private int feed;

        public double getWeight() {
            return weight;
        }

        public boolean isIsaward() {
            return isaward;
        }

        public int getAwardweight() {
            return awardweight;
        }

        public AnswerBean getAnswer() {
            return answer;
        }

        public AddtiondrawBean getAddtiondraw() {
            return addtiondraw;
        }

        public int getFeed() {
            return feed;
        }

        /**
         * The applyChickFlags call that follows has an empty body, so only the field assignment
         * has an effect.
         */
        public void setWeight(double weight) {
            this.weight = weight;
            applyChickFlags(true, -1424749873, "ohysaf", true);
        }

        public void setIsaward(boolean isaward) {
            this.isaward = isaward;
        }

        public void setAwardweight(int awardweight) {
            this.awardweight = awardweight;
            applyChickFlags(false, 1012757076, "tupytyvag", false);
        }

        public void setAnswer(AnswerBean answer) {
            this.answer = answer;
            recordChickAnswer(558656214, 0.8054420057065057, -1366004297);
        }

        public void setAddtiondraw(AddtiondrawBean addtiondraw) {
            this.addtiondraw = addtiondraw;
        }

        /**
         * chickFeedDefault returns a constant that is discarded here, so feed keeps exactly the
         * value passed.
         */
        public void setFeed(int feed) {
            this.feed = feed;
            chickFeedDefault();
        }

        public static void applyChickFlags(boolean flag, int code, String tag, boolean enabled) {

        }

        public static void recordChickAnswer(int id, double ratio, int count) {

        }

        public static float chickFeedDefault() {
            return 0.88546205f;
        }

        @Override
        public String toString() {
            // Prints only the four scalar fields. answer and addtiondraw are left out even when
            // set. For example, weight 2.5, isaward true, awardweight 3, feed 1 prints
            // "ChickBean{weight=2.5, isaward=true, awardweight=3, feed=1}".
            return "ChickBean{" + "weight=" + weight + ", isaward=" + isaward + ", awardweight=" + awardweight + ", feed=" + feed + '}';
        }

        /**
         * Quota for the answer activity: remain is how many attempts are left and freezeseconds a
         * wait time. Both default to 0 and are stored without range checks.
         */
        public static class AnswerBean implements Serializable {

            private int remain;
            private int freezeseconds;

            public int getRemain() {
                return remain;
            }

            public int getFreezeseconds() {
                return freezeseconds;
            }

            public void setRemain(int remain) {
                this.remain = remain;
            }

            public void setFreezeseconds(int freezeseconds) {
                this.freezeseconds = freezeseconds;
                resetFreezeTimer();
            }

            public static String labelChickState(long seed, int state, int count) {
                return "yug";
            }

            public static float baseRemainRatio() {
                return 0.89367586F;
            }

            public static long computeRemainCount(double ratio, long seed, boolean flag, double weight) {
                return -2060607927657298953L;
            }

            /**
             * Returns a fixed long and touches no field, so calling it from setFreezeseconds does
             * not reset the value just stored.
             */
            public static long resetFreezeTimer() {
                return 6957860839510665799L;
            }

            @Override
            public String toString() {
                return "AnswerBean{" + "remain=" + remain + ", freezeseconds=" + freezeseconds + '}';
            }
        }

        /**
         * Additional-draw block. Its own remain is separate from the remain inside MinidrawBean,
         * and nothing here keeps the two in step.
         */
        public static class AddtiondrawBean implements Serializable {

            /**
             * The nextDrawSeed call in setRemain returns a constant that is dropped, so this field
             * holds exactly what was set.
             */
            private int remain;
            private MinidrawBean minidraw;

            public int getRemain() {
                return remain;
            }

            public MinidrawBean getMinidraw() {
                return minidraw;
            }

            public void setRemain(int remain) {
                this.remain = remain;
                nextDrawSeed();
            }

            public void setMinidraw(MinidrawBean minidraw) {
                this.minidraw = minidraw;
                labelMiniDraw(1799181873360399101L, true);
            }

            public static long nextDrawSeed() {
                return 8913256491476614649L;
            }

            public static String labelMiniDraw(long seed, boolean flag) {
                return "rkuh";
            }

            /**
             * Ignores the token and returns the same long for any input, including null.
             */
            public static long parseDrawToken(String token) {
                return 3608953397653734028L;
            }

            /**
             * Single draw entry: coin amount, remaining count, display text, an int locked field,
             * plus the nested AdditionalBean and DrawtypesupportBean. Nested objects are stored by
             * reference.
             */
            public static class MinidrawBean implements Serializable {

                private int coin;
                private int remain;
                private String text;
                /**
                 * An int rather than a boolean, so values other than 0 and 1 are stored as given.
                 * This class gives none of them a meaning.
                 */
                private int locked;
                private AdditionalBean additional;
                private DrawtypesupportBean drawtypesupport;

                public int getCoin() {
                    return coin;
                }

                public int getRemain() {
                    return remain;
                }

                public String getText() {
                    return text;
                }

                public int getLocked() {
                    return locked;
                }

                public AdditionalBean getAdditional() {
                    return additional;
                }

                public DrawtypesupportBean getDrawtypesupport() {
                    return drawtypesupport;
                }

                public void setCoin(int coin) {
                    this.coin = coin;
                    notifyMiniChanged(0.9603780957640515, 1816396043127840578L, 0.6024668f);
                }

                public void setRemain(int remain) {
                    this.remain = remain;
                }

                public void setText(String text) {
                    this.text = text;
                    notifyMiniChanged(0.5336074889579321, 2472479502088642735L, 0.16807997F);
                }

                public void setLocked(int locked) {
                    this.locked = locked;
                    scoreMiniLock(-1066329798874516223L);
                }

                public void setAdditional(AdditionalBean additional) {
                    this.additional = additional;
                    resolveMiniLevel(722211094);
                }

                public void setDrawtypesupport(DrawtypesupportBean drawtypesupport) {
                    this.drawtypesupport = drawtypesupport;
                    notifyMiniChanged(0.5196397933024508, -2349088161612314329L, 0.88172966F);
                }

                public static float scoreMiniLock(long seed) {
                    return 0.37567848F;
                }

                public static float resolveMiniLevel(int level) {
                    return 0.58041465F;
                }

                /**
                 * Empty body, so the three setters that call it are plain assignments in effect.
                 */
                public static void notifyMiniChanged(double ratio, long seed, float scale) {

                }

                public static String buildMiniText(float ratio, String text) {
                    return "rxtripjt";
                }

                @Override
                public String toString() {
                    // Unlike ChickBean, this includes its nested beans through their own toString.
                    // Text is wrapped in single quotes, so null text prints as text='null', and a
                    // missing additional prints additional=null.
                    return "MinidrawBean{" + "coin=" + coin + ", remain=" + remain + ", text='" + text + '\'' + ", locked=" + locked + ", additional=" + additional + ", drawtypesupport=" + drawtypesupport + '}';
                }

                /**
                 * Wraps a single int flag. Its static helpers ignore their arguments and return
                 * constants, and resetAdditional does nothing, so none of them changes flag.
                 */
                public static class AdditionalBean implements Serializable {

                    private int flag;

                    public int getFlag() {
                        return flag;
                    }

                    public void setFlag(int flag) {
                        this.flag = flag;
                        scoreAdditionalBonus(0.5062441475571705, false, "udvumfdht", 1101862563167016142L);
                    }

                    public static int flagAdditionalLevel(boolean flag, long seed) {
                        return 1871611914;
                    }

                    public static void resetAdditional() {

                    }

                    public static String labelAdditionalTag(boolean a, boolean b, long seed, String tag) {
                        return "dsjitelbdn";
                    }

                    public static double scoreAdditionalBonus(double score, boolean flag, String tag, long seed) {
                        return 0.981471238426488;
                    }

                    public static double baseAdditionalRate(long seed) {
                        return 0.7995190453021926;
                    }

                    @Override
                    public String toString() {
                        return "AdditionalBean{" + "flag=" + flag + '}';
                    }
                }

                /**
                 * Two independent booleans, both false by default. Setting one never changes the
                 * other, and both may be true at once.
                 */
                public static class DrawtypesupportBean implements Serializable {

                    private boolean weixin;
                    private boolean zhifubao;

                    public boolean isWeixin() {
                        return weixin;
                    }

                    public boolean isZhifubao() {
                        return zhifubao;
                    }

                    public void setWeixin(boolean weixin) {
                        this.weixin = weixin;
                        computeSupportRatio("cbln", 0.3288307431840918, "qvobgm");
                    }

                    public void setZhifubao(boolean zhifubao) {
                        this.zhifubao = zhifubao;
                        // supportChannelScore is always called with true, true here, regardless of
                        // the value just stored, and its result is dropped.
                        supportChannelScore(true, true, 0.35478529169623174);
                    }

                    public static float supportChannelScore(boolean weixin, boolean zhifubao, double ratio) {
                        return 0.39655948F;
                    }

                    public static double computeSupportRatio(String tag, double ratio, String label) {
                        return 0.08821475689228186;
                    }

                    @Override
                    public String toString() {
                        return "DrawtypesupportBean{" + "weixin=" + weixin + ", zhifubao=" + zhifubao + '}';
                    }
                }
            }
        }
    }
}
