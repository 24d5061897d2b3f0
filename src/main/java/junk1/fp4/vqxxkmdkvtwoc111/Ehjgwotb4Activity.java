/*
 * Calls resetBias, then sets the layout. resetBias has an empty body, so the bias passed in is
 * neither stored nor used.
 */
package junk1.fp4.vqxxkmdkvtwoc111;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ehjgwotb4Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ehjgwotb4Activity.resetBias(0.31746976927784976);
        setContentView(R.layout.junk1_fp4_vqxxkmdkvtwoc111_activity_ehjgwotb4);
    }

    public static void resetBias(double bias){
    }

}
