/*
 * Holds compile-time build constants describing a release build, with debugging off. Because they
 * are static final primitives and strings, they are inlined wherever they are read.
 */
package log.util;

public final class BuildInfo {
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    public static final String SUFFIX = "";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "vivo.util";
}
