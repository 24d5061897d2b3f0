/*
 * Holds an immutable entry in three final fields. Nothing checks that endTime comes after
 * startTime or that a title is set.
 */
package event;

/**
 * A calendar entry the red-packet page asks to add: title, start and end (milliseconds since the
 * epoch).
 */
public class CalendarEvent {

    public final String title;
    public final long startTime;
    public final long endTime;

    public CalendarEvent(String title, long startTime, long endTime) {
        this.title = title;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
