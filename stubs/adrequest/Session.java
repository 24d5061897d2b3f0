// Stand-in for the vivo ad SDK (com.vivo.mobilead), which no registry serves here.
// Not the real SDK: the error of a failed ad request.
package adrequest;

public class Session {
    private final int code;
    private final String message;

    public Session(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
