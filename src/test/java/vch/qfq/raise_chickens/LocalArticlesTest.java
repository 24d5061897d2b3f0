/*
 * Boots the application by hand and hosts the guide fragment in a plain fragment activity. The
 * test waits until the list adapter holds three articles, then lays the list out so view holders
 * exist. It checks the first title and the spacing decoration, then taps the first item. Finally
 * it searches every extra of the started intent for the asset page address.
 */
package vch.qfq.raise_chickens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment.VerifyLocalHtmlFragment;
import cn.evrizo.raise_chickens.RaiseChickenApplication;
import cn.evrizo.raise_chickens.web.MyWebViewActivity;
import vch.qfq.raise_chicken_lib.R;

/** Guide tab: the articles of assets/chicken_verify/data.json, spaced as a vertical list, each opening its asset page. */
@RunWith(RobolectricTestRunner.class)
public class LocalArticlesTest {

    @Test
    public void guideTabListsAssetArticlesAndOpensTheTappedPage() throws Exception {
        RaiseChickenApplication app = new RaiseChickenApplication();
        // attachBaseContext is protected, so it is called by reflection with the Robolectric
        // application. registerBootConfig runs after it, once the base context is in place.
        ReflectionHelpers.callInstanceMethod(app, "attachBaseContext",
                ClassParameter.from(Context.class, RuntimeEnvironment.getApplication()));
        app.registerBootConfig();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VerifyLocalHtmlFragment fragment = VerifyLocalHtmlFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.rv_content);
        // Articles arrive asynchronously, so the count is polled instead of read once; three is
        // the number of entries expected from the asset.
        FarmRecordsTest.waitFor(() -> list.getAdapter().getItemCount() == 3);
        // Unspecified specs followed by a fixed 1080 by 1920 layout make the RecyclerView bind its
        // first holders. Without this step, findViewHolderForAdapterPosition would have no holder
        // to return.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals("科学喂养", ((TextView) first.itemView.findViewById(R.id.tv_title)).getText().toString());
        Rect gap = new Rect();
        list.getItemDecorationAt(0).getItemOffsets(gap, first.itemView, list, new RecyclerView.State());
        // The spacing is vertical only: a positive bottom offset and no right offset.
        assertTrue(gap.bottom > 0 && gap.right == 0);

        // Two idle seconds let pending and delayed main-thread work run before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        first.itemView.performClick();
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(MyWebViewActivity.class.getName(), opened.getComponent().getClassName());
        StringBuilder extras = new StringBuilder();
        // The extra's key is not fixed here, so all extras are joined and searched. Escaped
        // slashes from a JSON-encoded value are turned back into plain slashes before matching.
        for (String key : opened.getExtras().keySet()) {
            extras.append(opened.getExtras().get(key));
        }
        assertTrue(extras.toString().replace("\\/", "/").contains("file:///android_asset/chicken_verify/feeding.html"));
    }
}
