// Stand-in for the Alipay SDK's result activity, which no registry here serves: the app names it
// in its splash white list; started, it closes at once, as no Alipay result ever comes back here.
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;

public class AlipayResultActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
