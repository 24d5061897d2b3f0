/*
 * The name is the same for every provider: the AdProvider interface's class name.
 */
package provider;

/**
 * The service name of an AdProvider: the name of the interface it is registered under.
 */
public final class ProviderNames {

    private ProviderNames() {
    }

    public static String nameOf(AdProvider service) {
        return AdProvider.class.getName();
    }
}
