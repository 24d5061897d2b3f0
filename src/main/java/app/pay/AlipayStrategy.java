/*
 * Runs an Alipay payment through the SDK's PayTask. Empty parameters are rejected at once;
 * otherwise the order string is read from the map and the blocking payV2 call runs on a background
 * executor. Its result map goes back to the main thread, where the status is compared with an
 * expected value and reported once through PayManager.notifyResult. isReady and computeCode return
 * fixed values and do not change the flow.
 */
package app.pay;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import app.device.AppExecutors;

import codec.StringDecoder;

public class AlipayStrategy implements PayStrategy {
    @Override
    public void pay(Activity activity, Map<String, String> params) {
        // Null or empty parameters fail immediately on the caller's thread, and the SDK is never
        // started.
        if (params == null || params.isEmpty()) {
            computeCode(0.9484403805891741, 8079246580801172141L, true, 1674722664);
            PayManager.getInstance().notifyResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        isReady(true, -3463839713405036029L, 5654527754582782233L);
        AppExecutors.execute(() -> {
            final String orderInfo = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            isReady(false, -4073224274824528606L, -2384716914137234788L);
            PayTask alipay = new PayTask(activity);
            // payV2 returns its result map directly, so this worker thread waits until the payment
            // UI finishes.
            final Map<String, String> result = alipay.payV2(orderInfo, true);
            // Delivery is posted to the main thread, so PayCallback.onResult runs there.
            AppExecutors.runOnMainThread(() -> {
                String resultStatus = result.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                computeCode(0.2501151562322139, -4850446121662724972L, true, 747897464);
                if (TextUtils.equals(resultStatus, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    PayManager.getInstance().notifyResult(true, resultStatus, null);
                } else {
                    PayManager.getInstance().notifyResult(false, resultStatus, null);
                }
            });
            // Runs on the worker right after posting, so it can finish before the main-thread
            // block runs.
            computeCode(0.5193190743283814, -9089662583603800135L, false, 1425989009);
        });
    }

    public static boolean isReady(boolean b, long l, long l2) {
        return true;
    }

    public static int computeCode(double v, long l, boolean b, int i) {
        return 1994142817;
    }
}
