/*
 * Robolectric tests open the app's web hosts, either the activity or a fragment added to a plain
 * FragmentActivity. They then take the JavaScript interface registered on the WebView under the
 * name DRQFQ and call its methods directly, as page script would. Effects are read through
 * shadows: started intents, content-resolver inserts, the headers of the last load and the
 * finishing state. Many bridge calls take effect only on the main thread, so tests idle the main
 * looper before they assert.
 */
package vch.qfq.raise_chickens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.KeyEvent;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import vch.qqf.common.utils.QfqPreferencesUtil;

import base.framework.browser.web.WebActivity;
import app.browser.fragment.WebViewFragment;
import app.core.CalendarUtils;
import com.app.sdk.feature.browser.dialog.CaptchaActivity;
import com.tencent.mmkv.MMKV;
import cn.evrizo.raise_chickens.web.MyWebViewActivity;
import cn.evrizo.raise_chickens.web.MyWebViewFragment;
import com.evrizo.lucky_group.moneybox.MoneyBoxActivity;
import com.evrizo.lucky_group.redPacketWeb.RedPacketGroupWebViewFragment;
import com.evrizo.lucky_group.share.ShareBoardActivity;
import redpacket.web.RedPacketWebBridge;
import options.ImageLoadOptions;
import app.welvoto.MixAdProvider;
import webbridge.WebJsBridge;
import chicken.home.IndexViewModel;

/** The web hosts and the page's JS bridges, called as the page's JavaScript calls them. */
@RunWith(RobolectricTestRunner.class)
public class WebBridgesTest {

    /**
     * Nothing is served at this address; Robolectric's WebView only records loads. Its host and
     * port matter to the cookie test, whose request uses the same host and port.
     */
    private static final String PAGE = "http://127.0.0.1:18765/page.html";

    /**
     * The URL travels under WebActivity.KEY_URL; the test checks below that the activity loads it
     * once set up.
     */
    private MyWebViewActivity openWebPage() {
        Intent intent = new Intent().putExtra(WebActivity.KEY_URL, PAGE);
        return Robolectric.buildActivity(MyWebViewActivity.class, intent).setup().get();
    }

    /**
     * ShadowWebView keeps the objects passed to addJavascriptInterface. This returns the one named
     * DRQFQ, and each test casts it to the bridge class its host registers.
     */
    private static Object bridge(android.webkit.WebView webView) {
        return ((ShadowWebView) shadowOf(webView)).getJavascriptInterface("DRQFQ");
    }

    @Test
    public void webHostLoadsItsUrlAndOffersTheBridge() {
        MyWebViewActivity activity = openWebPage();
        assertEquals(PAGE, shadowOf(activity.getWebView()).getLastLoadedUrl());
        WebJsBridge bridge = (WebJsBridge) bridge(activity.getWebView());
        assertTrue(bridge.getRaiseChickenFlag());
    }

    @Test
    public void pageOpensMoneyBoxAndShareBoard() {
        MyWebViewActivity activity = openWebPage();
        WebJsBridge bridge = (WebJsBridge) bridge(activity.getWebView());
        // openActivity picks its target by page name; "moneybox" starts MoneyBoxActivity from the
        // host activity.
        bridge.openActivity("moneybox", "");
        assertEquals(MoneyBoxActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        bridge.share("qq", "Title", "http://127.0.0.1/s", "icon", "img", "", "");
        // getNextStartedActivity consumes intents in order, so this read sees the share board, not
        // the money-box intent already taken above.
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareBoardActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("Title", share.getStringExtra("SHARE_TITLE"));
    }

    /** The page calls the bridge on the WebView's own thread: a withdraw success still marks the home page loading. */
    @Test
    public void withdrawSuccessFromThePageThreadMarksHomeLoading() throws Exception {
        WebJsBridge bridge = (WebJsBridge) bridge(openWebPage().getWebView());
        // Setting the flag to false first ensures that the true read later can only come from the
        // bridge call.
        IndexViewModel.getInstance().loadingLive.setValue(false);
        // A plain thread makes the call off the main thread, as a WebView calls its JavaScript
        // interfaces.
        Thread page = new Thread(() -> bridge.withdrawSuccess(1));
        page.start();
        // join waits for the call to finish. Idling then runs whatever it posted to the main
        // thread, where LiveData.setValue has to happen.
        page.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(IndexViewModel.getInstance().loadingLive.getValue());
    }

    @Test
    public void adPageOpensInTheWebHost() {
        MyWebViewActivity activity = openWebPage();
        ImageLoadOptions page = new ImageLoadOptions();
        page.setUrl(PAGE);
        MixAdProvider provider = new MixAdProvider();  // as BaseSplashApplication.registerBootConfig sets it up
        // The target class decides which activity the ad page opens in; here it is the same web
        // host.
        provider.setTargetClass(MyWebViewActivity.class);
        provider.openAdPage(activity, page);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyWebViewActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void pageTakesTheBackKeyAndReleasesIt() {
        MyWebViewActivity activity = openWebPage();
        WebJsBridge bridge = (WebJsBridge) bridge(activity.getWebView());
        bridge.registerOnBackPressedListen();
        // The effect of registerOnBackPressedListen is checked only after the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isExitPending());
        // the page takes the back key only: the volume keys go on to the system
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        // onBackPressedFinished clears the pending state and finishes the activity, which is seen
        // again only after idling.
        bridge.onBackPressedFinished();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isExitPending());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pageAsksToClose() {
        MyWebViewActivity activity = openWebPage();
        ((WebJsBridge) bridge(activity.getWebView())).onKeyBackPress("1");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void redPacketPageAddsCalendarEventAndOpensMoneyBox() {
        // Both calendar permissions are granted up front, so the bridge goes on to query calendars
        // and insert the event.
        shadowOf(RuntimeEnvironment()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RedPacketGroupWebViewFragment page = new RedPacketGroupWebViewFragment();
        Bundle args = new Bundle();
        // The fragment takes its page URL from the ext_webView_from_url argument.
        args.putString("ext_webView_from_url", PAGE);
        page.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // This fake calendars cursor has a first row and answers 7 from getLong for any column;
        // the CALENDAR_ID check shows the bridge takes that value as the calendar id.
        BaseCursor calendars = new BaseCursor() {
            @Override public boolean moveToFirst() { return true; }
            @Override public long getLong(int column) { return 7L; }
            @Override public void close() { }
        };
        shadowOf(activity.getContentResolver()).setCursor(CalendarContract.Calendars.CONTENT_URI, calendars);
        RedPacketWebBridge bridge = (RedPacketWebBridge) bridge((android.webkit.WebView) page.getWebView().getView());
        bridge.addCalendarSchedule("Red packet", 1000L, 2000L);
        // The event is the first insert recorded by the shadow resolver.
        ContentValues event = shadowOf(activity.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals(7L, (long) event.getAsLong(CalendarContract.Events.CALENDAR_ID));
        assertEquals("Red packet", event.getAsString(CalendarContract.Events.TITLE));
        // A null second argument still reaches the money box.
        bridge.openActivity("moneybox", null);
        assertEquals(MoneyBoxActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The app calendar's events (CalendarUtils.addEvent) are filed in that calendar. */
    @Test
    public void calendarEventIsFiledInTheAppCalendar() {
        Context context = RuntimeEnvironment();
        // Unlike the cursor above, this one answers through getCount, getColumnIndex and getInt,
        // because addEvent reads the calendar id that way; the id is again 7.
        BaseCursor calendars = new BaseCursor() {
            @Override public int getCount() { return 1; }
            @Override public boolean moveToFirst() { return true; }
            @Override public int getColumnIndex(String column) { return 0; }
            @Override public int getInt(int column) { return 7; }
            @Override public void close() { }
        };
        shadowOf(context.getContentResolver()).setCursor(CalendarContract.Calendars.CONTENT_URI, calendars);
        assertTrue(CalendarUtils.addEvent(context, "Red packet", "Open it", 1000L, 2000L, "home"));
        ContentValues event = shadowOf(context.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals(7L, (long) event.getAsLong(CalendarContract.Events.CALENDAR_ID));
    }

    /** The cookie a page's request carries goes with navigations to that request's host only. */
    @Test
    public void pageCookieGoesOnlyToItsOwnHost() {
        android.webkit.WebView view = (android.webkit.WebView) openWebFragment().getWebView().getView();
        WebViewClient client = shadowOf(view).getWebViewClient();
        client.shouldInterceptRequest(view, request("http://127.0.0.1:18765/app.js", Collections.singletonMap("", "sid=1")));
        client.shouldOverrideUrlLoading(view, "http://other.example/page");
        // A navigation to another host loads with no extra headers at all.
        assertEquals(Collections.emptyMap(), shadowOf(view).getLastAdditionalHttpHeaders());
        client.shouldOverrideUrlLoading(view, PAGE);
        // A navigation to PAGE, which has the same host and port, carries the kept header.
        assertEquals(Collections.singletonMap("", "sid=1"), shadowOf(view).getLastAdditionalHttpHeaders());
    }

    /** A closed page takes its download and share receivers with it. */
    @Test
    public void closedPageLeavesNoReceiver() {
        MyWebViewFragment page = openWebFragment();
        // mReceivers is LocalBroadcastManager's internal map keyed by receiver, read by
        // reflection; the page's two receivers are read from its fields.
        Map<?, ?> receivers = ReflectionHelpers.getField(LocalBroadcastManager.getInstance(page.requireContext()), "mReceivers");
        Object download = ReflectionHelpers.getField(page, "downloadReceiver");
        Object share = ReflectionHelpers.getField(page, "wxShareReceiver");
        assertTrue(receivers.containsKey(download) && receivers.containsKey(share));
        // commitNow runs the fragment's removal at once, so the check right after sees its
        // receivers already unregistered.
        page.getParentFragmentManager().beginTransaction().remove(page).commitNow();
        assertFalse(receivers.containsKey(download) || receivers.containsKey(share));
    }

    /**
     * Only the URL and the headers vary; the other answers describe a plain GET request that is
     * not in the main frame.
     */
    private static WebResourceRequest request(String url, Map<String, String> headers) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return false; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return headers; }
        };
    }

    private static MyWebViewFragment openWebFragment() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The fragment is built from empty arguments; commitNow attaches it and creates its
        // WebView before this method returns.
        MyWebViewFragment page = MyWebViewFragment.newInstanceFromArgs(new Bundle());
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    @Test
    public void fragmentPageTakesTheBackKeyAndReleasesIt() {
        MyWebViewFragment page = openWebFragment();
        WebJsBridge bridge = (WebJsBridge) bridge((android.webkit.WebView) page.getWebView().getView());
        bridge.registerOnBackPressedListen();
        shadowOf(Looper.getMainLooper()).idle();
        // exitPending is a field on the fragment and is read directly, after idling.
        assertTrue(page.exitPending);
        bridge.onBackPressedFinished();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(page.exitPending);
        // Finishing acts on the activity that holds the fragment.
        assertTrue(page.requireActivity().isFinishing());
    }

    @Test
    public void adBridgeStopsPullToRefresh() {
        MyWebViewFragment page = openWebFragment();
        page.getSwipeRefreshLayout().setRefreshing(true);
        // getAdBridge gives the fragment's ad bridge; the cleared refreshing state is seen only
        // after the main looper runs.
        WebViewFragment.getAdBridge(page).stopPullToRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(page.getSwipeRefreshLayout().isRefreshing());
    }

    @Test
    public void adBridgeOpensCaptchaWhichReportsItsResult() {
        MMKV.initialize(RuntimeEnvironment());  // done by the app at start
        MyWebViewFragment page = openWebFragment();
        WebViewFragment.getAdBridge(page).openCaptchaDialog();
        Intent opened = shadowOf(page.requireActivity()).getNextStartedActivity();
        assertEquals(CaptchaActivity.class.getName(), opened.getComponent().getClassName());
        // The captcha activity is built from the very intent that was started, so it gets the same
        // extras.
        CaptchaActivity captcha = Robolectric.buildActivity(CaptchaActivity.class, opened).setup().get();
        // Reporting a result through its JsBridge and then idling makes the captcha activity
        // finish.
        new CaptchaActivity.JsBridge(captcha).notifyCaptchaResult(true, "visitor");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(captcha.isFinishing());
    }

    /** The device's geocoder answers one place for every position. */
    @Implements(Geocoder.class)
    public static class PlaceGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address place = new Address(Locale.CHINA);
            place.setCountryName("CN");
            place.setAdminArea("GD");
            place.setLocality("SZ");
            return Collections.singletonList(place);
        }
    }

    @Test
    @Config(shadows = PlaceGeocoder.class)
    public void redPacketPageGetsPlaceText() {
        // The permission, an enabled GPS provider and a last known location together let the
        // bridge read a position without waiting for a fix.
        shadowOf(RuntimeEnvironment()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) RuntimeEnvironment().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        // These become 22.543 and 114.058 in the text: each is cut to three decimals, and 114.0579
        // rounds up.
        here.setLatitude(22.5431);
        here.setLongitude(114.0579);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RedPacketGroupWebViewFragment page = new RedPacketGroupWebViewFragment();
        page.setArguments(new Bundle());
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        RedPacketWebBridge bridge = (RedPacketWebBridge) bridge((android.webkit.WebView) page.getWebView().getView());
        // The text is country, admin area and locality joined by commas, then a bar, then latitude
        // and longitude; the same text is also saved under first_location_address.
        assertEquals("CN,GD,SZ|22.543,114.058", bridge.getLocationAddress());
        assertEquals("CN,GD,SZ|22.543,114.058", QfqPreferencesUtil.getString(activity, "first_location_address"));
    }

    /**
     * The Robolectric class is not imported in this file, so it is named in full; this method only
     * returns the test application.
     */
    private static android.app.Application RuntimeEnvironment() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }
}
