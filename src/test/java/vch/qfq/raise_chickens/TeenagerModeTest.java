/*
 * Drives the teenager-mode screens through their code field and next button, with MMKV as the only
 * store of the code and of the just-set flag. Opened without a status extra, the status screen
 * leads to the set-password screen, which starts a second copy of itself. Only when the second
 * entry matches the first is the code saved and both steps finished. Opened with status 1, the
 * status screen checks the entry against the stored code and clears it on a match.
 */
package vch.qfq.raise_chickens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersOpenStatusActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersSetPassWordActivity;
import com.tencent.mmkv.MMKV;
import vch.qfq.raise_chicken_lib.R;

/** Teenager mode: a 4-digit code set in two steps, and the same code needed to turn the mode off. */
@RunWith(RobolectricTestRunner.class)
public class TeenagerModeTest {

    @Before
    public void clearCode() {
        // MMKV must be initialized before defaultMMKV is used; clearing both keys keeps a code
        // left by another test from changing which branch the screens take.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        MMKV.defaultMMKV().removeValueForKey("TEENAGERS_PASSWORD");
        MMKV.defaultMMKV().removeValueForKey("JUST_SET_TEENAGER_MODE");
    }

    private static void enter(Activity screen, String code) {
        ((EditText) screen.findViewById(R.id.code_edit_text)).setText(code);
        // Advancing the main looper two seconds lets work the screen posts after the text change
        // run before next is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        screen.findViewById(R.id.tv_next).performClick();
    }

    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup() drives the activity through create, start and resume, so its views can be found
        // at once.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    @Test
    public void codeIsSetInTwoStepsAndAMismatchIsRefused() {
        TeenagersOpenStatusActivity off = start(TeenagersOpenStatusActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TeenagersOpenStatusActivity.class));
        // In the off state an empty entry still starts the set-password screen; that intent is
        // replayed into a real activity for step one.
        enter(off, "");
        Intent first = shadowOf(off).getNextStartedActivity();
        TeenagersSetPassWordActivity step1 = start(TeenagersSetPassWordActivity.class, first);
        // A three-digit code starts nothing, so step one needs four digits.
        enter(step1, "123");
        assertNull(shadowOf(step1).getNextStartedActivity());
        enter(step1, "1234");
        TeenagersSetPassWordActivity step2 = start(TeenagersSetPassWordActivity.class, shadowOf(step1).getNextStartedActivity());
        // A second entry that differs from the first stores nothing.
        enter(step2, "4321");
        assertNull(MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD"));
        enter(step2, "1234");
        assertEquals("1234", MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD"));
        assertTrue(MMKV.defaultMMKV().decodeBool("JUST_SET_TEENAGER_MODE"));
        // A match finishes both steps and sets the just-set flag.
        assertTrue(step1.isFinishing() && step2.isFinishing());
    }

    @Test
    public void turningOffNeedsTheStoredCode() {
        MMKV.defaultMMKV().encode("TEENAGERS_PASSWORD", "1234");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeenagersOpenStatusActivity.class).putExtra("status", 1);
        TeenagersOpenStatusActivity on = start(TeenagersOpenStatusActivity.class, intent);
        // A too-short entry and a wrong four-digit one both leave the stored code in place and the
        // screen open.
        enter(on, "12");
        enter(on, "9999");
        assertEquals("1234", MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD"));
        assertFalse(on.isFinishing());
        enter(on, "1234");
        // A match overwrites the code with an empty string instead of removing the key, so
        // decodeString returns "" rather than null.
        assertEquals("", MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD"));
        assertTrue(on.isFinishing());
    }
}
