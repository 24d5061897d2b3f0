/*
 * Collects string key constants and integer flag constants in one class so that other code can
 * refer to them by name.
 */
package download.callback;

public class ReportKeys {
    public static final String APP_NAME = "an";
    public static final String APP_VERSION  = "av";
    public static final String URL = "url";
    public static final String SDK_VERSION = "downSdkversion";
    /**
     * REASON and FAILURE_REASON share the value "reason". A map keyed by these constants therefore
     * holds a single entry for both, and the later put replaces the earlier one.
     */
    public static final String REASON = "reason";
    public static final String CURRENT_BYTES = "curbytes";
    public static final String TOTAL_BYTES = "totalbytes";
    public static final String SPEED  = "speed";
    public static final String TIME =  "time";
    public static final String STATUS = "status";
    public static final String FAILURE_REASON = "reason";
    public static final String ID = "id";
    public static final String MIME_TYPE = "mimetype";
    public static final String DOWNLOAD_PATH = "dpath";
    public static final String ZONE = "zone";
    public static final String TERRITORY = "territory";

    public static final String IDS = "ids";
    public static final String DOWNLOAD_TYPE = "dtype";
    public static final String DELETE_COUNT = "delcount"; // 删除数量

    public static final String NET_TYPE = "nt";
    public static final String ERROR = "error";
    public static final String FAILED = "failed";
    public static final String END_TIME = "etime";

    public static final String REDIRECT_URL = "redirect_url";
    public static final String OLD_REDIRECT_URL = "old_redirect_url";
    public static final String DATA  = "data";

    /**
     * DEFAULT_FLAG and FLAG_DISABLED are both 0, and FLAG_ENABLED and FLAG_ACTIVE are both 1. Code
     * that compares the int values cannot tell the members of either pair apart.
     */
    public static final int DEFAULT_FLAG = 0;
    public static final int FLAG_DISABLED = 0;
    public static final int FLAG_ENABLED = 1;
    public static final int FLAG_ACTIVE = 1;
    public static final int FLAG_EXTRA = 2;
}
