/*
 * Sets a fixed layout first and then calls lightLabel once, ignoring its constant string. The four
 * light helpers share no fields and none reads its arguments, so the order of these steps changes
 * nothing visible.
 */
package junk7.uffqhj8.kyxcrhfno53;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mborwuyw3Activity extends Activity {

    public static void logLightChange(long temp1, float tempLevel2, int contentLevel) { } public static int dayLengthInt(boolean tempDayLength2, float contentLastLightChange, float contentLevel, boolean tempDayLength) { return 1514947150; } public static String lightLabel(long tempDayLength2, String contentLastLightChange, double noLevel, long noLevel2) { return "qayoisvqtg"; } public static int lightLevelInt(boolean noOn, double baseDayLength) { return 818005084; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_uffqhj8_kyxcrhfno53_activity_mborwuyw3);
        long tempDayLength2 =-2429394049609311082L;
        String contentLastLightChange ="sfxwnhbnqj";
        double noLevel =0.9716557619262253;
        long noLevel2 =-5516673511027838287L;
        // Passing other longs or a null string would give the same result, since lightLabel reads
        // none of them.
        lightLabel(tempDayLength2, contentLastLightChange, noLevel, noLevel2);


    }
}
