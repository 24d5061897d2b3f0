/*
 * The name is the same for every reporter: the AdReporter interface's class name.
 */
package provider;

/**
 * The service name of an AdReporter: the name of the interface it is registered under.
 */
public final class ReporterNames {

    private ReporterNames() {
    }

    public static String nameOf(AdReporter service) {
        return AdReporter.class.getName();
    }
}
