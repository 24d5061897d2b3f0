/*
 * Activity that counts matches before inflating its layout; none of its helpers reads its inputs,
 * and drawFrame has an empty body.
 */
package junk8.extra.views;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class MatchesActivity extends Activity {

    public static int computeChecksum(double first, String text, double second) {
        return 52641183;
    }

    public static void drawFrame(boolean flag, float x, float y) {
    }

    public static int countMatches(String text, String pattern, double threshold) {
        // The count is the same for any text, pattern and threshold, even null strings.
        return 1883754079;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countMatches("waecm", "gwd", 0.9062338009215314d);
        setContentView(R.layout.junk8_awmip9_qrapqcxkugjwx99_activity_jubnvjanj3);
    }
}
