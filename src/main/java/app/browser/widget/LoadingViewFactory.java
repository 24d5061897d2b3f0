/*
 * Supplies a loading overlay to a placeholder host. getView reuses a convertView that is already a
 * GlobalLoadingStatusView, or else builds a new one from the host's context, and then sets its
 * visibility from the state code. The view is a vertical LinearLayout around a full-size,
 * clickable RelativeLayout. That layer centres a rounded, translucent black box holding a spinner
 * and a white caption. State 2 hides the overlay, and every other state shows it.
 */
package app.browser.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import codec.StringDecoder;

import app.display.ScreenUtil;

import placeholder.PlaceholderStub;

public class LoadingViewFactory implements PlaceholderStub.PlaceholderListener {
    @Override
    public View getView(PlaceholderStub.PlaceholderHost ph, View convertView, int state) {
        // The instanceof test is false for null, so both a null convertView and a view of another
        // type lead to a fresh instance.
        GlobalLoadingStatusView view = convertView instanceof GlobalLoadingStatusView ? (GlobalLoadingStatusView) convertView : null;
        if (view == null) {
            view = new GlobalLoadingStatusView(ph.getContext(), ph.getRetryAction());
        }
        // Runs for reused and new views alike, so a recycled view never keeps the visibility of
        // its last state.
        view.applyStatus(state);
        return view;
    }

    /**
     * A non-static inner class, so each instance holds a reference to the factory that created it.
     */
    public class GlobalLoadingStatusView extends LinearLayout {
        public GlobalLoadingStatusView(Context context, Runnable retryAction) {
            super(context);
            this.setOrientation(LinearLayout.VERTICAL);
            this.setGravity(Gravity.CENTER_HORIZONTAL);

            View loadingLt = this.createLayout(context);
            this.addView(loadingLt);
        }


        private View createLayout(Context context) {

            RelativeLayout layout = new RelativeLayout(context);
            // MATCH_PARENT on both axes makes the clickable layer cover the whole host, not just
            // the box.
            layout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            //创建圆角边框背景
            GradientDrawable gd = new GradientDrawable();
            gd.setCornerRadius(ScreenUtil.dpToPx(context, 6));
            // ARGB with alpha 0xC0 (192 of 255), so black at about 75% opacity over whatever lies
            // behind.
            gd.setColor(0xC0000000);

            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setBackground(gd);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);

            int pedding = ScreenUtil.dpToPx(context, 10);

            linearLayout.setPadding(pedding, pedding, pedding, pedding);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Together with CENTER_VERTICAL, this centres the box on both axes of the full-size
            // layer.
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            linearLayout.setLayoutParams(params);

            ProgressBar progressBar = new ProgressBar(context, null, 0, android.R.style.Widget_Holo_Light_ProgressBar_Inverse);

            int width = ScreenUtil.dpToPx(context, 25);
            int height = ScreenUtil.dpToPx(context, 25);
            LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(width, height);
            llParams.gravity = Gravity.CENTER;
            int margin = ScreenUtil.dpToPx(context, 5);

            // The spinner is a fixed square with side margins only, which spaces it from the box
            // edge and from the caption.
            llParams.setMargins(margin, 0, margin, 0);
            progressBar.setLayoutParams(llParams);

            TextView title = new TextView(context);

            width = ViewGroup.LayoutParams.WRAP_CONTENT;
            // width and height are reused here: the caption wraps its text but has a fixed height,
            // and Gravity.CENTER below centres the text vertically within it.
            height = ScreenUtil.dpToPx(context, 30);
            LinearLayout.LayoutParams llParams1 = new LinearLayout.LayoutParams(width, height);

            title.setTextColor(0xFFFFFFFF);
            title.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            title.setTextSize(16);
            title.setGravity(Gravity.CENTER);
            int p = ScreenUtil.dpToPx(context, 5);
            title.setPadding(p, 0, p, 0);
            title.setLayoutParams(llParams1);

            linearLayout.addView(progressBar);
            linearLayout.addView(title);

            layout.addView(linearLayout);

            // A clickable, focusable layer consumes touches, so taps on the overlay do not reach
            // the views behind it while it is shown.
            layout.setClickable(true);
            layout.setFocusableInTouchMode(true);
            layout.setFocusable(true);
            return layout;
        }

        public void applyStatus(int status) {
            // For example, status 2 gives GONE, while 0, 1 or any other value gives VISIBLE.
            this.setVisibility(status == 2 ? GONE : VISIBLE);
        }
    }
}
