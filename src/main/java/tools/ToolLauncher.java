/*
 * Two static switches: prepare makes every WebView in the process inspectable, and launch sets a
 * logging StrictMode policy for the calling thread only.
 */
package tools;

import android.os.StrictMode;
import android.webkit.WebView;

/**
 * The SDK's debugging tools: web pages open to the desktop inspector, and main-thread disk and
 * network access logged.
 */
public final class ToolLauncher {

    private ToolLauncher() {
    }

    public static void prepare() {
        WebView.setWebContentsDebuggingEnabled(true);
    }

    public static void launch() {
        // detectAll covers disk reads and writes, network access and slow calls. Violations are
        // only logged, never fatal.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build());
    }
}
