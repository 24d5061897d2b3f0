/*
 * Holds a key, value, count and optional path and extra strings. Three constructors fill more or
 * fewer of these fields, and any field a constructor leaves out stays null, or zero for count.
 * Each constructor calls recordEvent, and the four- and five-argument ones also call logState.
 * Those static hooks have empty bodies, so the calls change no state.
 */
package app.checkin;

public class TaskRecord {
    public String key;
    public String value;
    public int count;
    public String extra;
    public String path;

    public TaskRecord(String key, String value, int count) {
        recordEvent(1162228730, 1340494353, 0.21334797F, -4385858414487896453L);
        this.key = key;
        this.value = value;
        this.count = count;
    }

    public TaskRecord(String keyType, String jsonData, int count, String path) {
        logState(false, "aguewqfmv", 1044344275);
        this.key = keyType;
        this.value = jsonData;
        this.count = count;
        this.path = path;
        recordEvent(-1624472143, -1747987820, 0.08516979F, -2534957325264342572L);
    }

    /**
     * Going by position, the fourth argument is stored in path and the fifth in extra.
     */
    public TaskRecord(String keyType, String key, int count, String jsonData, String path) {
        this.key = keyType;
        recordEvent(-1033145570, -1915861626, 0.22731423F, -4058909488325775741L);
        this.value = key;
        this.count = count;
        this.path = jsonData;
        this.extra = path;
        logState(true, "baaoweq", 2018950274);
    }

    public static void recordEvent(int seed, int offset, float ratio, long idx){
    }

    public static void logState(boolean enabled, String key, int target){
    }

    /** Outcome of an item's action. */
    public enum Result {
        SUCCESS, FAILURE
    }
}
