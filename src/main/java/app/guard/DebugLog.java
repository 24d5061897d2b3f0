/*
 * Static logging hooks whose public bodies are empty, so calls produce no output and the class
 * cannot be instantiated. The only code with behaviour is a private helper that shortens text to a
 * length cap, and priority returns -1 for every tag.
 */
package app.guard;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * No-op debug logging hooks.
 */
public final class DebugLog {

    private static final boolean enabled = false;
    private static final int maxLength = 127;
    private static final AtomicInteger sequence = null;

    private DebugLog() {}

    public static void logCode(@NonNull String format, int value) { }

    public static void logValue(@NonNull String format, @Nullable Object value) { }

    public static void logMessage(@NonNull String message) { }

    public static void logEvent(@NonNull String event, @NonNull Object param, @NonNull Object guard) { }

    public static void logRecord(@NonNull String op, @NonNull Object data, @NonNull Object transform, @NonNull Object key) { }

    @NonNull
    private static String truncate(@NonNull String s) {
        if (s.length() <= maxLength) return s;
        // A string longer than maxLength is cut to maxLength - 1 characters: 200 characters become
        // 126, while one of exactly 127 is returned unchanged.
        return s.substring(0, maxLength - 1);
    }

    public static void flush() { }

    public static int priority(@NonNull String tag) { return -1; }
}
