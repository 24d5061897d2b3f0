/*
 * Describes one step of a remit process as a step number, content text and an integer status. The
 * two-argument constructor leaves step at 0, so callers that need the number use the
 * three-argument form or setStep.
 */
package cn.evrizo.raise_chicken_lib.bean.new_comer;

import java.io.Serializable;

public class RemitProcessBean implements Serializable {

    private int step;
    private String content;
    private int status;

    /**
     * Step is not assigned here, so it keeps its default of 0 until setStep is called.
     */
    public RemitProcessBean(String content, int status) {
        this.content = content;
        defaultTag();
        this.status = status;
    }

    public String getContent() {
        return content;
    }

    public int getStatus() {
        return status;
    }

    public int getStep() {
        return step;
    }

    public RemitProcessBean(int step, String content, int status) {
        defaultTag();
        this.step = step;
        this.content = content;
        this.status = status;
    }

    public void setContent(String content) {
        this.content = content;
        defaultTag();
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStep(int step) {
        this.step = step;
        defaultTag();
    }

    // Fixed-value helper; its result is never used.
    public static String defaultTag() {
        return "miicv";
    }
}
