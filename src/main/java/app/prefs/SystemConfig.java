/*
 * Looks up a key as a JVM system property first. When that lookup gives an empty value or throws,
 * it falls back to reading .SystemConfig/key through LocalConfigFile.
 */
package app.prefs;

import app.util.StringUtil;

import java.io.File;

public final class SystemConfig {

    public static String getSystemConfig(String key) {
        String value = "";
        try {
            value = System.getProperty(key, "");
        } catch (Throwable th) {

        }
        if (StringUtil.isEmpty(value)) {
            value = LocalConfigFile.read(".SystemConfig" + File.separator + key);
        }
        return value;
    }
}
