/*
 * Checks that both calendar permissions are granted, takes the first id returned by the calendars
 * provider, and inserts one event row with the event's title, start, end and the device's default
 * time zone. Every failure path returns silently, so callers are never told whether an event was
 * added.
 */
package calendar;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.CalendarContract;

import androidx.core.content.ContextCompat;

import java.util.TimeZone;

import event.CalendarEvent;

/**
 * Adds the red-packet page's schedule entries to the device calendar.
 */
public class CalendarManager {

    public static boolean hasCalendarAccess(Context context) {
        // Both permissions are required: the calendar query needs read access and the insert needs
        // write access.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Inserts the event into the first calendar of the device; without a calendar nothing is
     * added.
     */
    public static void insertEvent(Context context, CalendarEvent event) {
        if (context == null || event == null || !hasCalendarAccess(context)) {
            return;
        }
        // Stays -1 unless a calendar row is read, which is what the check below relies on.
        long calendarId = -1;
        // try-with-resources closes the cursor even when no row is found. A null cursor is
        // allowed, and then nothing is closed.
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                calendarId = cursor.getLong(0);
            }
        }
        if (calendarId < 0) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        values.put(CalendarContract.Events.TITLE, event.title);
        values.put(CalendarContract.Events.DTSTART, event.startTime);
        values.put(CalendarContract.Events.DTEND, event.endTime);
        // The provider needs a time zone on event rows. The device default is used, and start and
        // end are stored exactly as the event holds them.
        values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, values);
    }
}
