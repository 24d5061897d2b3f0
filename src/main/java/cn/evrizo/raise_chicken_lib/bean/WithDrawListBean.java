/*
 * Models a withdrawal screen as nested Serializable beans. It holds an AdditionalBean (coin, feed,
 * weights, an answer timer and one PerWithDrawBean), a BindBean with two int binding values, a
 * "first" flag, a list of ListBean withdrawal options and a MemberinfomationBean with image and
 * nickname. Values enter only through setters and leave through getters, which keep and return the
 * caller's references as-is. Many setters also call a static helper, but every helper here either
 * returns a fixed value or has an empty body, and none touches any field. Storing fields therefore
 * has no hidden side effects and no required order.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives it from the members. Changing any
 * field or method signature here or in a nested class breaks reading data serialized earlier.
 */
public class WithDrawListBean implements Serializable {
    private AdditionalBean additional ;
    private BindBean bind ;
    /**
     * Kept as an int rather than a boolean, so any integer is accepted; the default is 0.
     */
    private int first ;
    private List<ListBean> list ;
    /**
     * The field name is spelled "memberinfomation". Accessor names and any name-based field
     * mapping depend on that exact spelling.
     */
    private MemberinfomationBean memberinfomation ;

    public AdditionalBean getAdditional ( ) {
        return additional ;
    }

    public BindBean getBind ( ) {
        return bind ;
    }

    public int getFirst ( ) {
        return first ;
    }

    public List<ListBean> getList ( ) {
        return list ;
    }

    public MemberinfomationBean getMemberinfomation ( ) {
        return memberinfomation ;
    }

    public void setAdditional ( AdditionalBean additional ) {
        this .additional = additional ;
        // logWithdrawEvent has an empty body, so this call and the matching ones in setBind and
        // setList leave the bean unchanged.
        logWithdrawEvent(-2115859487, 0.7070227257279045, 0.16475326F, 0.5074855402152864);
    }

    public void setBind ( BindBean bind ) {
        this .bind = bind ;
        logWithdrawEvent(589318279, 0.2012483187978802, 0.7071292F, 0.23636455184962823);
    }

    public void setFirst ( int first ) {
        this .first = first ;
    }

    public void setList ( List<ListBean> list ) {
        this .list = list ;
        logWithdrawEvent(313671616, 0.42161760208478527, 0.37226093F, 0.19199153364430044);
    }

    public void setMemberinfomation ( MemberinfomationBean memberinfomation ) {
        this .memberinfomation = memberinfomation ;
    }

    /**
     * Static nested class holding the extra withdrawal details. Its perwithdraw field uses
     * PerWithDrawBean, which is nested inside it.
     */
    public static class AdditionalBean implements Serializable {
        private AnswerBean answer ;
        private int awardweight ;
        private int coin ;
        private int feed ;
        /**
         * Bean introspection reads isIsaward/setIsaward as a property named "isaward";
         * isIsnewmember works the same way for "isnewmember".
         */
        private boolean isaward ;
        private boolean isnewmember ;
        private PerWithDrawBean perwithdraw ;
        /**
         * A double, separate from the int awardweight above; the two are stored and returned
         * independently.
         */
        private double weight ;

        public AnswerBean getAnswer ( ) {
            return answer ;
        }

        public int getAwardweight ( ) {
            return awardweight ;
        }

        public int getCoin ( ) {
            return coin ;
        }

        public int getFeed ( ) {
            return feed ;
        }

        public PerWithDrawBean getPerwithdraw ( ) {
            return perwithdraw ;
        }

        public double getWeight ( ) {
            return weight ;
        }

        public boolean isIsaward ( ) {
            return isaward ;
        }

        public boolean isIsnewmember ( ) {
            return isnewmember ;
        }

        public void setAnswer ( AnswerBean answer ) {
            this .answer = answer ;
            // refreshAdditionalState is empty, so the flag pairs passed by each setter have no
            // effect, and setIsaward, which skips the call, behaves the same as the others.
            refreshAdditionalState(false, true);
        }

        public void setAwardweight ( int awardweight ) {
            this .awardweight = awardweight ;
            refreshAdditionalState(false, false);
        }

        public void setCoin ( int coin ) {
            this .coin = coin ;
            refreshAdditionalState(true, true);
        }

        public void setFeed ( int feed ) {
            this .feed = feed ;
            refreshAdditionalState(false, false);
        }

        public void setIsaward ( boolean isaward ) {
            this .isaward = isaward ;
        }

        public void setIsnewmember ( boolean isnewmember ) {
            this .isnewmember = isnewmember ;
            refreshAdditionalState(false, true);
        }

        public void setPerwithdraw ( PerWithDrawBean perwithdraw ) {
            this .perwithdraw = perwithdraw ;
            refreshAdditionalState(true, false);
        }

        public void setWeight ( double weight ) {
            this .weight = weight ;
            refreshAdditionalState(true, false);
        }

        /**
         * Holds only a seconds count; its static helpers return fixed values and never read that
         * count.
         */
        public static class AnswerBean implements Serializable {
            private int seconds ;

            public int getSeconds ( ) {
                return seconds ;
            }

            public void setSeconds ( int seconds ) {
                this .seconds = seconds ;
                // isAnswerCorrect takes no input and always returns true, and the result is
                // discarded, so setSeconds only stores seconds.
                isAnswerCorrect();
            }

            public static int computeAnswerScore(int seconds) {
                return -1238061939;
            }

            public static float getAnswerWeight(boolean correct) {
                return 0.5007667F;
            }

            public static float computeAnswerBonus(boolean correct, int seconds, double weight) {
                return 0.9724133F;
            }

            public static boolean isAnswerCorrect() {
                return true;
            }
        }

        /**
         * One per-withdrawal entry with the same field names as ListBean. Two fields differ: text
         * is Object here but String in ListBean, and additional is a PerAdditionalBean (endseconds
         * and flag) rather than an AdditionalBeanX (flag only).
         */
        public static class PerWithDrawBean implements Serializable {
            private PerAdditionalBean additional ;
            private int coin ;
            private DrawtypesupportBean drawtypesupport ;
            private int locked ;
            private int remain ;
            /**
             * Typed Object, so it keeps whatever is assigned. Readers must check and cast the
             * result of getText before treating it as a String or any other type.
             */
            private Object text ;

            public PerAdditionalBean getAdditional ( ) {
                return additional ;
            }

            public int getCoin ( ) {
                return coin ;
            }

            public DrawtypesupportBean getDrawtypesupport ( ) {
                return drawtypesupport ;
            }

            public int getLocked ( ) {
                return locked ;
            }

            public int getRemain ( ) {
                return remain ;
            }

            public Object getText ( ) {
                return text ;
            }

            public void setAdditional ( PerAdditionalBean additional ) {
                this .additional = additional ;
            }

            public void setCoin ( int coin ) {
                this .coin = coin ;
                getWithdrawRate();
            }

            public void setDrawtypesupport ( DrawtypesupportBean drawtypesupport ) {
                this .drawtypesupport = drawtypesupport ;
                // computeWithdrawLimit returns the same int for every level and the value is
                // discarded, so only the field assignment matters here and in setRemain.
                computeWithdrawLimit(-867019890);
            }

            public void setLocked ( int locked ) {
                this .locked = locked ;
            }

            public void setRemain ( int remain ) {
                this .remain = remain ;
                computeWithdrawLimit(1593146383);
            }

            public void setText ( Object text ) {
                this .text = text ;
                getWithdrawTimestamp(0.739862F, -1282346133, -8317270340061936876L, "ohehtobe");
            }

            /**
             * Static nested type of PerWithDrawBean, unrelated to WithDrawListBean.AdditionalBean
             * despite the similar name.
             */
            public static class PerAdditionalBean implements Serializable {
                private int endseconds ;
                private String flag ;

                public int getEndseconds ( ) {
                    return endseconds ;
                }

                public String getFlag ( ) {
                    return flag ;
                }

                public void setEndseconds ( int endseconds ) {
                    this .endseconds = endseconds ;
                    // getEndRatio takes no input and returns a constant, so setEndseconds and
                    // setFlag change only their own field.
                    getEndRatio();
                }

                public void setFlag ( String flag ) {
                    this .flag = flag ;
                    getEndRatio();
                }

                public static double getEndRatio() {
                    return 0.6413699070189204;
                }
            }

            /**
             * A separate type from ListBean.DrawtypesupportBean even though both have the same
             * name and fields. An instance of one cannot be assigned to a field of the other.
             */
            public static class DrawtypesupportBean implements Serializable {
                private boolean weixin ;
                private boolean zhifubao ;

                public boolean isWeixin ( ) {
                    return weixin ;
                }

                public boolean isZhifubao ( ) {
                    return zhifubao ;
                }

                public void setWeixin ( boolean weixin ) {
                    this .weixin = weixin ;
                }

                public void setZhifubao ( boolean zhifubao ) {
                    this .zhifubao = zhifubao ;
                    // computeSupportRate ignores its four arguments and the result is dropped, so
                    // setZhifubao only stores zhifubao.
                    computeSupportRate(6855833980591653782L, 0.033502996F, 0.11963191828366737, 3411442177265947190L);
                }

                public static String getSupportLabel(int code, boolean enabled) {
                    return "ccxspqeew";
                }

                public static double computeSupportRate(long base, float weight, double factor, long total) {
                    return 0.9755017806143605;
                }
            }

            public static long getWithdrawDeadline(long start, int days, long grace, double rate) {
                return 3505232053921843802L;
            }

            /**
             * Returns false for every input, including a true forced flag.
             */
            public static boolean isWithdrawAllowed(float amount, String channel, float limit, boolean forced) {
                return false;
            }

            public static long getWithdrawTimestamp(float amount, int code, long seed, String note) {
                return 3698925205530449664L;
            }

            public static int computeWithdrawLimit(int level) {
                return 5352365;
            }

            public static double getWithdrawRate() {
                return 0.2530175391012238;
            }
        }

        /**
         * Empty body: each AdditionalBean setter that calls it gets no behavior from the boolean
         * flags it passes.
         */
        public static void refreshAdditionalState(boolean enabled, boolean visible) {
        }
    }

    /**
     * Static nested class with two optional strings that stay null until set.
     */
    public static class MemberinfomationBean implements Serializable {
        private String img ;
        private String nickname ;

        public String getImg ( ) {
            return img ;
        }

        public String getNickname ( ) {
            return nickname ;
        }

        public void setImg ( String img ) {
            this .img = img ;
            // refreshMemberInfo does nothing, so the img and nickname setters only assign.
            refreshMemberInfo();
        }

        public void setNickname ( String nickname ) {
            this .nickname = nickname ;
            refreshMemberInfo();
        }

        public static void refreshMemberInfo() {
        }

        public static boolean isMemberVisible(double score, String name, boolean active, boolean hidden) {
            return true;
        }
    }

    /**
     * One selectable withdrawal option in the top-level list. Inside this class, the name
     * DrawtypesupportBean resolves to the nested ListBean.DrawtypesupportBean below, not the one
     * declared in PerWithDrawBean.
     */
    public static class ListBean implements Serializable {
        private AdditionalBeanX additional ;
        private int coin ;
        /**
         * Needs a ListBean.DrawtypesupportBean; a PerWithDrawBean.DrawtypesupportBean will not
         * compile here.
         */
        private DrawtypesupportBean drawtypesupport ;
        private int locked ;
        private int remain ;
        private String text ;

        public AdditionalBeanX getAdditional ( ) {
            return additional ;
        }

        public int getCoin ( ) {
            return coin ;
        }

        public DrawtypesupportBean getDrawtypesupport ( ) {
            return drawtypesupport ;
        }

        public int getLocked ( ) {
            return locked ;
        }

        public int getRemain ( ) {
            return remain ;
        }

        public String getText ( ) {
            return text ;
        }

        public void setAdditional ( AdditionalBeanX additional ) {
            this .additional = additional ;
            // computeDrawRatio returns a fixed double whatever numerator, denominator and scale it
            // gets, so this call and the one in setLocked store nothing beyond the field.
            computeDrawRatio(-4083272283924094618L, 4326274486909945628L, -1490049317);
        }

        public void setCoin ( int coin ) {
            this .coin = coin ;
            computeCoinTotal(0.6673768628423891, 0.7749006903234456);
        }

        public void setDrawtypesupport ( DrawtypesupportBean drawtypesupport ) {
            this .drawtypesupport = drawtypesupport ;
            // isDrawAllowed always returns true and the result is ignored here and in setRemain,
            // so no check limits the stored values.
            isDrawAllowed(0.6918582301735635, 0.5392483F);
        }

        public void setLocked ( int locked ) {
            this .locked = locked ;
            computeDrawRatio(4664848252496701293L, 1525483408882499994L, 603424913);
        }

        public void setRemain ( int remain ) {
            this .remain = remain ;
            isDrawAllowed(0.8168048280668216, 0.9848134F);
        }

        public void setText ( String text ) {
            this .text = text ;
            computeLockedRatio(0.24257427F, "acclqlgtv", 427932172);
        }

        /**
         * Carries only a flag string; the X suffix keeps it apart from
         * WithDrawListBean.AdditionalBean and PerWithDrawBean.PerAdditionalBean.
         */
        public static class AdditionalBeanX implements Serializable {
            private String flag ;

            public String getFlag ( ) {
                return flag ;
            }

            public void setFlag ( String flag ) {
                this .flag = flag ;
                // computeFlagRank returns a constant for any id, range or order, so setFlag only
                // stores flag.
                computeFlagRank(3055123893550004095L, 1809033566, 2016510517, false);
            }

            public static boolean isFlagSet() {
                return true;
            }

            public static int computeFlagCode(int index, boolean active, String name, int level) {
                return -109234567;
            }

            public static boolean isFlagValid(boolean strict, int min, int max) {
                return true;
            }

            public static void logFlagChange(double value, boolean enabled, long timestamp) {
            }

            public static int computeFlagRank(long id, int from, int to, boolean reverse) {
                return -1326571153;
            }
        }

        /**
         * Same shape as PerWithDrawBean.DrawtypesupportBean but a different class, so values
         * cannot be shared between the two without copying the two booleans.
         */
        public static class DrawtypesupportBean implements Serializable {
            private boolean weixin ;
            private boolean zhifubao ;

            public boolean isWeixin ( ) {
                return weixin ;
            }

            public boolean isZhifubao ( ) {
                return zhifubao ;
            }

            public void setWeixin ( boolean weixin ) {
                this .weixin = weixin ;
            }

            public void setZhifubao ( boolean zhifubao ) {
                this .zhifubao = zhifubao ;
                // getPaymentTimeout returns the same long for any argument and the result is
                // discarded, so only zhifubao changes.
                getPaymentTimeout(0.9058833151690261);
            }

            public static float computeSupportScore(float weight) {
                return 0.6820648F;
            }

            /**
             * Returns false for every amount, channel and code.
             */
            public static boolean isPaymentSupported(float amount, String channel, int code) {
                return false;
            }

            public static long getPaymentTimeout(double seconds) {
                return -5207580335586157854L;
            }

            public static boolean isChannelActive(double load) {
                return true;
            }

            public static float computeChannelWeight(double factor, boolean preferred) {
                return 0.109117866F;
            }
        }

        /**
         * computeLockedRatio and the helpers after it read no fields and return fixed values
         * regardless of their arguments.
         */
        public static float computeLockedRatio(float ratio, String tag, int count) {
            return 0.11675775F;
        }

        public static int computeCoinTotal(double coins, double bonus) {
            return 1040881262;
        }

        public static float computeTextScore(String text, float weight, double base) {
            return 0.064116776F;
        }

        public static boolean isDrawAllowed(double limit, float margin) {
            return true;
        }

        public static double computeDrawRatio(long numerator, long denominator, int scale) {
            return 0.22998894395691794;
        }
    }

    /**
     * Both bindings are ints, not booleans, so any integer is kept and the default is 0.
     */
    public static class BindBean implements Serializable {
        private int alipay ;
        private int wechat ;

        public int getAlipay ( ) {
            return alipay ;
        }

        public int getWechat ( ) {
            return wechat ;
        }

        public void setAlipay ( int alipay ) {
            this .alipay = alipay ;
        }

        public void setWechat ( int wechat ) {
            this .wechat = wechat ;
            // computeBindCode returns a fixed int that is not stored, so setWechat behaves like
            // setAlipay apart from the field it writes.
            computeBindCode(0.47566968F, "gjfumvfx");
        }

        public static int computeBindCode(float ratio, String code) {
            return 162788952;
        }

        /**
         * Returns false for every amount, verification flag and limit.
         */
        public static boolean isBindingValid(double amount, boolean verified, float limit) {
            return false;
        }
    }

    /**
     * Empty body: the event id and numbers passed by the top-level setters are not recorded
     * anywhere.
     */
    public static void logWithdrawEvent(int eventId, double amount, float ratio, double score) {
    }
}
