/*
 * Returns ConfigApi's class name for any argument, null included, since the argument is never
 * read.
 */
package api;

/**
 * The service name of a ConfigApi: the name of the interface it is registered under.
 */
public final class ApiNameRegistry {

    private ApiNameRegistry() {
    }

    public static String nameOf(ConfigApi service) {
        return ConfigApi.class.getName();
    }
}
