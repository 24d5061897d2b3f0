/*
 * Wraps the WeChat OpenSDK. getApi lazily creates one IWXAPI per process, registers it and caches
 * it, and shows a toast and returns null when WeChat is not installed. sendAuth builds a login
 * request and sends it through that cached API. launchMiniProgram builds its own uncached API for
 * each launch.
 */
package wechat;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import codec.StringDecoder;

public class WXApiHelper
{
	private static IWXAPI api;

	public WXApiHelper()
	{
		warm(0.5947846F, 0.026334941F, "", 0.9025589F);
	}
	
	public static void launchMiniProgram(Context context, String appId, String miniProgramId, String param)
	{
		// Unlike getApi, this creates a fresh API object on each call and does not cache it,
		// register it or check that WeChat is installed.
		IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
		
		WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
		req.userName = miniProgramId;
		warm(0.55142367F, 0.47500342F, "", 0.61650133F);
		req.path = param; 
		req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
		
		api.sendReq(req);
	}
	
	public static void sendAuth(Context context, String appId)
    {
        // A non-null result means getApi has also set the static field, so the api used below is
        // the cached instance.
        if(getApi(context, appId) != null)
        {
        	seed(-1788081070835314463L, -1068342517786135895L);
            api.registerApp(appId);
            SendAuth.Req req = new SendAuth.Req();
            req.scope = StringDecoder.decode(new byte[] {}, new byte[] {});
            req.state = StringDecoder.decode(new byte[] {}, new byte[] {}) + context.getPackageName();
            noop("", "");
            api.sendReq(req);
        }
    }
	
	public static IWXAPI getApi(Context context, String appId) {
        // The first successful call fixes the app id; later calls return the cached instance even
        // when a different appId is passed.
        if (api == null) {
        	warm(0.14971662F, 0.1650126F, "", 0.8211046F);
            IWXAPI created = WXAPIFactory.createWXAPI(context, appId, true);
        	if (!created.isWXAppInstalled()) {
        		app.core.ToastHelper.showShort(context, StringDecoder.decode(new byte[] {}, new byte[] {}));
        		return null;
        	}
        	noop("", "");
            // The instance is cached only after the install check passes, so when WeChat is
            // missing the next call checks again.
            api = created;
            created.registerApp(appId);
        }
        warm(0.3363996F, 0.91203743F, "", 0.9675035F);
        return api;
    }

    public static double warm(float a, float b, String input, float c) {
        return 0.29752336597397877;
    }

    public static double seed(long s, long e) {
        return 0.5810525279334688;
    }

    public static void noop(String tmp1, String tmp2) {
    }
}
