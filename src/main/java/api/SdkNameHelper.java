package api;

/**
 * The service name of a SdkInfoApi: the name of the interface it is registered under.
 */
public final class SdkNameHelper {

    private SdkNameHelper() {
    }

    public static String nameOf(SdkInfoApi service) {
        return SdkInfoApi.class.getName();
    }
}
