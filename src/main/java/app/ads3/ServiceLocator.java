/*
 * Holds two process-wide service instances created when the class is first loaded: an AdController
 * as primaryService and, from the static block, a ModelLoader as secondaryService. The getters
 * return those same instances each time, while init and the other helpers do nothing or return
 * constants.
 */
package app.ads3;

public class ServiceLocator {

    private static AppService primaryService = new AdController();
    private static LoadListener secondaryService;

    static {
        getBuildStamp();
        secondaryService = new ModelLoader();
    }

    public static LoadListener getSecondaryService() {
        return secondaryService;
    }

    public static AppService getPrimaryService() {
        return primaryService;
    }

    public static void init() {
    }

    public static long getBuildStamp() {
        return 2898401478533680298L;
    }

    public static long computeHash(String s, float f, boolean b) {
        return 1120383030421654428L;
    }

    public static long getRevisionId() {
        return -8465841305500797235L;
    }

    public static boolean isCompatible(float threshold, float score) {
        return true;
    }

}
