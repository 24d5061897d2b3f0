package settings;

/**
 * Local settings of the daily withdrawal, read from an asset JSON file.
 */
public class JsonParser {
    /** When true, no feed ad is cached before the daily-withdraw dialog opens. */
    public boolean ignoreDayWithdrawNewFeed;
}
