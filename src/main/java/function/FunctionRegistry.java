/*
 * init fetches through ConfigLoader and ignores the result; currentTag fetches again and keeps
 * only the tag.
 */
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

    /** The tag of the function config that the server gave ("" before it came). */
    public static String currentTag() {
        // The array lets the lambda store a value the method can return. It is read as soon as
        // fetch returns, so a callback that arrives later leaves "".
        final String[] tag = {""};
        ConfigLoader.getInstance().fetch(json -> {
            if (json != null) {
                tag[0] = json.optString("tag");
            }
        });
        return tag[0];
    }
}
