/*
 * Carries one ad request in public mutable fields; which constructor built it decides which fields
 * carry meaning.
 */
package event;

/**
 * What the red-packet page asks of its host about an ad view over the page: either close the ad of
 * a type ("feed" or "banner"), or show one with its display window (dayStart, dayEnd, showTime, as
 * the page sends them) and the page URL it belongs to.
 */
public class AdvertEvent {

    public boolean disabled;
    public String type;
    public int dayStart;
    public int dayEnd;
    public int showTime;
    public String url;

    /**
     * This is the close form: the display window stays 0 and url stays null.
     */
    public AdvertEvent(boolean disabled, String type) {
        this.disabled = disabled;
        this.type = type;
    }

    /**
     * This is the show form: disabled stays false.
     */
    public AdvertEvent(int dayStart, int dayEnd, int showTime, String url, String type) {
        this.dayStart = dayStart;
        this.dayEnd = dayEnd;
        this.showTime = showTime;
        this.url = url;
        this.type = type;
    }
}
