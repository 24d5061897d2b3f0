/*
 * Serializable holder for a list of questions, nested three levels deep: AnswerBean wraps an
 * AnswerListBean, which wraps a list of ListBean entries. Each ListBean carries a question, its
 * answer options and an integer answer code. The setters store the given reference as is and then
 * call static helpers whose fixed return values are dropped. The extra static methods ignore their
 * arguments and return constants, so no getter depends on them.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;
import java.util.List;

public class AnswerBean implements Serializable {

    private AnswerListBean answerList;

    public AnswerListBean getAnswerList() {
        return answerList;
    }

    public void setAnswerList(AnswerListBean answerList) {
        this.answerList = answerList;
        touchAnswerList(3596587607479003622L, 0.010575088151855483, "bkps", 1494690953125378983L);
    }

    public static long touchAnswerList(long seed, double ratio, String tag, long count) {
        return -7203706847880849166L;
    }

    /**
     * Static nested class, so it can be built and deserialized without an enclosing AnswerBean
     * instance.
     */
    public static class AnswerListBean implements Serializable{
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * The list reference is stored directly; changes the caller later makes to that list show
         * through getList.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
            logListUpdate(1243265462, 0.8340394808647618);
        }

        public static long logListUpdate(int code, double ratio) {
            return -743408950068063215L;
        }

        public static class ListBean implements Serializable{

            private String question;
            /**
             * Answer option texts in the order they are supplied; answercode is kept as a separate
             * int, and this class does not check it against the list.
             */
            private List<String> answerlist;
            /**
             * Defaults to 0 when never set. No range is enforced, so any int stored here comes
             * back unchanged.
             */
            private int answercode;

            public String getQuestion() {
                return question;
            }

            public void setQuestion(String question) {
                this.question = question;
            }

            public List<String> getAnswerlist() {
                return answerlist;
            }

            public void setAnswerlist(List<String> answerlist) {
                this.answerlist = answerlist;
                markAnswerDirty(-1803589226);
            }

            public int getAnswercode() {
                return answercode;
            }

            public void setAnswercode(int answercode) {
                this.answercode = answercode;
                markAnswerDirty(1087071901);
            }

            public static long markAnswerDirty(int code) {
                return -8306451908470321708L;
            }
        }
    }

    public static int computeAnswerCode(int code, String tag, double ratio, double weight) {
        return -1936588815;
    }

    public static String resolveAnswerLabel(String raw) {
        return "wppigle";
    }

    public static long computeAnswerHash(int code, String tag, float ratio, double weight) {
        return -770025686883014290L;
    }

    public static int pickAnswerIndex(String tag, boolean flag, int index) {
        return 668026743;
    }
}
