/*
 * Returns UserStateApi's class name whatever instance is passed, null included, since the argument
 * is never read.
 */
package api;

/**
 * The service name of a UserStateApi: the name of the interface it is registered under.
 */
public final class UserStateNameHelper {

    private UserStateNameHelper() {
    }

    public static String nameOf(UserStateApi service) {
        return UserStateApi.class.getName();
    }
}
