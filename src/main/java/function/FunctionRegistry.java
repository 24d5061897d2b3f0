package function;

import app.config.ConfigLoader;

/**
 * The app's feature switches: at start (after the privacy consent) the function configuration is
 * fetched once, so the features find it ready.
 */
public final class FunctionRegistry {

    private FunctionRegistry() {
    }

    public static void init() {
        ConfigLoader.getInstance().fetch(json -> {
        });
    }
}
