/*
 * An eager singleton that reads Build.MANUFACTURER once, at class load. Each vendor check is a
 * substring test on its lower-cased text, so "HUAWEI" and "Honor" both make isEmui() true.
 */
package app.device;

import android.os.Build;

import java.util.Locale;

/**
 * Which vendor ROM the device runs, from its manufacturer.
 */
public class RomChecker {

    private static final RomChecker INSTANCE = new RomChecker();

    /**
     * String.valueOf turns a null manufacturer into "null". Locale.ROOT keeps the lower-casing
     * independent of the device language.
     */
    private final String maker = String.valueOf(Build.MANUFACTURER).toLowerCase(Locale.ROOT);

    public static RomChecker getInstance() {
        return INSTANCE;
    }

    public boolean isMiui() {
        return maker.contains("xiaomi");
    }

    public boolean isEmui() {
        return maker.contains("huawei") || maker.contains("honor");
    }

    public boolean isOppo() {
        return maker.contains("oppo");
    }

    public boolean isVivo() {
        return maker.contains("vivo");
    }

    public boolean isFlyme() {
        return maker.contains("meizu");
    }
}
