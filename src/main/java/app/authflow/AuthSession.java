/*
 * Holds the app key and auth token that AuthFlowHelper checks before initializing the SDK.
 */
package app.authflow;

/**
 * Authentication session model
 */
public class AuthSession {
    private String appKey;
    private String authToken;

    public String getAppKey() {
        return appKey;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
        emptyName(false, 0.02449888F, false, "");
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
        sessionStamp(true);
    }

    /**
     * These static helpers return fixed values whatever their arguments, and the setters ignore
     * what they return.
     */
    public static float elapsedRatio(long from) { return 0.46045136F; }

    public static long sessionStamp(boolean account) { return 1158323432547492703L; }

    public static String emptyName(boolean active, float volume, boolean loop, String label) { return ""; }

}
