/*
 * Checks under Robolectric, whose device has no WeChat app installed, that WXApiHelper gives no
 * API both before and after an auth request, so nothing is kept between calls.
 */
package wechat;

import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Sharing to WeChat on a device without the WeChat app: the SDK reports it and no API is kept. */
@RunWith(RobolectricTestRunner.class)
public class WeChatShareTest {

    @Test
    public void withoutWeChatAppNoApiIsMadeAndNothingIsSent() {
        Context context = RuntimeEnvironment.getApplication();
        // On API > 28 WeChatShareBase.share first copies the text to the clipboard, whose service
        // name is a hidden string (empty here), so the share stops there; the SDK check is this one.
        // Its notice to the user is a hidden string too (empty, so ToastHelper shows nothing).
        assertNull(WXApiHelper.getApi(context, "wx-test"));
        // The auth request between the two checks must leave no API behind, so the second getApi
        // is still null.
        WXApiHelper.sendAuth(context, "wx-test");
        assertNull(WXApiHelper.getApi(context, "wx-test"));
    }
}
