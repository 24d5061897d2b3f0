/*
 * Lists local HTML entries with a title, text and icon, and opens a page for the tapped entry's
 * asset file. setItems supplies the list, onBindViewHolder fills each row and attaches a click
 * callback, and that callback runs openLocalHtml, which builds ImageLoadOptions and passes them
 * through openPage to the AdProvider service from AdManager2. The Context given at construction is
 * held only weakly and looked up again at click time.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.LocalHtmlBean;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import sdk.AdManager2;
import provider.AdProvider;

import options.ImageLoadOptions;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class LocalHtmlAdapter extends RecyclerView.Adapter<LocalHtmlAdapter.LocalHtmlViewHolder> {
    private List<LocalHtmlBean> items;
    /**
     * Weak so the adapter alone does not keep the Context reachable; get() returns null once the
     * Context has been collected, and openPage passes that result on as is.
     */
    private WeakReference<Context> contextRef;

    public LocalHtmlAdapter(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public class LocalHtmlViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView contentView;
        private ImageView iconView;

        public LocalHtmlViewHolder(@NonNull View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.tv_title);
            contentView = itemView.findViewById(R.id.tv_content);
            iconView = itemView.findViewById(R.id.iv_icon);
        }
    }

    @NonNull
    @Override
    public LocalHtmlViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_local_html, parent, false);

        return new LocalHtmlViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LocalHtmlViewHolder holder, int position) {
        LocalHtmlBean item = items.get(position);
        if (item == null) {
            return;
        }

        // Empty fields are written as "" and a missing icon clears the image, because reused
        // holders would otherwise keep the previous row's values.
        if (!StringUtils.isEmpty(item.getTitle())) {
            holder.titleView.setText(item.getTitle());
        } else {
            holder.titleView.setText("");
        }

        if (!StringUtils.isEmpty(item.getContent())) {
            holder.contentView.setText(item.getContent());
        } else {
            holder.contentView.setText("");
        }

        if (item.getIconDrawable() != null) {
            holder.iconView.setImageDrawable(item.getIconDrawable());
        } else {
            holder.iconView.setImageDrawable(null);
        }

        // Passes the row view and a callback that captures this row's item; rebinding a reused
        // holder passes a new callback for its new item.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            openLocalHtml(item);
        });
    }

    /**
     * Null is ignored; otherwise the caller's list object is kept and every row is redrawn.
     */
    public void setItems(List<LocalHtmlBean> localHtmlBeanList) {
        if (localHtmlBeanList == null) {
            return;
        }

        this.items = localHtmlBeanList;
        notifyDataSetChanged();
    }

    // 点击按钮 跳转响应页面
    private void openLocalHtml(LocalHtmlBean item) {
        // An entry without a URL does nothing when tapped.
        if (StringUtils.isEmpty(item.getUrl())) {
            return;
        }

        ImageLoadOptions options = new ImageLoadOptions().setUrl("file:///android_asset/" + item.getUrl()).setShowTitle(true).setTitle("详情").setFullScreen(false).setShowShare(false);

        openPage(options.setRefreshable(false));
    }

    private void openPage(ImageLoadOptions options) {
        // Nothing opens when AdManager2 has no instance or no options were built.
        if (AdManager2.getInstance() == null || options == null) {
            return;
        }

        AdManager2.getInstance().getService(AdProvider.class).openAdPage(contextRef.get(), options);
    }
}
