/*
 * Compile-time constants for the build: a package name and a deprecated copy of it, the build
 * type, a version code, an enabled flag and two text values.
 */
package app.build3;

// Build-time metadata constants.
public final class BuildInfo {
    public static final String packageName = "com.huawei.hms.framework.network.frameworkcompat";

    @Deprecated
    public static final String legacyPackageName = "com.huawei.hms.framework.network.frameworkcompat";

    public static final String buildType = "release";

    public static final int versionCode = 50004300;

    /**
     * As a compile-time constant it is inlined into callers, so changing it requires rebuilding
     * them.
     */
    public static final boolean enabled = false;

    public static final String placeholderText = "";

    public static final String defaultText = "";
}
