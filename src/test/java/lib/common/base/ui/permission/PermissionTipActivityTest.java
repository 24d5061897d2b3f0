/*
 * Checks that the permission tip shows its title and message, closes on a tap, and is not shown
 * again for the same key. The activity starts from the intent that show(builder) produced, so the
 * builder's fields reach the screen through that intent. The second show uses the same builder and
 * must start nothing.
 */
package lib.common.base.ui.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import lanverix.ucdpbkciy7.gdbx3.itr2.permission.PermissionTipView;
import lib.common.base.R;

/** The permission tip shows its title and message once per key and closes on a tap. */
@RunWith(RobolectricTestRunner.class)
public class PermissionTipActivityTest {

    @Test
    public void tipShowsOncePerKeyAndClosesOnTap() {
        // MMKV is initialised on the test application before any show call.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionTipView.PermissionTipBuilder builder = new PermissionTipView.PermissionTipBuilder(host)
                .setTitle("Storage").setMessage("Needed to save photos").setKey("tip_storage");

        PermissionTipActivity.show(builder);
        // show(builder) starts PermissionTipActivity from the builder's host. Its intent is taken
        // from the host's record of started activities.
        Intent intent = shadowOf(host).getNextStartedActivity();
        ActivityController<PermissionTipActivity> controller =
                Robolectric.buildActivity(PermissionTipActivity.class, intent).setup();
        PermissionTipActivity tip = controller.get();
        assertEquals("Storage", ((TextView) tip.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Needed to save photos", ((TextView) tip.findViewById(R.id.tv_message)).getText().toString());

        // A click on the whole content view counts as a tap anywhere on the tip.
        tip.findViewById(android.R.id.content).performClick();
        assertTrue(tip.isFinishing());
        // The tip is taken through pause, stop and destroy before the second show, so a still-open
        // tip cannot account for the refusal.
        controller.pause().stop().destroy();

        PermissionTipActivity.show(builder);
        // A second show with the key "tip_storage" starts no activity.
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
