package app.core;

import android.content.Context;

import app.strings.StringDecoder;

/**
 * Utility class responsible for formatting time durations into readable format
 * This class follows the Singleton creational design pattern
 */
public class DurationFormatter {
    
    private static DurationFormatter instance;
    private Context appContext;
    
    /**
     * Private constructor to prevent instantiation
     * @param context Application context
     */
    private DurationFormatter(Context context) {
        this.appContext = context.getApplicationContext();
    }
    
    /**
     * Get the singleton instance of DurationFormatter
     * @param context Application context
     * @return The DurationFormatter instance
     */
    public static DurationFormatter getInstance(Context context) {
        if (instance == null) {
            instance = new DurationFormatter(context);
        }
        return instance;
    }
    
    /**
     * Format time in seconds to a readable format (MM:SS).
     * Above one hour, the full hours are dropped and only the remainder is shown.
     * @param seconds Time in seconds
     * @return Formatted time string
     */
    public String formatDuration(int seconds) {
        int remainingSecs = seconds % 3600;
        int minutes;
        if (seconds > 3600) {
            if (remainingSecs <= 60) {
                minutes = 0;
            } else {
                minutes = remainingSecs / 60;
                remainingSecs %= 60;
            }
        } else {
            minutes = seconds / 60;
            remainingSecs = seconds % 60;
        }
        
        StringBuilder timeString = new StringBuilder();
        
        if (minutes < 10) {
            timeString.append(StringDecoder.decode(new byte[]{55}, new byte[]{7, 68}));
        }
        timeString.append(minutes).append(StringDecoder.decode(new byte[]{-88}, new byte[]{-110, -59}));
        
        if (remainingSecs < 10) {
            timeString.append(StringDecoder.decode(new byte[]{-82}, new byte[]{-98, 98}));
        }
        timeString.append(remainingSecs);
        
        return timeString.toString();
    }
}
