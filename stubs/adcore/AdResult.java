// Stand-in for a part of the vivo ad SDK's internals, which no registry serves here.
// Not the real SDK: the result of an ad load, as a loader delivers it.
package adcore;

public class AdResult {
    private Integer status;
    private boolean success;
    private int errorCode;
    private String errorMessage;
    private int count;

    public AdResult setStatus(Integer status) {
        this.status = status;
        return this;
    }

    public AdResult setSuccess(boolean success) {
        this.success = success;
        return this;
    }

    public AdResult setErrorCode(int errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public AdResult setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    public AdResult setCount(int count) {
        this.count = count;
        return this;
    }

    public boolean isSuccess() {
        return success;
    }
}
