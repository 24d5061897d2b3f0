/*
 * Fills a settings row's title, description and optional icon by looking up views by id inside the
 * row view.
 */
package sdk.core.kit.widget.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import vch.qfq.raise_chickens.R;

/**
 * One row of a settings list: icon, title and a description.
 */
public class SettingItemViewHolder extends RecyclerView.ViewHolder {

    public SettingItemViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Shows the row's title, icon (0 for none) and description.
     */
    public void showInfoWithDesc(String title, int iconRes, String desc) {
        setTextById(R.id.tv_title, title);
        setTextById(R.id.tv_desc, desc);
        View icon = itemView.findViewById(R.id.iv_icon);
        // A missing view, or a view of another type, is skipped, so a layout without iv_icon still
        // works.
        if (icon instanceof ImageView) {
            // A zero iconRes hides the icon with GONE, so the row gives up that space instead of
            // leaving a blank gap.
            if (iconRes != 0) {
                ((ImageView) icon).setImageResource(iconRes);
                icon.setVisibility(View.VISIBLE);
            } else {
                icon.setVisibility(View.GONE);
            }
        }
    }

    public void setTextById(int id, String text) {
        View view = itemView.findViewById(id);
        // Null text is shown as an empty string, which also clears any earlier value when the
        // holder is reused.
        if (view instanceof TextView) {
            ((TextView) view).setText(text == null ? "" : text);
        }
    }
}
