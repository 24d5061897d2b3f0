// Stand-in for the Alipay SDK's authorisation call, which no registry here serves. authV2 answers
// that the user did not authorise (resultStatus 6001, the user left the authorisation).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {

    private final Activity activity;

    public AuthTask(Activity activity) {
        this.activity = activity;
    }

    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "authorisation not given");
        return result;
    }
}
