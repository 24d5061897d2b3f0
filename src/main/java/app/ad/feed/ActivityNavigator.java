/*
 * Collects display settings through chained setters, several of them aliases writing the same
 * field, and serializes them in toString. Text fields stay null and numbers 0 until set, and the
 * four close flags go under a nested close object.
 */
package app.ad.feed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What a reward result page or reward dialog shows: title, reward and its unit, message, the
 * page to go on to, the feed ad under it and how it closes. {@link #toString()} gives it as the
 * JSON the page is started with.
 */
public class ActivityNavigator {

    private String title;
    private int type;
    private String amount;
    private String unit;
    private String message;
    private String target;
    private String feedKey;
    private int days;
    private String tag;
    private boolean autoClose;
    private boolean closeable;
    private boolean dismissOnTap;
    private boolean finishOnLaunch;

    public ActivityNavigator setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * setHeader, withTitle and setTitle all write title, so the last call wins.
     */
    public ActivityNavigator setHeader(String header) {
        return setTitle(header);
    }

    public ActivityNavigator withTitle(String title) {
        return setTitle(title);
    }

    public ActivityNavigator setType(int type) {
        this.type = type;
        return this;
    }

    /**
     * Reads the value set by setType or withType.
     */
    public int getTypeCode() {
        return type;
    }

    public ActivityNavigator setAmount(String amount) {
        this.amount = amount;
        return this;
    }

    /** The reward as a number of coins. */
    public ActivityNavigator setCoinCount(int coins) {
        // Stored as text, e.g. 50 becomes "50", replacing any setAmount value.
        return setAmount(String.valueOf(coins));
    }

    /** Unit shown after the amount. */
    public ActivityNavigator setSubtitle(String unit) {
        this.unit = unit;
        return this;
    }

    /**
     * Writes unit, the same field as setSubtitle.
     */
    public ActivityNavigator setButtonText(String unit) {
        return setSubtitle(unit);
    }

    public ActivityNavigator setMessage(String message) {
        this.message = message;
        return this;
    }

    public ActivityNavigator setTarget(String target) {
        this.target = target;
        return this;
    }

    /** Ad code of the feed ad shown on the page. */
    public ActivityNavigator setSource(String feedKey) {
        this.feedKey = feedKey;
        return this;
    }

    /**
     * Writes feedKey through setSource.
     */
    public ActivityNavigator setFeedKey(String feedKey) {
        return setSource(feedKey);
    }

    /** Days of the check-in streak. */
    public ActivityNavigator setDays(int days) {
        this.days = days;
        return this;
    }

    public ActivityNavigator setTag(String tag) {
        this.tag = tag;
        return this;
    }

    /** The page closes by itself after its countdown. */
    public ActivityNavigator setAutoClose(boolean autoClose) {
        this.autoClose = autoClose;
        return this;
    }

    /** The page shows its close button. */
    public ActivityNavigator setCloseable(boolean closeable) {
        this.closeable = closeable;
        return this;
    }

    /** A tap anywhere closes the page. */
    public ActivityNavigator setDismissOnTap(boolean dismissOnTap) {
        this.dismissOnTap = dismissOnTap;
        return this;
    }

    /** The page closes when it starts the page it leads to. */
    public ActivityNavigator setFinishOnLaunch(boolean finishOnLaunch) {
        this.finishOnLaunch = finishOnLaunch;
        return this;
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            // JSONObject.put with a null value removes the key, so unset text fields are left out
            // of the output instead of written as null.
            json.put("title", title);
            // Numbers are always written, 0 when never set.
            json.put("type", type);
            json.put("amount", amount);
            json.put("unit", unit);
            json.put("message", message);
            json.put("target", target);
            json.put("feedKey", feedKey);
            json.put("days", days);
            json.put("tag", tag);
            // Gives for example
            // {"auto":true,"closeable":false,"dismissOnTap":false,"finishOnLaunch":false}; flags
            // never set are false.
            JSONObject close = new JSONObject();
            close.put("auto", autoClose);
            close.put("closeable", closeable);
            close.put("dismissOnTap", dismissOnTap);
            close.put("finishOnLaunch", finishOnLaunch);
            json.put("close", close);
        } catch (JSONException e) {
            // keys are not null
        }
        // After an exception the keys put so far would still be returned.
        return json.toString();
    }

    public ActivityNavigator withType(int type) {
        return setType(type);
    }

    /** The page to go on to. */
    public ActivityNavigator withUrl(String url) {
        // Writes target, the same field as setTarget.
        return setTarget(url);
    }

    /** The text shown under the title. */
    public ActivityNavigator withParams(String params) {
        // Writes message, the same field as setMessage.
        return setMessage(params);
    }

    /**
     * Sets autoClose only.
     */
    public ActivityNavigator withFlag(boolean autoClose) {
        return setAutoClose(autoClose);
    }

    /**
     * Sets closeable only.
     */
    public ActivityNavigator withFlagAlt(boolean closeable) {
        return setCloseable(closeable);
    }
}
