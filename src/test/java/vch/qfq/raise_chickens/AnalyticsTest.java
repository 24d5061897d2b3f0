package vch.qfq.raise_chickens;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads3.SensorsTracker;
import app.ads4.AdManager2;

/** Analytics: the Sensors SDK's start. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    /** Started before the advertising id is known, the SDK's start leaves the user unidentified instead of throwing on the main thread. */
    @Test
    public void startWithoutAdvertisingIdDoesNotThrow() {
        assertEquals("", AdManager2.getInstance().getOaidCached());
        SensorsTracker.initSdk(RuntimeEnvironment.getApplication(), false, "app", null);
    }
}
