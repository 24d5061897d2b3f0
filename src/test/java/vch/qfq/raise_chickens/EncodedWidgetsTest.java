/*
 * Builds the two widgets directly from Robolectric attribute sets, then reads back the
 * GradientDrawable each sets as its background and the text after setText. The first test checks a
 * solid colour and corner radius and that text comes back unchanged. The second checks that a
 * fractional radial radius is resolved only once the view has a size and is drawn, and that a
 * dashed stroke switches the view to a software layer.
 */
package vch.qfq.raise_chickens;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import lanverix.ucdpbkciy7.gdbx3.itr2.widget.EncodedRadioButton;
import lanverix.ucdpbkciy7.gdbx3.itr2.widget.EncodedTextView;

/**
 * The text widgets whose text passes the hidden-string decoder (which gives its input back) and
 * whose background is built from the pub_round_view attributes.
 */
@RunWith(RobolectricTestRunner.class)
public class EncodedWidgetsTest {

    /** The app's start (run for each test) asks for the ad config: start as if it was reset today (see AppStartTest). */
    @Before
    public void countersResetToday() throws Exception {
        TestSetUp.adCountersResetToday();
    }

    /** A solid rounded background from the attributes; text shown as given. */
    @Test
    public void solidRoundedBackgroundAndTextAsGiven() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The widget reads these in its constructor; "10px" gives a corner radius of exactly 10f.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.pubRadius, "10px")
                .addAttribute(R.attr.solidColor, "#FFFF0000")
                .build();
        EncodedTextView text = new EncodedTextView(activity, attrs);
        // The background must be a GradientDrawable, or this cast throws.
        GradientDrawable background = (GradientDrawable) text.getBackground();
        assertEquals(10f, background.getCornerRadius(), 0f);
        assertEquals(Color.RED, background.getColor().getDefaultColor());
        text.setText("plain");
        assertEquals("plain", text.getText().toString());
        // Built without attributes, the radio button checks only its text path.
        EncodedRadioButton radio = new EncodedRadioButton(activity);
        radio.setText("choice");
        assertEquals("choice", radio.getText().toString());
    }

    /**
     * A radial gradient whose radius is a fraction of the view takes its size at the first draw,
     * measured inside the stroke; a dashed stroke draws in software.
     */
    @Test
    public void fractionalGradientRadiusIsSizedAtTheFirstDraw() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.type, "radial")
                .addAttribute(android.R.attr.startColor, "#FFFFFFFF")
                .addAttribute(android.R.attr.endColor, "#FF000000")
                .addAttribute(android.R.attr.gradientRadius, "50%")
                .addAttribute(R.attr.strokeWidth, "4px")
                .addAttribute(android.R.attr.strokeColor, "#FF00FF00")
                .addAttribute(android.R.attr.dashWidth, "2px")
                .build();
        EncodedTextView text = new EncodedTextView(activity, attrs);
        // The dashed stroke sets the software layer at construction, before any size is known.
        assertEquals(View.LAYER_TYPE_SOFTWARE, text.getLayerType());
        // Exact measure specs fix the view at 200 by 100.
        text.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        text.layout(0, 0, 200, 100);
        text.draw(new Canvas(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)));
        // 48 is 50% of 96, the 100px height less the 4px stroke.
        assertEquals(48f, ((GradientDrawable) text.getBackground()).getGradientRadius(), 0.01f);
    }
}
