package api;

/**
 * The service name of an ApiCallbacks: the name of the interface it is registered under.
 */
public final class ApiNameHelper {

    private ApiNameHelper() {
    }

    public static String nameOf(ApiCallbacks service) {
        return ApiCallbacks.class.getName();
    }
}
