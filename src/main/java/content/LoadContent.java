package content;

/**
 * A page that shows web content: it loads, reloads and stops, runs scripts, handles the ad actions
 * the page asks for and answers the page.
 */
public interface LoadContent {

    void handleAdAction(int action, String data);

    /**
     * Runs a script in the page, trying up to count times while the page is not ready.
     */
    void runScript(String script, int count);

    void onPageResumed();

    void refreshPage();

    void stopPage();

    void sendFlag(boolean required, String message);

    void sendPair(String first, String second);
}
