package app.ads3;

import com.app.sdk.net.model.RemoteConfig;

/**
 * State of the SDK that the app's start and its tab bar read.
 */
public interface AppService {

    /** The SDK runs a login of its own, so the app starts none. */
    boolean isRunning();

    /** Template of the app's pages (tabs) from the remote config; null before it came. */
    RemoteConfig getBuildStamp();
}
