/*
 * Activity that passes one fixed long to consumeToken, whose body is empty, and then sets its
 * layout. No token state is read or kept.
 */
package junk8.ml2.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TokenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        consumeToken(5376041140930026458L);
        setContentView(R.layout.junk8_ml2_phyqkjfnhtn25_activity_xnwkwp2);
    }

    public static void consumeToken(long total) {
    }

}
