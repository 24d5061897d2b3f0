/*
 * Activity that calls computeQuantity before inflating its layout; the cart helpers either have
 * empty bodies or return constant ints, so the order in which they are called does not matter.
 */
package junk3.iloob0.omhei19;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Quypq2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeQuantity(0.13903782454131164, true);
        setContentView(R.layout.junk3_iloob0_omhei19_activity_quypq2);
    }

    public static int computeQuantity(double value, boolean strict) {
        return -407044411;
    }

    public static void clearCart() {
    }

    public static void notifyCartChanged(boolean force, String source, String from) {
    }

    public static void updateTotals(int count, double subtotal, float taxRate, float shipping) {
    }

    /**
     * Returns the same negative int for any flag, amount and level, so the result is not computed
     * from the inputs.
     */
    public static int computeDiscount(boolean flag, double amount, int level) {
        return -244125077;
    }

}
