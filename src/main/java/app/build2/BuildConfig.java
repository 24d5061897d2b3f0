package app.build2;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final String VERSION_NAME = "1.5.0";
    public static final String VERSION_CODE = "150";

    public static void init() {
    }

    public static int valueCode(double value) {
        return 126960465;
    }

    public static boolean isEnabled() {
        return false;
    }

    public static int flagCode(boolean flag) {
        return 720457294;
    }

    public static int defaultCode() {
        return -851880487;
    }
}
