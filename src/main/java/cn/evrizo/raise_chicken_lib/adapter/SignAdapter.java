/*
 * Shows a horizontal row of daily check-in cells and lets the user claim the current day's feed.
 * setCheckinData stores the current day and the list, and onBindViewHolder styles each cell by two
 * things: whether it is the current day and whether that day is already checked in. While the
 * current day is unclaimed, its claim text pulses with an infinite scale animation whenever the
 * cell is attached to the window. Tapping that text calls ChickApi.checkIn. On success the bean is
 * marked, the cell is refreshed through a string payload, a feed tip dialog is shown, the feed is
 * added to IndexViewModel, a statistics event is sent and the listener is told.
 */
package cn.evrizo.raise_chicken_lib.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.FeedTipDialogFragment;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import chicken.home.IndexViewModel;

import chick.ChickApi;
import chick.ResultCallback;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class SignAdapter extends RecyclerView.Adapter<SignAdapter.SignViewHolder> {
   private List<MissionBean.CheckinBean.ListBean> checkinList;
   private Context context;
   private FeedTipDialogFragment feedTipDialog;
   private OnSignListener listener;
   private FragmentManager fragmentManager;
    /**
     * Width in pixels given to every cell, computed once in the constructor from the screen width.
     */
    private int itemWidth;

   /**
    * 1-based number of the current day; the cell at position checkinDay - 1 is treated as today.
    */
   private int checkinDay;

   public SignAdapter(Context context, FragmentManager fragmentManager){
       this.fragmentManager=fragmentManager;
       this.context=context;
       int width20 = SizeUtils.dp2px(20);
       int width12 = SizeUtils.dp2px(12);
       // Fits five cells across the screen after four 12dp gaps and a 20dp margin. For example, a
       // 1080px screen at density 3 gives (1080 - 4*36 - 60) / 5 = 876 / 5 = 175px, since the
       // integer division drops the remainder.
       itemWidth=(ScreenUtils.getScreenWidth()-4*width12-width20)/5;
   }

    @NonNull
    @Override
    public SignViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
       View view= LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.sign_item,viewGroup,false);


        return new SignViewHolder(view);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull SignViewHolder holder) {
        super.onViewAttachedToWindow(holder);
       if(holder==null){
           return;
       }
       boolean isCurrentDayItem = holder.getAdapterPosition() == checkinDay - 1;
       if(isCurrentDayItem){
           MissionBean.CheckinBean.ListBean checkinBean = checkinList.get(holder.getAdapterPosition());
           if(checkinBean==null){
               return;
           }
           // A current day that is already checked in falls through to the clear below. An
           // unchecked one starts the pulse and returns so the pulse is not cleared straight away.
           if(checkinBean.isIscheckin()){
           }else {
               playCheckinAnimation(holder);
               return;
           }
       }
       // Recycled holders may still carry the pulse from an earlier position, so every cell other
       // than the unclaimed current day has it removed.
       clearViewAnimation(holder.getFeedText);

    }

    @Override
    public void onViewDetachedFromWindow(@NonNull SignViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if(holder==null){
            return;
        }
        // Stops the infinite pulse once the cell scrolls off screen.
        clearViewAnimation(holder.getFeedText);
    }

    public void clearViewAnimation(View view){
       if(view==null){
           return;
       }
       // Cancels any running animation first, then detaches it from the view so nothing keeps
       // redrawing.
       if(view.getAnimation()!=null){
           view.getAnimation().cancel();
       }
       view.clearAnimation();
       view.setAnimation(null);


    }

    //播放签到动画
    public void playCheckinAnimation(SignViewHolder holder){
       if(holder.getFeedText==null){
           return;
       }
       // Clearing before starting keeps repeated attaches from stacking animations on the same
       // view.
       clearViewAnimation(holder.getFeedText);
        Animation startAnim = AnimationUtils.loadAnimation(context, R.anim.scale_12_to_10);
        // REVERSE together with INFINITE makes the scale animation run forward and back without
        // end, until clearViewAnimation stops it.
        startAnim.setRepeatMode(Animation.REVERSE);
        //一直啊重复
        startAnim.setRepeatCount(Animation.INFINITE);
        holder.getFeedText.startAnimation(startAnim);
    }

    public void setCheckinData(int day, List<MissionBean.CheckinBean.ListBean> checkinList){
       this.checkinDay=day;
       // The day is updated even when the list is null, but a null list keeps the previous list
       // and triggers no refresh.
       if(checkinList!=null){
           this.checkinList=checkinList;
           notifyDataSetChanged();
       }
    }

    public void reset(){
    }

    @Override
    public void onBindViewHolder(@NonNull SignViewHolder holder, int i) {
       ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        ((RecyclerView.LayoutParams) layoutParams).width=itemWidth;
       if(checkinList==null){
           return;
       }
       MissionBean.CheckinBean.ListBean checkinBean = checkinList.get(i);
       if(checkinBean==null){
           return;
       }
       boolean isCurrentDayItem = i == checkinDay -1;
       if(isCurrentDayItem){
           // Labels are 1-based, so position 0 shows day 1.
           holder.dayText.setText(String.format(context.getResources().getString(R.string.day),i+1));
           if(checkinBean.isIscheckin()){
               holder.getFeedText.setVisibility(View.INVISIBLE);
               holder.signedIcon.setVisibility(View.VISIBLE);
               holder.dayText.setAlpha(1);
               holder.dayText.setTextColor(context.getResources().getColor(R.color.ff0b760a));
               holder.dayText.setText(String.format(context.getResources().getString(R.string.day),i+1));
               holder.feedIcon.setAlpha(0.6f);

               holder.signStatusText.setVisibility(View.VISIBLE);
               holder.signStatusText.setTextColor(context.getResources().getColor(R.color.ff0b760a));
               holder.signStatusText.setTextSize(16);

               holder.signStatusText.setText(context.getResources().getString(R.string.has_brought));
           }else {
               // For an unclaimed current day, the status text is hidden and the claim text
               // appears in its place, showing the feed amount.
               holder.dayText.setAlpha(0.7f);
               holder.signedIcon.setVisibility(View.GONE);
               holder.feedIcon.setAlpha(1);
               holder.dayText.setTextColor(context.getResources().getColor(R.color.ffffffff));

               holder.signStatusText.setVisibility(View.GONE);
               holder.getFeedText.setVisibility(View.VISIBLE);
               holder.getFeedText.setText(String.format(context.getResources().getString(R.string.getNumberPart),checkinBean.getFeed()));
           }
       }else {
           //非当前签到
           holder.getFeedText.setVisibility(View.INVISIBLE);
           // A cell that is not the current day never shows the claim text; its status text shows
           // either the claimed label or the feed it offers.
           holder.signStatusText.setVisibility(View.VISIBLE);
           holder.dayText.setText(String.format(context.getResources().getString(R.string.day),i+1));

           //已签到
           if(checkinBean.isIscheckin()){
               holder.signedIcon.setVisibility(View.VISIBLE);
               holder.feedIcon.setAlpha(0.6f);
               holder.dayText.setTextColor(context.getResources().getColor(R.color.ff0b760a));
              //前已签到

               holder.dayText.setAlpha(1);
               holder.signStatusText.setTextColor(context.getResources().getColor(R.color.ff0b760a));
               holder.signStatusText.setTextSize(16);
               holder.signStatusText.setText(context.getResources().getString(R.string.has_brought));

           }else {
               holder.signedIcon.setVisibility(View.GONE);
               holder.feedIcon.setAlpha(1);
               //往前未签到
               holder.dayText.setTextColor(context.getResources().getColor(R.color.ffffffff));
               holder.dayText.setAlpha(0.7f);
               holder.signStatusText.setTextColor(context.getResources().getColor(R.color.ffffffff));
               // Unclaimed past or future days use white 18sp text, while claimed days use green
               // 16sp text.
               holder.signStatusText.setTextSize(18);
               holder.signStatusText.setText(String.format(context.getResources().getString(R.string.feedCount),checkinBean.getFeed()));
           }
       }

        // The click handler is set on every full bind and captures this bind's holder and bean.
        // Partial payload binds leave it untouched.
        QfqFunctionUtil.setClickEvent(holder.getFeedText,()->onCheckinClicked(holder,checkinBean));
    }

    @Override
    public void onBindViewHolder(@NonNull SignViewHolder holder, int position, @NonNull List<Object> payloads) {
       // With no payloads, the call goes to super, which runs the two-argument onBindViewHolder
       // for a full rebind.
       if(payloads==null||payloads.size()<=0){
           super.onBindViewHolder(holder,position,payloads);
       }else {

           if(checkinList==null){
               return;
           }
           MissionBean.CheckinBean.ListBean checkinBean = checkinList.get(position);
           for(Object object:payloads){
               if(object instanceof String){
                   // This is the payload string posted by requestCheckin. It applies the same
                   // claimed styling as the non-current checked branch without a full rebind.
                   if(((String)object).equals("刷新签到信息")){

                       holder.getFeedText.setVisibility(View.INVISIBLE);
                       holder.signStatusText.setVisibility(View.VISIBLE);
                       holder.dayText.setText(String.format(context.getResources().getString(R.string.day),position+1));
                       holder.dayText.setTextColor(context.getResources().getColor(R.color.ff0b760a));
                       holder.dayText.setAlpha(1);
                       holder.signStatusText.setTextColor(context.getResources().getColor(R.color.ff0b760a));
                       holder.signStatusText.setTextSize(16);

                       holder.signStatusText.setText(context.getResources().getString(R.string.has_brought));
                       holder.signedIcon.setVisibility(View.VISIBLE);
                       holder.feedIcon.setAlpha(0.6f);
                   }

               }
           }

       }
    }


    private void onCheckinClicked(SignViewHolder holder, MissionBean.CheckinBean.ListBean checkinBean) {

        requestCheckin(holder,checkinBean);

    }



    //签到
    private void requestCheckin(SignViewHolder holder,MissionBean.CheckinBean.ListBean checkinBean){
        // The result arrives asynchronously through the callback; the UI is not changed until
        // onSuccess or error runs.
        ChickApi.getInstance().checkIn(new ResultCallback() {
            @Override
            public void onSuccess(Object result) {

                // Marking the bean ensures that later full binds also draw this day as claimed.
                checkinBean.setIscheckin(true);
                // A partial update with the payload lets the payload branch of onBindViewHolder
                // restyle the cell only.
                notifyItemChanged(holder.getAdapterPosition(),"刷新签到信息");
                // The cell is no longer claimable, so its pulse is stopped at once.
                clearViewAnimation(holder.getFeedText);
                // The dialog is created lazily and reused across check-ins.
                if(feedTipDialog==null){
                    feedTipDialog= new FeedTipDialogFragment();
                }
                // The dialog is shown only if it is not already added and the fragment manager
                // exists and is not destroyed.
                if(!feedTipDialog.isAdded()&&fragmentManager!=null&&!fragmentManager.isDestroyed()){
                    feedTipDialog.showWithCount(fragmentManager,"getFeedTipsDialogFragment",checkinBean.getFeed());
                }
                // The claimed feed amount is credited to the shared IndexViewModel.
                IndexViewModel.getInstance().addFeed(checkinBean.getFeed(),true);

                //创建QfqStatistics对象
                QfqStatistics.create("chickenGetFodder")
                        .params("chicken_getfodder_number",checkinBean.getFeed())
                        .params("chicken_getfodder_source","签到")
                        .send();


                // The listener is optional; with none set, the check-in still completes.
                if(listener!=null){
                    listener.onSignDone();
                }
            }

            @Override
            public void error(int code, String msg) {
                // A failure shows a short toast only when the message is non-empty; otherwise it
                // is silent.
                if(!StringUtils.isEmpty(msg)){
                    ToastUtils.showShort(""+msg);
                }
            }
        });
    }

   /**
    * Holds the cell's views, looked up once by id when the holder is created.
    */
   public class SignViewHolder extends RecyclerView.ViewHolder{
        private ImageView background;
        private ImageView feedIcon;
        private ImageView signedIcon;
        private TextView dayText;
        private TextView signStatusText;
        private TextView getFeedText;

       public SignViewHolder(@NonNull View itemView) {
           super(itemView);
           background=itemView.findViewById(R.id.iv_bg);
           feedIcon=itemView.findViewById(R.id.iv_feed_icon);
           signedIcon=itemView.findViewById(R.id.iv_signed);
           dayText=itemView.findViewById(R.id.tv_day);
           signStatusText=itemView.findViewById(R.id.tv_sign_status);
           getFeedText=itemView.findViewById(R.id.tv_get_feed);


       }
   }

    @Override
    public int getItemCount() {

        // Reports zero cells until setCheckinData supplies a non-null list.
        return checkinList==null?0:checkinList.size();
    }

    public interface OnSignListener{
       void onRectChanged(Rect bannerRect, boolean isDefaultSize);
       /**
        * Called after a successful check-in, once the feed has been added and the statistics event
        * sent.
        */
       void onSignDone();

    }

    /**
     * Only one listener is kept; each call replaces the previous one.
     */
    public void setOnSignListener(OnSignListener listener){
       this.listener=listener;
    }


}
