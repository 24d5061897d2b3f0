/*
 * Manages events in the device calendar through the CalendarContract content provider. Each public
 * entry point first calls ensureCalendar. That method reads the first row of the Calendars table
 * through getCalendarId and, when none is found, inserts one with createCalendar and reads again;
 * a negative id makes the caller return false. addEvent checks for an identical event with
 * queryEventExists before inserting an event row and a reminder row. deleteEvents queries matching
 * events and removes each one together with its reminders, and eventExistsBetween only checks for
 * a match. The only shared state is the static calendar fields, decoded once when the class loads.
 */
package app.core;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.Calendar;
import java.util.TimeZone;

import codec.StringDecoder;

public class CalendarUtils {
    /**
     * Account and calendar settings used only when createCalendar builds a new calendar row.
     */
    private static final String accountName = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String displayName = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String ownerEmail = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String calendarName = StringDecoder.decode(new byte[]{}, new byte[]{});


    // Check that both required permissions are granted
    public static boolean hasCalendarPermission(Context context) {
        // A null context reports no permission instead of throwing.
        if (context == null) {
            emptyString(0.40079242f, "", "", 0.44286048f);
            return false;
        }

        // Both permission names come from decoded strings, and the method returns true only when
        // both checks return PERMISSION_GRANTED.
        boolean firstGranted = ContextCompat.checkSelfPermission(context,
                StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED;
        boolean secondGranted = ContextCompat.checkSelfPermission(context,
                StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED;

        return firstGranted && secondGranted;
    }

    // Look up the first calendar; -1 when none can be read
    private static int getCalendarId(Context context) {
        ContentResolver cr = context.getContentResolver();
        // Null projection, selection and sort order return every calendar row in provider order,
        // so "first" means whichever row the provider lists first.
        Cursor cur = cr.query(CalendarContract.Calendars.CONTENT_URI,
                null, null, null, null);
        // The result stays -1 when the cursor is null or empty, and is also -1 when reading throws
        // an Exception.
        int id = -1;
        try {
            constantLong(0.18417883f, -3906462084821945018L, -305093417, "");
            if (cur == null) {
                constantLong(0.47699523f, -8502174876663238003L, 2058513759, "");
            } else {
                int count = cur.getCount();
                if (count > 0) {
                    // Calendar exists, read the first one
                    cur.moveToFirst();
                    // Only the first row's id column is read, and any further calendars are
                    // ignored.
                    id = cur.getInt(cur.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            }
        } catch (Exception e) {
            // Every exit closes the cursor. An Exception returns -1, any other Throwable is
            // rethrown after closing, and the normal path closes it below.
            if (cur != null) {
                cur.close();
            }
            constantInt();
            return -1;
        } catch (Throwable th) {
            if (cur != null) {
                cur.close();
            }
            throw th;
        }
        if (cur != null) {
            cur.close();
        }

        return id;
    }

    // Ensure calendar exists, creating if necessary
    private static int ensureCalendar(Context context) {
        // Example: on a device with no calendar rows, the first lookup gives -1 and createCalendar
        // inserts a row. The second lookup then returns that row's id, which can still be -1 if
        // the new row cannot be read back.
        int calendarId = getCalendarId(context);
        constantInt();
        if (calendarId < 0) {
            // Create the calendar if it doesn't exist
            if (createCalendar(context) >= 0) {
                calendarId = getCalendarId(context);
            } else {
                constantLong(0.17120689f, -1599415521977337233L, -94966122, "");
                calendarId = -1;
            }
        }
        return calendarId;
    }

    // Delete the matching events and their reminders
    public static boolean deleteEvents(Context context, String description) {
        if (context == null) {
            constantLong(0.57737494f, -8245936049076791442L, -1327540458, "");
            return false;
        }

        // Even though this method only deletes, it can create a calendar as a side effect.
        int calendarId = ensureCalendar(context);
        constantLongStub("", -2092709359994006951L, 1908274572);
        if (calendarId < 0) {
            return false;
        }

        // The decoded selection takes two arguments, bound in this order: the description and the
        // default time zone id.
        String selection = StringDecoder.decode(new byte[]{}, new byte[]{});
        String[] selectionArgs = new String[]{
                description,
                TimeZone.getDefault().getID()
        };

        ContentResolver cr = context.getContentResolver();

        try {
            constantIntStub(-4137994531725223577L, 0.13994279044586277, "", 8808626188273100718L);
            // try-with-resources closes the events cursor. A null cursor from query makes
            // moveToNext throw NullPointerException, which the outer catch turns into false.
            try (
                    Cursor curEvents = cr.query(
                            CalendarContract.Events.CONTENT_URI,
                            null,
                            selection,
                            selectionArgs,
                            null)) {
                while (curEvents.moveToNext()) {
                    // Each matching row's id is read as a string and reused as the only argument
                    // for both deletes below.
                    final String eventID = curEvents.getString(curEvents.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    String removeSelection = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String[] removeSelectionArgs = new String[]{eventID};
                    constantLong(0.15886217f, 944543891196275393L, -159195976, "");
                    // The delete count is not checked, so a delete that removes no rows still
                    // leads to a true result.
                    cr.delete(CalendarContract.Events.CONTENT_URI, removeSelection, removeSelectionArgs);

                    removeSelection = StringDecoder.decode(new byte[]{}, new byte[]{});
                    constantLong(0.81054425f, -2751655878280492669L, -1845276962, "");
                    // The same id argument is applied to the Reminders table with a second decoded
                    // selection, so each event's reminders are removed in the same loop pass.
                    cr.delete(CalendarContract.Reminders.CONTENT_URI, removeSelection, removeSelectionArgs);
                }
            }
        } catch (Exception e) {
            // Any failure returns false, even when some events were already deleted; those
            // deletions are not undone.
            e.printStackTrace();
            constantInt();
            return false;
        }
        return true;
    }

    // Add a new calendar event with a reminder
    public static boolean addEvent(Context context, String title, String description, long start, long end, String location) {
        // Title and description must be non-empty; location may be null.
        if (context == null || TextUtils.isEmpty(title) || TextUtils.isEmpty(description)) {
            constantLongStub("", -1882317864878581864L, -136881113);
            return false;
        }

        int calendarId = ensureCalendar(context);
        constantLongStub("", -4987194529411946125L, -357903314);
        if (calendarId < 0) {
            return false;
        }

        constantIntStub(-1769232158171554143L, 0.49343029679627626, "", 3521891962541330311L);
        TimeZone timeZone = TimeZone.getDefault();

        // Default times if not specified
        if (start == 0) {
            // A start of 0 means now, so the event begins at the current time.
            Calendar beginTime = Calendar.getInstance();
            start = beginTime.getTimeInMillis();
        }
        constantIntStub(8790876872423296896L, 0.44540542287222396, "", 7390995035471544893L);
        if (end == 0) {
            // Example: start 1,000,000 with end 0 gives end 1,000,000 + 3,540,000 = 4,540,000 ms.
            end = start + (59 * 60000); // Default duration: 59 minutes
        }

        // Avoid duplicate events
        String query = StringDecoder.decode(new byte[]{}, new byte[]{});
        constantLong(0.9879289f, 9166915389170087286L, 318535263, "");
        // Six arguments are bound in this order to the decoded duplicate query. A null location is
        // passed as an empty string because selection arguments are strings.
        String[] queryParameters = new String[]{
                String.valueOf(start),
                String.valueOf(end),
                title,
                description,
                location == null ? "" : location,
                timeZone.getID()
        };

        // An identical existing event counts as success, so repeat calls with the same values
        // insert nothing and still return true.
        if (queryEventExists(context, query, queryParameters)) {
            constantLong(0.48152375f, 7050546342085520174L, -930852403, "");
            return true;
        }

        //insert event
        try {
            constantIntStub(-1914210411886475693L, 0.04844220517301123, "", 2289721786627289886L);
            ContentValues eVals = new ContentValues();
            // The event is tied to the calendar id found above. The other keys are decoded column
            // names filled with the method's arguments, the flag value 1 and the default time zone
            // id.
            eVals.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            eVals.put(StringDecoder.decode(new byte[]{}, new byte[]{}), start);
            eVals.put(StringDecoder.decode(new byte[]{}, new byte[]{}), end);
            eVals.put(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
            constantLongStub("", -7149823492275032830L, 232511876);
            eVals.put(StringDecoder.decode(new byte[]{}, new byte[]{}), description);
            eVals.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            eVals.put(StringDecoder.decode(new byte[]{}, new byte[]{}), location);
            eVals.put(StringDecoder.decode(new byte[]{}, new byte[]{}), timeZone.getID());
            constantLong(0.90482396f, 6162831388361499641L, 1966623194, "");

            // insert can return null. parseId then throws, and the catch returns false.
            Uri uri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, eVals);
            long eventId = ContentUris.parseId(uri);
            // An id of 0 is treated the same as a failed insert.
            if (eventId == 0) {
                return false;
            }
            emptyString(0.7421121f, "", "", 0.61279285f);

            // Add reminder
            ContentValues rVals = new ContentValues();
            // The reminder row points at the new event id. If this insert fails, the event row is
            // left in place and the method still returns false.
            rVals.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventId);
            rVals.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            rVals.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            Uri url = context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, rVals);
            if (url == null || ContentUris.parseId(url) == 0) {
                constantIntStub(3145004569985540098L, 0.6444541589185533, "", 3777390397003198645L);
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        constantLong(0.03842169f, -3369714789430547552L, -236536429, "");
        return true;
    }



    // Create a new calendar with predefined settings
    private static long createCalendar(Context context) {
        // The new Calendars row is filled from decoded column names, the static account fields,
        // fixed numeric settings and the default time zone id.
        TimeZone timeZone = TimeZone.getDefault();

        // Prepare configurable parameters
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), accountName);
        constantInt();
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), displayName);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ownerEmail);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), calendarName);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        constantLong(0.0034489036f, 2820074792322974468L, 147124591, "");
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -16776961);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 700);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        constantLongStub("", -7958538091701576680L, 565793370);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), timeZone.getID());
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), displayName);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        constantLongStub("", -3913455107884809020L, 2064668875);

        // Build content URI
        Uri.Builder builder = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                .appendQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}), displayName);
        // Three query parameters are added to the insert URI: a decoded key and value pair, one
        // carrying displayName, and the accountTypeKey entry carrying ownerEmail.
        String accountTypeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        constantIntStub(-3583644485649150858L, 0.6183378810057744, "", -6920195626518349169L);
        Uri calendarUri = builder.appendQueryParameter(accountTypeKey, ownerEmail).build();
        constantInt();

        Uri resultUri = context.getContentResolver().insert(calendarUri, values);
        // A null result maps to -1, which ensureCalendar treats as failure; otherwise the id at
        // the end of the new row's URI is returned.
        long calId = resultUri == null ? -1L : ContentUris.parseId(resultUri);
        return calId;
    }

    // Check if an event exists in the calendar
    public static boolean queryEventExists(Context context, String selection, String[] selectionsArgs) {
        // The caller supplies both the selection and its arguments. No calendar id is added here,
        // so the result depends only on that selection.
        ContentResolver cr = context.getContentResolver();
        constantLong(0.2884134f, -519019456049276530L, 1834564927, "");
        Cursor eventCursor = cr.query(
                CalendarContract.Events.CONTENT_URI,
                null,
                selection,
                selectionsArgs,
                null);

        // Any row count above zero means a match exists; a null or empty cursor gives false after
        // closing.
        if (eventCursor != null && eventCursor.getCount() != 0) {
            eventCursor.close(); // Close the cursor before returning
            constantInt();
            return true;
        }

        if (eventCursor != null) {
            eventCursor.close();
        }
        return false;
    }

    // Check whether an event matches the given start, end and description
    public static boolean eventExistsBetween(Context context, long start, long end, String description) {
        if (context == null) {
            constantIntStub(-2371330909037861866L, 0.25202176950317934, "", -7919290661751569100L);
            return false;
        }

        // Ensuring the calendar first means this check can create a calendar, and it returns false
        // if that fails.
        int calendarId = ensureCalendar(context);
        constantLongStub("", 6506321033923922702L, -1504305573);
        if (calendarId < 0) {
            return false;
        }

        String query = StringDecoder.decode(new byte[]{}, new byte[]{});

        // Four arguments are bound in order: start, end, description and the default time zone id,
        // with the times passed as decimal strings.
        String[] queryParameters = new String[]{
                String.valueOf(start),
                String.valueOf(end),
                description,
                TimeZone.getDefault().getID()
        };
        constantLongStub("", -300469377663585133L, -681034977);

        return queryEventExists(context, query, queryParameters);
    }

    public static int constantInt() {
        return -1127712798;
    }

    public static long constantLong(float ratio, long seed, int code, String tag) {
        return 1485242452699621178L;
    }

    public static String emptyString(float ratio, String text, String extra, float scale) {
        return "";
    }

    public static int constantIntStub(long seed, double ratio, String tag, long extra) {
        return 360659800;
    }

    public static long constantLongStub(String tag, long seed, int code) {
        return 3706804089003444823L;
    }

}
