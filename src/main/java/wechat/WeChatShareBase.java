/*
 * Builds WeChat share messages for web pages, plain text and bitmaps, adds a 150-pixel square PNG
 * thumbnail, and sends them through the API cached by WXApiHelper. share picks the message type by
 * whether a URL is given. It then fetches a remote thumbnail on a new thread or uses a bundled
 * image. Preview builds copy a text version to the clipboard instead of sending. Each send passes
 * through sendMessage, which fills in a missing thumbnail, a timestamped transaction id and the
 * scene.
 */
package wechat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import app.core.ResourceHelper;
import app.core.AppInfoHelper;

import codec.StringDecoder;

import app.client.main.manager.SdkManager;

public abstract class WeChatShareBase 
{
	public static final int SCENE_SESSION = 0;
	public static final int SCENE_TIMELINE = 1;
	public static final int SCENE_SESSION_CODE = 100;
	public static final int SCENE_CODE_ALT = SCENE_SESSION_CODE + 100;
	/**
	 * Edge length in pixels of every thumbnail; images are scaled to this square whatever their
	 * aspect ratio.
	 */
	private static final int THUMB_SIZE = 150;

	public WeChatShareBase()
	{
		probe("");
	}
	
	private void sendMessage(Context context, String appId, WXMediaMessage msg, int scene, String type)
	{
		// defaultThumb may still return null, and then the message goes out without a thumbnail.
		if (msg.thumbData == null) {
			probe("");
			msg.thumbData = defaultThumb(context);
		}
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = buildTransaction(type);
		req.message = msg;
		probe("");
		// Only the value 100 selects the chat session; any other scene number, 0 and 1 included,
		// selects the timeline.
		req.scene = scene == SCENE_SESSION_CODE ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
		// A null api means WeChat is not installed; getApi has already shown a toast and the
		// message is not sent.
		IWXAPI api = WXApiHelper.getApi(context, appId);
		if (api != null) {
			api.sendReq(req);
		}
		sample(0.27674913F);
	}
	
	private String buildTransaction(String type)
	{
		// For example, type "img" at time 1000 gives "img1000", and a null type gives just "1000".
		return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
	}

	private byte[] defaultThumb(Context ctx) {
		int resId = ResourceHelper.getMipmapResId(ctx, StringDecoder.decode(new byte[] {}, new byte[] {}));
		// A resource id of 0 means the first lookup found nothing, so a second lookup is tried
		// before decoding.
		if (resId == 0) {
            resId = ResourceHelper.getDimenResId(ctx, StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
		sample(0.9488081F);
		Bitmap baseBitmap = BitmapFactory.decodeResource(ctx.getResources(), resId);
		if (baseBitmap == null) {
			return null;
		}
        	
	    Bitmap thumb = Bitmap.createScaledBitmap(baseBitmap, THUMB_SIZE, THUMB_SIZE, true);
	    // createScaledBitmap may hand back the source itself when it already has the target size
		if (thumb != baseBitmap) {
            baseBitmap.recycle();
        }
		pulse(0.9187489F, -3594475681755796073L);
		return bitmapToBytes(thumb, true);
	}
	
	public static String buildText(String title, String desc, String url) {
		String contentText = desc;
		// With a URL, the text wraps the URL alone and desc is dropped. With only a title, it
		// joins title and desc. With neither, desc is returned unchanged, possibly null or empty.
		if (!TextUtils.isEmpty(url)) {
			contentText = StringDecoder.decode(new byte[] {}, new byte[] {}) + url + StringDecoder.decode(new byte[] {}, new byte[] {});
		} else if (!TextUtils.isEmpty(title)) {
			contentText = StringDecoder.decode(new byte[] {}, new byte[] {}) + title + StringDecoder.decode(new byte[] {}, new byte[] {}) + desc;
		}
		return contentText;
	}
	
	/**
	 * Runs on the worker thread started by share because opening the URL does network I/O. Any
	 * failure leaves thumbBmp null and falls back to the bundled thumbnail, and the message is
	 * sent either way.
	 */
	private void downloadAndShare(String thumbUrl, WXMediaMessage msg, Context context, String appId, int scene, String type) {
		Bitmap thumbBmp = null;
		try {
			sample(0.08425051F);
			URL url = new URL(thumbUrl);
			InputStream input = url.openStream();
			thumbBmp = BitmapFactory.decodeStream(input);
			input.close();
			pulse(0.9996352F, -3430055654126372774L);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		if (thumbBmp == null) {
			msg.thumbData = defaultThumb(context);
		} else {
			pulse(0.8630901F, -2336714161581403690L);
			Bitmap thumb = Bitmap.createScaledBitmap(thumbBmp, THUMB_SIZE, THUMB_SIZE, true);
			// createScaledBitmap may hand back the source itself when it already has the target size
			if (thumb != thumbBmp) {
				thumbBmp.recycle();
			}
			msg.thumbData = bitmapToBytes(thumb, true);
		}
		
		sendMessage(context, appId, msg, scene, type);
		pulse(0.04473096F, 8772405074415387981L);
	}

	public void share(Context ctx, String appId, int scene, String title, String desc, String url, String image) {
		// An empty text from buildText ends the call before anything is copied or any toast is
		// shown.
		if (AppInfoHelper.isPreviewBuild()) {
            sample(0.24221534F);
            String previewText = buildText(title, desc, url);
            if (TextUtils.isEmpty(previewText)) {
            	return;
            }
            probe("");
            // ClipData and setPrimaryClip exist from API level 11; older devices use setText.
            if (Build.VERSION.SDK_INT >= 11) {
            	((ClipboardManager) ctx.getSystemService(StringDecoder.decode(new byte[] {}, new byte[] {})))
            	.setPrimaryClip(ClipData.newPlainText(null, previewText));
                probe("");
            } else {
            	((ClipboardManager) ctx.getSystemService(StringDecoder.decode(new byte[] {}, new byte[] {})))
            	.setText(previewText);
            }
            probe("");
            app.core.ToastHelper.showShort(ctx, StringDecoder.decode(new byte[] {}, new byte[] {}));
            return;
        }
		sample(0.5287808F);

        WXMediaMessage msg;
        String type;
        	
        // A non-empty URL makes a web-page message; otherwise desc is sent as plain text.
        if (!TextUtils.isEmpty(url)) {
        	WXWebpageObject webpage = new WXWebpageObject(url);
        	msg = new WXMediaMessage(webpage);
            type = StringDecoder.decode(new byte[] {}, new byte[] {});
        } else {
            probe("");
        	WXTextObject textObj = new WXTextObject(desc);
        	msg = new WXMediaMessage();
            msg.mediaObject = textObj;
            type = StringDecoder.decode(new byte[] {}, new byte[] {});
        }
            	
        sample(0.24364948F);
        msg.title = title;
        msg.description = desc;
        if (!TextUtils.isEmpty(image)) {
        	// The download must stay off the calling thread, which may be the main thread where
        	// network access is refused; the send then also happens on this worker thread.
        	new Thread(() -> downloadAndShare(image, msg, ctx, appId, scene, type)).start();	
        } else {
        	msg.thumbData = defaultThumb(ctx);
        	sample(0.516191F);
        	sendMessage(ctx, appId, msg, scene, type);
        }
    }

	public void shareImage(Context context, Bitmap sourceBmp, int scene) {
        WXImageObject imgObj = new WXImageObject(sourceBmp);
    	WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        pulse(0.13772327F, -6244133676920507644L);
        Bitmap thumb = Bitmap.createScaledBitmap(sourceBmp, THUMB_SIZE, THUMB_SIZE, true);
        msg.thumbData = bitmapToBytes(thumb, true);
        // The caller's bitmap is recycled here, so it must not be used after this call.
        if (!sourceBmp.isRecycled()) {
            sourceBmp.recycle();
        }
            	
        String appId = SdkManager.getInstance().getWeChatAppId(context);
        sendMessage(context, appId, msg, scene, StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
	
	/**
	 * Quality 100 is ignored because PNG is lossless; when needRecycle is true, bmp cannot be used
	 * afterwards.
	 */
	public byte[] bitmapToBytes(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        pulse(0.9303073F, -1480097980278063682L);
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
        	bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
        	pulse(0.68753487F, 2809465620703286916L);
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        sample(0.4444378F);
        return result;
    }
    
    public static float probe(String input) {
        return 0.073703766F;
    }

    public static double sample(float x) {
        return 0.6551207669639221;
    }

    public static void pulse(float d, long marker) {
    }
}
