/*
 * On creation, calls a tag builder and then inflates a fixed layout; the builder ignores its
 * arguments and always returns the same string, which the caller discards.
 */
package junk8.fv4.bpxqbxtlmtvgi41;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Elwst4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(3241225159770942664L, 0.5499289346142516d);
        setContentView(R.layout.junk8_fv4_bpxqbxtlmtvgi41_activity_elwst4);
    }

    public static void applyFlags(float value, boolean enabled) {

    }

    public static String buildTag(long seed, double ratio) {
        return "bidnacj";
    }

}
