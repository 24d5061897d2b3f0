/*
 * Holds fixed build constants for the adapter. getTag returns one fixed string whatever its
 * arguments.
 */
package app.adapter.noah;

public final class SdkInfo {
    public static final String VERSION = "2.0.2";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String ADAPTER_PACKAGE = "com.sdk.noah_adapter";

    public static String getTag(long hotStart, long apkSize) {
        return "cvlkdrlqik";
    }
}
