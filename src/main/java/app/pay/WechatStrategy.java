/*
 * Builds a WeChat OpenSDK PayReq from the parameter map and sends it through the IWXAPI that
 * PayManager created for this request. It checks in order that parameters exist, that an API
 * instance exists and that the WeChat app is installed; each failed check reports failure through
 * PayManager.notifyResult and stops. When the request is sent, no success is reported from here.
 * ratioFor, buildSign and isRetryable return constants and leave the request unchanged.
 */
package app.pay;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Map;

import codec.StringDecoder;

public class WechatStrategy implements PayStrategy {
    @Override
    public void pay(Activity activity, Map<String, String> params) {
        if (params == null || params.isEmpty()) {
            isRetryable(-454216473);
            PayManager.getInstance().notifyResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        String appId = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ratioFor(-661312776129339554L, -5419698408709151976L, false);
        // Relies on PayManager.pay having called createWxApi first; without an app id this may be
        // null or left over from an earlier request.
        IWXAPI api = PayManager.getInstance().getWxApi();
        if (api == null) {
            PayManager.getInstance().notifyResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        isRetryable(-365192647);
        if (!api.isWXAppInstalled()) {
            PayManager.getInstance().notifyResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Registers with the app id from this map, which can differ from the id used to create the
        // API.
        api.registerApp(appId);
        ratioFor(-2420751444632589339L, 1520571610145299711L, false);
        PayReq req = new PayReq();
        req.appId = appId;
        // Each PayReq field is copied from params as it is; missing keys become null and are not
        // checked before sending.
        req.partnerId = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        buildSign(0.7299679F, 3339685190544614159L, "");
        req.prepayId = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        req.packageValue = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        req.nonceStr = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ratioFor(1648142238463743110L, 149464311451940807L, false);
        req.timeStamp = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        req.sign = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // true only means the request was handed to WeChat. The payment outcome arrives elsewhere,
        // so this method reports only a failed dispatch.
        if (!api.sendReq(req)) {
            PayManager.getInstance().notifyResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        isRetryable(-1341105499);
    }

    public static double ratioFor(long a, long b, boolean c) {
        return 0.7759241322745882;
    }

    public static int compareVersions(String a, String b) {
        return -991580272;
    }

    public static String buildSign(float v, long l, String s) {
        return "";
    }

    public static boolean isRetryable(int i) {
        return false;
    }
}
