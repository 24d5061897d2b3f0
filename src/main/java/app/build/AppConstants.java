/*
 * Constants for a release build: version 1.0 with code 1, debugging off, an empty flavor suffix
 * and a refresh-header package name.
 */
package app.build;

public final class AppConstants {
    public static final String VERSION_NAME = "1.0";
    public static final int VERSION_CODE = 1;
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR_SUFFIX = "";
    public static final boolean DEBUG = false;
    public static final String HEADER_PACKAGE = "com.scwang.smart.refresh.header.classics";
}
