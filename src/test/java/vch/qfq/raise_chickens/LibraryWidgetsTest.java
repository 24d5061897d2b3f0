/*
 * Checks two library widgets in a Robolectric host. The first is a code entry field built from an
 * attribute set, whose listener records typing and finish events. The second is a rounded frame
 * layout that is measured, laid out and drawn at 100 by 50 so its outline can be read back. Each
 * test builds its own plain activity, so the tests share no state.
 */
package vch.qfq.raise_chickens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.rounded.RoundedFrameLayout;
import cn.evrizo.raise_chicken_lib.view.CodeEditText;

/** Library widgets with rules of their own: the code entry field and the rounded layouts. */
@RunWith(RobolectricTestRunner.class)
public class LibraryWidgetsTest {

    @Test
    public void codeFieldStopsAtItsLengthAndReportsTheFullCode() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The strokeLength of 4 is how many characters the field keeps. The stroke background is
        // supplied alongside it in the same attribute set.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(vch.qfq.raise_chicken_lib.R.attr.strokeBackground, "@drawable/b_code_stroke")
                .addAttribute(vch.qfq.raise_chicken_lib.R.attr.strokeLength, "4")
                .build();
        CodeEditText field = new CodeEditText(activity, attrs);
        // Events are kept as strings so the test can check both the last one and whether a given
        // one occurred.
        List<String> events = new ArrayList<>();
        field.setOnTextFinishListener(new CodeEditText.OnTextFinishListener() {
            @Override
            public void onTextFinish(CharSequence text, int length) {
                events.add("done " + text + " " + length);
            }

            @Override
            public void onTextInput(CharSequence text, int length) {
                events.add("typing " + text + " " + length);
            }
        });
        // Tracing the cap: after the first append the text is 12, giving a typing event with
        // length 2. The second append would make 123456, but only 1234 stays, and reaching the
        // length fires a finish event with 4.
        field.getText().append("12");
        field.getText().append("3456");
        assertEquals("1234", field.getText().toString());
        assertEquals("done 1234 4", events.get(events.size() - 1));
        assertTrue(events.contains("typing 12 2"));
        // Paste and other context menu actions are refused.
        assertEquals(false, field.onTextContextMenuItem(android.R.id.paste));
    }

    @Test
    public void roundedLayoutBuiltInCodeClipsToItsRadius() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RoundedFrameLayout layout = new RoundedFrameLayout(activity);
        layout.setCornerRadius(12f);
        // Exact 100 by 50 specs, a layout and one draw give the view real bounds before its
        // outline is queried.
        layout.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 100, 50);
        layout.draw(new Canvas(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888)));
        assertTrue(layout.getClipToOutline());
        Outline outline = new Outline();
        // The outline is read through the view's own provider, so it checks that the 12 radius
        // reached the outline itself.
        layout.getOutlineProvider().getOutline(layout, outline);
        assertEquals(12f, outline.getRadius(), 0f);
    }
}
