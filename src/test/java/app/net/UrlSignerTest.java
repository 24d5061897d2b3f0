/*
 * Checks that UrlSigner appends common parameters after a URL's own query and signs them. The hash
 * of the parameter values, joined in a fixed order and followed by the SDK's sign prefix, must
 * equal the _sign parameter.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.tencent.mmkv.MMKV;

import app.ads4.AdManager2;
import app.device.HashUtil;

/** Request URLs get the common parameters and a signature over their values and the SDK key. */
@RunWith(RobolectricTestRunner.class)
public class UrlSignerTest {

    @Test
    public void signatureCoversTheParametersInOrder() {
        // The application initialises MMKV at start; the device ids are read from it.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        String signed = UrlSigner.appendSignature("http://127.0.0.1:18765/api?x=1");
        assertTrue(signed, signed.startsWith("http://127.0.0.1:18765/api?x=1&_ts="));
        Uri uri = Uri.parse(signed);
        StringBuilder values = new StringBuilder();
        // The order is part of the signature, so swapping two keys here changes the hashed text. A
        // missing parameter gives null, which StringBuilder appends as "null".
        for (String key : new String[]{"_ts", "_appid", "_ch", "_av", "_sv", "_token", "_imei", "_imei2", "region", "language"}) {
            values.append(uri.getQueryParameter(key));
        }
        values.append(AdManager2.getInstance().getSignPrefix());
        assertEquals(HashUtil.hash(values.toString()), uri.getQueryParameter("_sign"));
        // A URL with no query of its own gets '?' before _ts instead of '&'.
        assertTrue(UrlSigner.appendSignature("http://127.0.0.1:18765/api").contains("/api?_ts="));
    }
}
