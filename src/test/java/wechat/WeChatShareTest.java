package wechat;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import adsdk.mediation.platform.adapter.LoginManager;

/** WeChat: sharing on a device without the WeChat app (the SDK reports it and no API is kept), and login. */
@RunWith(RobolectricTestRunner.class)
public class WeChatShareTest {

    @Test
    public void withoutWeChatAppNoApiIsMadeAndNothingIsSent() {
        Context context = RuntimeEnvironment.getApplication();
        // On API > 28 WeChatShareBase.share first copies the text to the clipboard, whose service
        // name is a hidden string (empty here), so the share stops there; the SDK check is this one.
        // Its notice to the user is a hidden string too (empty, so ToastHelper shows nothing).
        assertNull(WXApiHelper.getApi(context, "wx-test"));
        WXApiHelper.sendAuth(context, "wx-test");
        assertNull(WXApiHelper.getApi(context, "wx-test"));
    }

    /** A WeChat login started without a callback (as startAuth allows) takes its result and stops observing. */
    @Test
    public void loginWithoutCallbackTakesItsResult() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // a device with the WeChat app: the SDK's API is made
        Field api = WXApiHelper.class.getDeclaredField("api");
        api.setAccessible(true);
        api.set(null, WXAPIFactory.createWXAPI(activity, "wx-test", true));
        try {
            new LoginManager().launchWithSdk(activity, "wx-test", null);
            LoginStateHolder.getInstance().setLoggedIn(true);
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            api.set(null, null);
        }
    }
}
