/*
 * Serializable holder for one custom question, a flag named isEncipher, and a list of AnswerData
 * options, each with a content string and a correctness flag. Setters store values as given. Some
 * setters then call static helpers that return fixed values regardless of input, and their results
 * are discarded. Nothing here checks that exactly one option is marked correct or that the list is
 * non-null.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;
import java.util.List;

public class CustomAnswerBean implements Serializable {

    private String question;
    /**
     * Read through isEncipher() and written through setEncipher(boolean). Its value is only stored
     * here, not acted on. Defaults to false.
     */
    private boolean isEncipher;
    private List<AnswerData> data;

    public String getQuestion() {
        return question;
    }

    public boolean isEncipher() {
        return isEncipher;
    }

    public List<AnswerData> getData() {
        return data;
    }

    public void setQuestion(String question) {
        this.question = question;
        buildQuestionTag(0.45102054f, -5890982582247483143L, "ijb", 0.49383956f);
    }

    public void setEncipher(boolean encipher) {
        isEncipher = encipher;
    }

    /**
     * The caller's list is kept by reference, not copied; a null list is accepted and returned as
     * null.
     */
    public void setData(List<AnswerData> data) {
        this.data = data;
    }

    public static long nextQuestionSeed(int seed) {
        return 8283107162403295311L;
    }

    public static double estimateQuestionWeight(float a, float b) {
        return 0.7069664574736014;
    }

    public static String buildQuestionTag(float ratio, long seed, String tag, float scale) {
        return "bqiyai";
    }

    public static class AnswerData implements Serializable{

        private String answerContent;
        /**
         * Written through setCorrect and read through isCorrect(). Several options in one list may
         * each be true, since nothing here enforces a single correct answer.
         */
        private boolean isCorrect;

        public String getAnswerContent() {
            return answerContent;
        }

        public boolean isCorrect() {
            return isCorrect;
        }

        public void setAnswerContent(String answerContent) {
            this.answerContent = answerContent;
            validateAnswerContent(0.21335807516922167, 0.31349993f, -1684363619, true);
        }

        public void setCorrect(boolean correct) {
            isCorrect = correct;
            labelAnswerFlag(101705973544766128L, -1704221117, "bgefg");
        }

        public static float labelAnswerFlag(long seed, int code, String tag) {
            return 0.38490534F;
        }

        public static boolean validateAnswerContent(double ratio, float scale, int code, boolean flag) {
            return true;
        }
    }
}
