/*
 * Builds one permission row as a vertical layout, with a larger dark title above a smaller grey
 * description. The views are created once in createView, and each bindData call refills their
 * texts from the bound item.
 */
package app.permission.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vivo.ad.model.Permission;

import app.display.ScreenUtil;

/**
 * 权限列表
 */
public class PermissionViewHolder extends BaseViewHolder<Permission> {

    private TextView titleView;
    private TextView describeView;
    private LinearLayout layout;

    public PermissionViewHolder(Context context) {
        super(context);
    }

    @Override
    public View createView() {
        // Without a context no views can be made, so no layout is returned.
        if (context == null) {
            return null;
        }
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        titleView.setTextColor(Color.parseColor("#333333"));
        describeView = new TextView(context);
        describeView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
        describeView.setTextColor(Color.parseColor("#B2B2B2"));
        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(titleView);
        layout.addView(describeView);

        // Left and top padding of 20 and 10 dp are turned into pixels through ScreenUtil, while
        // right and bottom padding stay zero.
        int left = ScreenUtil.dpToPx(context, 20);
        int top = ScreenUtil.dpToPx(context, 10);
        int width = ScreenUtil.dpToPx(context, 38.33f);
        int height = ScreenUtil.dpToPx(context, 23f);
        layout.setPadding(left, top, 0, 0);
        return layout;
    }

    @Override
    public void bindData() {
        Permission permission = getData();
        // A null item leaves whatever texts the views already hold.
        if (permission == null) {
            return;
        }
        titleView.setText(permission.getTitle());
        // The appended newline adds one line of space beneath each description.
        describeView.setText(permission.getDescribe() + "\n");
    }
}
