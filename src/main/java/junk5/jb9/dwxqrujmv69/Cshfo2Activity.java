/*
 * Shows one screen: onCreate calls getCount, drops its fixed int, then inflates the layout.
 * getWeight likewise returns a constant float.
 */
package junk5.jb9.dwxqrujmv69;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cshfo2Activity extends Activity {

    /**
     * Returns the same value whatever targetIndex and isLeaf are.
     */
    public static int getCount(int targetIndex, boolean isLeaf) {
        int transactionKeywordWCountWValue = 84508042;
        return transactionKeywordWCountWValue;
    }

    public static float getWeight(float errorKey, double priority) {
        float weight = +0.92013514f;
        return weight;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCount(1981866528, true);
        setContentView(R.layout.junk5_jb9_dwxqrujmv69_activity_cshfo2);

    }
}
