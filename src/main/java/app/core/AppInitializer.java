/*
 * A null application does nothing; otherwise only AdManager2's getOaid is called, its result is
 * unused here, and the application is not read further.
 */
package app.core;

import android.app.Application;

import app.ads4.AdManager2;

/**
 * Starts what waits for the user's agreement to the privacy terms on the splash screen: reading the
 * device's OAID for the ad requests.
 */
public class AppInitializer {

    public static void init(Application application) {
        if (application != null) {
            AdManager2.getInstance().getOaid();
        }
    }
}
