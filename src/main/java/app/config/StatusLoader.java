/*
 * Sets only the path; fetch and its cache come from ConfigLoader, and this instance's cache is
 * separate from that of ConfigLoader.getInstance().
 */
package app.config;

/**
 * Fetches the app's withdraw configuration (login ways and channels of the withdraw) from the server, as
 * {@link ConfigLoader} fetches the function configuration.
 */
public class StatusLoader extends ConfigLoader {

    private static final StatusLoader INSTANCE = new StatusLoader();

    private StatusLoader() {
        super("config/withdraw");
    }

    public static StatusLoader getInstance() {
        return INSTANCE;
    }
}
