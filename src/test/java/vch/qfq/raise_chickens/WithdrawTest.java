/*
 * Runs the withdraw page against the GameServer over HTTP: it sets up the user, hands the list
 * reply to the page's own handler, picks a card, and follows the captcha and success screens. Work
 * off the main thread is awaited by polling started activities while idling the main looper.
 * replyHandler finds the page's anonymous reply callback by reflection; http reads any server
 * reply as text; waitForStarted and waitFor do the polling.
 */
package vch.qfq.raise_chickens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import app.checkin.CoinViewModel;
import com.app.sdk.feature.browser.dialog.CaptchaActivity;
import app.checkin.UserInfo;
import chick.ResultCallback;
import cn.evrizo.raise_chicken_lib.activity_dialog.WithDrawActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.WithDrawSuccessActivityDialog;
import cn.evrizo.raise_chicken_lib.bean.WithDrawListBean;
import server.GameServer;
import vch.qfq.raise_chicken_lib.R;

/** Withdraw job: the list's cards, choosing one, the captcha, the withdraw request and the success screen. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {

    @BeforeClass
    public static void startServer() {
        // http calls GameServer.start() again on each request for its base URL, so start may be
        // called repeatedly.
        GameServer.start();
    }

    @Before
    public void countersResetToday() throws Exception {
        // Each test starts with the ad counters' expiry an hour ahead.
        TestSetUp.adCountersResetToday();
    }

    /**
     * A WeChat-bound user with the newcomer coins chooses the coin card and withdraws; the server
     * asks for the captcha first (423), the page's ticket goes with the retry, the server takes the
     * 3000 coins and the success screen shows 0.30. The list reply's model is read under a hidden
     * key, so the list is handed to the page's reply handler as the server sends it.
     */
    @Test
    public void choosingCoinCardWithdrawsAfterCaptchaAndShowsSuccess() throws Exception {
        UserInfo user = new UserInfo();
        // The user is set on the singleton before the page is built, so the page sees a bound user
        // from the start.
        user.wechatBound = 1;
        CoinViewModel.getInstance().setUserInfo(user);
        WithDrawActivityDialog page = Robolectric.buildActivity(WithDrawActivityDialog.class).setup().get();
        http("game/chick/np-do-first/np-do-first");

        // Gson's lenient parsing accepts the unquoted keys and single quotes; the list has one
        // coin card with 3000 coins and 1 remaining.
        WithDrawListBean list = new Gson().fromJson("{list:[{coin:3000,remain:1,additional:{flag:'coin'}}],"
                + "additional:{weight:100,isaward:true,awardweight:500,coin:3000}}", WithDrawListBean.class);
        replyHandler(page, WithDrawListBean.class).onSuccess(list);
        RecyclerView cards = page.findViewById(R.id.rv_withdraw);
        cards.measure(0, 0);
        cards.layout(0, 0, 1080, 1920);
        // One card in the reply gives two adapter items, so the adapter adds an item of its own.
        assertEquals(2, cards.getAdapter().getItemCount());
        assertEquals("10.00", ((TextView) page.findViewById(R.id.tv_money)).getText().toString());

        // Tapping index 1, then index 0, leaves the coin card at index 0 chosen.
        cards.getChildAt(1).performClick();
        cards.getChildAt(0).performClick();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        page.findViewById(R.id.ll_wechat_withdraw).performClick();
        // The request runs off the main thread, so the captcha intent is awaited rather than read
        // at once.
        Intent captcha = waitForStarted(CaptchaActivity.class);
        CaptchaActivity check = Robolectric.buildActivity(CaptchaActivity.class, captcha).setup().get();
        // The captcha's ticket goes with the retried withdraw request.
        new CaptchaActivity.JsBridge(check).notifyCaptchaResult(true, "ticket-1");
        Intent success = waitForStarted(WithDrawSuccessActivityDialog.class);
        assertEquals("0.30", success.getStringExtra("money"));
        // Reading the list again from the server shows the card's remain dropping from 1 to 0
        // while its coin stays 3000.
        JSONObject first = new JSONObject(http("Withdraw/WithdrawList2")).getJSONObject("model").getJSONArray("list").getJSONObject(0);
        assertEquals(3000, first.getInt("coin"));
        assertEquals(0, first.getInt("remain"));
        WithDrawSuccessActivityDialog shown = Robolectric.buildActivity(WithDrawSuccessActivityDialog.class, success).setup().get();
        assertEquals("0.30", ((TextView) shown.findViewById(R.id.tv_money)).getText().toString());
    }

    /** The page's handler of a ChickApi reply with the given model type (an anonymous class of the page). */
    @SuppressWarnings("unchecked")
    static <T> ResultCallback<T> replyHandler(Object page, Class<T> model) throws Exception {
        // javac names anonymous classes Outer$1, Outer$2 and so on; missing numbers are skipped
        // and the first 49 are tried.
        for (int i = 1; i < 50; i++) {
            Class<?> c;
            try {
                c = Class.forName(page.getClass().getName() + "$" + i);
            } catch (ClassNotFoundException e) {
                continue;
            }
            for (Type t : c.getGenericInterfaces()) {
                // The handler is the first class that implements ResultCallback with exactly the
                // given model type as its type argument.
                if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == ResultCallback.class
                        && ((ParameterizedType) t).getActualTypeArguments()[0] == model) {
                    Constructor<?> k = c.getDeclaredConstructors()[0];
                    k.setAccessible(true);
                    // An anonymous class declared in an instance method takes the enclosing
                    // instance as its constructor argument, so page is passed to it.
                    return (ResultCallback<T>) k.newInstance(page);
                }
            }
        }
        throw new AssertionError("no reply handler for " + model);
    }

    /** A request to the server stand-in as the last user seen. */
    static String http(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(GameServer.start().baseUrl() + path).openConnection();
        // Replies of 400 and above, such as the 423 captcha demand, are read from the error
        // stream, so their body is returned too.
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        try (InputStream body = in) {
            return new String(body.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static Intent waitForStarted(Class<?> screen) {
        final Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent next;
            // Each poll drains the application's queue of started activities, so intents for other
            // screens are consumed and dropped until one matches.
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    static void waitFor(BooleanSupplier done) {
        // Polls for up to 15 seconds, idling the main looper and sleeping 50 ms each round so
        // background threads can progress; going past the deadline fails with "timed out".
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
