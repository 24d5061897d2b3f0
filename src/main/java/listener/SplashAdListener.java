/*
 * Both methods are abstract, so implementers must supply each, and a lambda cannot.
 */
package listener;

/**
 * Told when the splash ad has ended (with its finish code) and of the splash's report events.
 */
public interface SplashAdListener {

    void onSplashFinish(int state);

    void onReport(String event, String key, String value);
}
