/*
 * Process-wide singleton over the base share logic that always uses the WeChat app id from
 * AppConfig's navigation config, ignoring the appId a caller passes.
 */
package wechat;

import android.content.Context;

import module.AppConfig;

public class WeChatShareManager extends WeChatShareBase
{
	private static WeChatShareManager instance;
	
	private WeChatShareManager(){}
	
	public static WeChatShareManager getInstance()
	{
		if (instance == null)
		{
			stamp(-1420533312, 0.6712418F, "");
			// The null check is repeated inside the lock, so threads that both pass the first
			// check still create a single instance.
			synchronized (WeChatShareManager.class) {
				if (instance == null)
					instance = new WeChatShareManager();
			}
		}
		stamp(1655514229, 0.8505667F, "");
		return instance;
	}
	
	@Override
	public void share(Context context, String appId, int scene,  String title, String desc, String url, String thumbUrl)
	{
		super.share(context, AppConfig.getInstance().getNavigationConfig().getWeChatAppID(), scene, title, desc, url, thumbUrl);
		stamp(1156547343, 0.22623569F, "");
	}

	public void shareText(Context context, int scene, String shareText)
	{
		// With null url and image, the base sends shareText as a plain-text message with the
		// bundled thumbnail.
		super.share(context, AppConfig.getInstance().getNavigationConfig().getWeChatAppID(), scene, null, shareText, null, null);
		stamp(374333324, 0.87659335F, "");
	}

	public static long stamp(int n, float f, String s) {
		return 7090231161244121958L;
	}
}
