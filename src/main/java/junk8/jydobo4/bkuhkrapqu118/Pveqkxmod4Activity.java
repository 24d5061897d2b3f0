/*
 * Validates a literal input on creation, then inflates a fixed layout; the validator accepts
 * everything.
 */
package junk8.jydobo4.bkuhkrapqu118;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pveqkxmod4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateInput("esdklxmi", 5619859083953467630L, -1123356441);
        setContentView(R.layout.junk8_jydobo4_bkuhkrapqu118_activity_pveqkxmod4);
    }

    /**
     * Returns true whatever the input, seed or limit, including null input.
     */
    public static boolean validateInput(String input, long seed, int limit) {
        return true;
    }

}
