/*
 * Calls buildCaption once before inflating the layout and discards its result. buildCaption
 * returns the same fixed string for every scale, ratio, flag and name.
 */
package junk1.fp4.vqxxkmdkvtwoc111;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Npwqhwgul6Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Npwqhwgul6Activity.buildCaption(0.84547365F, 0.7295020992368028, true, "wqfuflvfy");
        setContentView(R.layout.junk1_fp4_vqxxkmdkvtwoc111_activity_npwqhwgul6);
    }

    /**
     * A null name is accepted and still yields "fnracopoxt".
     */
    public static String buildCaption(float scale, double ratio, boolean flag, String name){
        return "fnracopoxt";
    }

}
