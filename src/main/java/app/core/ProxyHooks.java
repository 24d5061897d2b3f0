/*
 * Copies the host and port of the system's default proxy into the JVM's http and https proxy
 * properties, which the standard Java URL connections read.
 */
package app.core;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.ProxyInfo;

/**
 * Debug and cached builds only: the app's HTTP clients follow the device's proxy setting (so a
 * capture proxy set on the device sees the app's traffic).
 */
public class ProxyHooks {

    public static void installHook(Application application) {
        ConnectivityManager manager = (ConnectivityManager) application.getSystemService(Application.CONNECTIVITY_SERVICE);
        ProxyInfo proxy = manager == null ? null : manager.getDefaultProxy();
        // Without a manager, proxy, host or positive port it returns early and leaves earlier
        // properties untouched; the properties reflect only the proxy at call time.
        if (proxy == null || proxy.getHost() == null || proxy.getPort() <= 0) {
            return;
        }
        System.setProperty("http.proxyHost", proxy.getHost());
        System.setProperty("http.proxyPort", String.valueOf(proxy.getPort()));
        System.setProperty("https.proxyHost", proxy.getHost());
        System.setProperty("https.proxyPort", String.valueOf(proxy.getPort()));
    }
}
