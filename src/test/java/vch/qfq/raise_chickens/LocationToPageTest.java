/*
 * Robolectric test of how the red-packet web page gets the device's place. It attaches the page
 * fragment, takes its "DRQFQ" JavaScript bridge from the shadow WebView, and calls
 * getLocationAddress at four stages: before permission, after permission with no fix, after a fix
 * while the geocoder is offline, and after a fix while it is online. A shadow geocoder, switched
 * by a static flag, gives either no address or WebBridgesTest's place. The place reaches the page
 * as a javascript: URL loaded into the WebView.
 */
package vch.qfq.raise_chickens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import com.evrizo.lucky_group.redPacketWeb.RedPacketGroupWebViewFragment;
import redpacket.web.RedPacketWebBridge;

/** The red-packet page's place: asked before permission, then sent to the page once granted and a fix is placed. */
@RunWith(RobolectricTestRunner.class)
public class LocationToPageTest {

    /** The device's geocoder: no answer while offline, else the place of WebBridgesTest. */
    @Implements(Geocoder.class)
    public static class SometimesOfflineGeocoder extends WebBridgesTest.PlaceGeocoder {
        /**
         * Static because Robolectric creates the shadow instance itself; the test sets the flag
         * directly.
         */
        static boolean online;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // While offline the result is an empty list, as if no address was found.
            return online ? super.getFromLocation(latitude, longitude, maxResults) : Collections.emptyList();
        }
    }

    /**
     * The shadow replaces Geocoder for this test only.
     */
    @Test
    @Config(shadows = SometimesOfflineGeocoder.class)
    public void pageGetsThePlaceOnceGrantedAndLocated() throws Exception {
        SometimesOfflineGeocoder.online = false;
        TestSetUp.adCountersResetToday();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RedPacketGroupWebViewFragment page = new RedPacketGroupWebViewFragment();
        page.setArguments(new Bundle());
        // commitNow creates the page's view, so getWebView below returns it.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        WebView webView = (WebView) page.getWebView().getView();
        RedPacketWebBridge bridge = (RedPacketWebBridge) ((ShadowWebView) shadowOf(webView)).getJavascriptInterface("DRQFQ");
        // Without location permission, the bridge answers "NO_PERMISSION" straight away.
        assertEquals("NO_PERMISSION", bridge.getLocationAddress());
        shadowOf(Looper.getMainLooper()).idle();

        // the user grants the permission in the system settings; the device has GPS on but no fix yet
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Granted but with no fix yet, the ask returns an empty string.
        assertEquals("", bridge.getLocationAddress());
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(22.5431);
        here.setLongitude(114.0579);
        // offline, the first fix gives no place: the fixes stop, and the page's next ask starts them again
        shadowOf(locations).simulateLocation(here);
        shadowOf(Looper.getMainLooper()).idle();
        // No listeners remain, so location updates stopped after a fix that gave no place.
        assertTrue(shadowOf(locations).getLocationUpdateListeners().isEmpty());
        SometimesOfflineGeocoder.online = true;
        // Clears the earlier fix, so the next ask returns empty again and waits for a new fix.
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        assertEquals("", bridge.getLocationAddress());
        shadowOf(locations).simulateLocation(here);
        shadowOf(Looper.getMainLooper()).idle();
        // The place is pushed to the page with coordinates rounded to three decimals: 22.5431
        // becomes 22.543 and 114.0579 becomes 114.058.
        assertEquals("javascript:getLocationAddress(\"CN,GD,SZ|22.543,114.058\");", shadowOf(webView).getLastLoadedUrl());
    }
}
