/*
 * Shows a list of progress steps in a RecyclerView, each row drawing a status icon and a text line
 * from a RemitProcessBean. setBeans swaps in the list and triggers a full rebind, and
 * onBindViewHolder maps status 0, 1 and 2 to an unselected, spinning loading or selected icon,
 * with dark text only for status 2. The payload overload refreshes one row in place: a "更新进度"
 * payload repeats the full styling with a 500 ms spin, "更新内容" only resets the text, and an empty
 * payload list falls back to the full bind.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.new_comer.RemitProcessBean;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import vch.qfq.raise_chicken_lib.R;

public class RemitProcessAdapter extends RecyclerView.Adapter<RemitProcessAdapter.RemitViewHolder>
{

    /**
     * Held by reference as passed to setBeans; it stays null until a non-null list arrives, which
     * getItemCount reports as zero rows.
     */
    private List<RemitProcessBean> beans;
    private WeakReference<Context> contextRef;
    private int index = 0;
    public RemitProcessAdapter(Context context)
    {
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public int getItemCount()
    {
        return beans==null ? 0: beans.size();
    }

    @NonNull
    @Override
    public RemitViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // Inflated with attachToRoot false so RecyclerView can add the row itself while the
        // parent's layout params still apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_remit_process,parent,false);
        return new RemitViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RemitViewHolder holder, int position)
    {
        RemitProcessBean bean = beans.get(position);

        // A missing content is written as an empty string, so a recycled row never keeps the
        // previous item's text.
        if (StringUtils.isEmpty(bean.getContent()))
        {
            holder.content.setText("");
        }else
        {
            holder.content.setText(bean.getContent());
        }


        // Text colour depends only on whether the step is done: status 2 gets ff2c2c2c, every
        // other status ffc4c4c4.
        if (bean.getStatus() == 2)
        {
            holder.content.setTextColor(contextRef.get().getResources().getColor(R.color.ff2c2c2c));
        }else
        {
            holder.content.setTextColor(contextRef.get().getResources().getColor(R.color.ffc4c4c4));
        }


        // Statuses other than 0, 1 and 2 set no image, leaving whatever the recycled view showed
        // before.
        if (bean.getStatus() == 0)
        {
            holder.icon.setImageResource(R.drawable.process_unselect);
        }else if (bean.getStatus() == 1)
        {
            holder.icon.setImageResource(R.drawable.remit_loading);
        }else if (bean.getStatus() == 2)
        {
            holder.icon.setImageResource(R.drawable.process_select);
        }


        // A recycled holder may still carry the rotation started for another row; cancelling it
        // here means only a status 1 row ends up spinning.
        if (holder.icon.getAnimation() != null)
        {
            holder.icon.getAnimation().cancel();
            holder.icon.clearAnimation();
        }

        if (bean.getStatus() == 1)
        {
            final Animation rotation_0_to_360 = AnimationUtils.loadAnimation(contextRef.get(), R.anim.rotation_0_to_360);
            rotation_0_to_360.setDuration(750);
            // A repeat count of -1 is Animation.INFINITE, so the spin runs until the next bind
            // clears it; one turn takes 750 ms here.
            rotation_0_to_360.setRepeatCount(-1);
            rotation_0_to_360.setInterpolator(new LinearInterpolator());
            holder.icon.startAnimation(rotation_0_to_360);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RemitViewHolder holder, int position, @NonNull List<Object> payloads)
    {
        // RecyclerView passes an empty list for a plain bind, and the base implementation then
        // delegates to the two-argument onBindViewHolder above.
        if (payloads.isEmpty())
        {
            super.onBindViewHolder(holder,position,payloads);
        }else
        {
            RemitProcessBean bean = beans.get(position);
            // Several payloads may be merged into one bind; each is applied in order, and
            // non-String or unrecognised payloads are skipped.
            for (Object payload : payloads)
            {
                if (payload instanceof String)
                {
                    if (payload.equals("更新进度"))
                    {
                        if (StringUtils.isEmpty(bean.getContent()))
                        {
                            holder.content.setText("");
                        }else
                        {
                            holder.content.setText(bean.getContent());
                        }

                        if (bean.getStatus() == 2)
                        {
                            holder.content.setTextColor(contextRef.get().getResources().getColor(R.color.ff2c2c2c));
                        }else
                        {
                            holder.content.setTextColor(contextRef.get().getResources().getColor(R.color.ffc4c4c4));
                        }


                        if (bean.getStatus() == 0)
                        {
                            holder.icon.setImageResource(R.drawable.process_unselect);
                        }else if (bean.getStatus() == 1)
                        {
                            holder.icon.setImageResource(R.drawable.remit_loading);
                        }else if (bean.getStatus() == 2)
                        {
                            holder.icon.setImageResource(R.drawable.process_select);
                        }


                        if (holder.icon.getAnimation() != null)
                        {
                            holder.icon.getAnimation().cancel();
                            holder.icon.clearAnimation();
                        }

                        if (bean.getStatus() == 1)
                        {
                            final Animation rotation_0_to_360 = AnimationUtils.loadAnimation(contextRef.get(), R.anim.rotation_0_to_360);
                            // Same steps as the full bind, except that one turn of the spin takes
                            // 500 ms instead of 750.
                            rotation_0_to_360.setDuration(500);
                            rotation_0_to_360.setRepeatCount(-1);
                            rotation_0_to_360.setInterpolator(new LinearInterpolator());
                            holder.icon.startAnimation(rotation_0_to_360);
                        }
                    }else if (payload.equals("更新内容"))
                    {
                        // This payload touches only the text, leaving icon, colour and any running
                        // animation as they were.
                        if (StringUtils.isEmpty(bean.getContent()))
                        {
                            holder.content.setText("");
                        }else
                        {
                            holder.content.setText(bean.getContent());
                        }
                    }
                }
            }
        }


    }

    public void setBeans(List<RemitProcessBean> beans)
    {
        // A null argument is ignored and the current list kept; otherwise every row is rebound,
        // since notifyDataSetChanged gives no range.
        if(beans==null) return;
        this.beans = beans;
        notifyDataSetChanged();
    }

    /**
     * Caches the two child views so binding does not repeat findViewById; the outer adapter reads
     * its private fields directly.
     */
    public class RemitViewHolder  extends RecyclerView.ViewHolder
    {
        private ImageView icon;
        private TextView content;

        public RemitViewHolder(@NonNull View itemView)
        {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
            content = itemView.findViewById(R.id.tv_content);
        }


    }
}
