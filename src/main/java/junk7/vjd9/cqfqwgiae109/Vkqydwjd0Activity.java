/*
 * Sets a fixed layout on creation, then calls hatchRateInt with three longs and a boolean; it
 * returns the same int for any of them, and the result is not kept.
 */
package junk7.vjd9.cqfqwgiae109;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vkqydwjd0Activity extends Activity {

    public static int hatchRateInt(long contentId, long noId, long noId2, boolean noHumidity) { return 363217039; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_vjd9_cqfqwgiae109_activity_vkqydwjd0);
        long contentId =5892586557997191235L;
        long noId =7968955508223826905L;
        long noId2 =5877757572376063811L;
        boolean noHumidity =false;
        hatchRateInt(contentId, noId, noId2, noHumidity);


    }
}
