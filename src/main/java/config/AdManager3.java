/*
 * Holds one callback, onReady, which signals that the ad SDK has finished starting.
 */
package config;

/**
 * Told by the SDK manager when the ad SDK is ready after the start; it then takes over the login.
 */
public interface AdManager3 {
    void onReady();
}
