/*
 * Supplies permission rows to an Android list view, reusing rows through the holder stored in each
 * view's tag. A new holder is built only when no recycled view is offered. Otherwise the existing
 * holder is taken from the tag and rebound to the item at the requested position.
 */
package app.permission.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.vivo.ad.model.Permission;

import java.util.List;

/**
 * 权限列表适配器
 */
public class PermissionAdapter extends BaseAdapter {

    private List<Permission> permissions;

    private BaseViewHolder holder;

    private Context context;

    public PermissionAdapter(List permissions, Context context) {
        this.permissions = permissions;
        this.context = context;
    }

    private BaseViewHolder createHolder() {
        return new PermissionViewHolder(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, giving zero rows.
        return permissions == null ? 0 : permissions.size();
    }

    @Override
    public Object getItem(int position) {
        return permissions == null ? null : permissions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            holder = createHolder();
        } else {
            // This relies on BaseViewHolder tagging its view with itself, so a view created here
            // carries its own holder.
            holder = (BaseViewHolder) convertView.getTag();
        }
        holder.setData(permissions.get(position));
        return holder.getView();
    }
}
