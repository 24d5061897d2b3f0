/*
 * Starts the ad SDK once, from the constructor of a lazily created shared instance, and records
 * the outcome in two flags that its listener sets. Both flags stay false while the start is
 * pending. A success sets only ready, and an error sets only finished.
 */
package core;

import ad.mediation.AdListener2;
import app.ads4.AdManager2;

/**
 * The state of the ad SDK's start: ready once it started, finished when its start failed (no ads
 * can load then).
 */
public class AdSettings {

    private static volatile AdSettings instance;

    private volatile boolean ready;
    private volatile boolean finished;

    private AdSettings() {
        AdManager2.getInstance().addListenerAndInit(new AdListener2() {
            @Override
            public void onSuccess() {
                ready = true;
            }

            @Override
            public void onError(int code, String msg) {
                finished = true;
            }
        });
    }

    public static AdSettings getInstance() {
        // Double-checked locking: the volatile field and the second check under the lock keep two
        // threads from creating two instances and registering two listeners.
        if (instance == null) {
            synchronized (AdSettings.class) {
                if (instance == null) {
                    instance = new AdSettings();
                }
            }
        }
        return instance;
    }

    /**
     * Whether the ad SDK has started.
     */
    public boolean isReady() {
        return ready;
    }

    /**
     * Whether the ad SDK's start has failed.
     */
    public boolean isFinished() {
        return finished;
    }
}
