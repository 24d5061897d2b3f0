/*
 * Inflates a layout that holds a floating QfqFloatLayout with an image inside it, and passes image
 * clicks to a ClickListener. show, pauseFloat, resumeFloat and cancelFloat hand the float control
 * to the inner layout. Binding a lifecycle owner gives the inner layout pause and resume on
 * lifecycle events, and makes both views visible again on each resume.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class QfqFloatPacketView extends FrameLayout {
    private final ImageView packetImage;
    private final QfqFloatLayout floatLayout;
    private ClickListener listener;

    public QfqFloatPacketView(@NonNull Context context) {
        this(context, null);
    }

    public QfqFloatPacketView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QfqFloatPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public QfqFloatPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(context).inflate(R.layout.view_qfq_float_packet, this);
        setTranslationZ(10f);
        floatLayout = findViewById(R.id.float_view);
        packetImage = findViewById(R.id.iv_float_view);
        // The listener field is read at click time, so setListener can be called before or after
        // inflation.
        QfqFunctionUtil.setClickEvent(packetImage, () -> onPacketClick());
    }

    private void onPacketClick(){
        if (listener != null)
            listener.onClick();
    }

    public interface ClickListener{
        void onClick();
    }

    public void show(){
        setVisibility(VISIBLE);
        // Making the inner layout visible goes through its setVisibility override, which starts
        // the float animation if it is not already running.
        floatLayout.setVisibility(VISIBLE);
    }

    public void setListener(ClickListener listener){
        this.listener = listener;
    }

    public void resumeFloat(){
        floatLayout.resumeAnimation();
    }

    public void cancelFloat(){
        floatLayout.cancelAnimation();
    }

    public void pauseFloat(){
        floatLayout.pauseAnimation();
    }

    public void bindLifecycle(LifecycleOwner lifecycle){

        if (floatLayout != null){
            floatLayout.bindLifecycle(lifecycle.getLifecycle());
        }

        // ON_RESUME makes both views visible again, which restarts floating if it was stopped.
        // Each call adds another observer, and none is removed here.
        LifecycleObserver lifecycleObserver = new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            public void onResume(){
                setVisibility(VISIBLE);
                if(floatLayout != null){
                    floatLayout.setVisibility(VISIBLE);
                }
            }
        };
        if (lifecycle!= null){
            lifecycle.getLifecycle().addObserver(lifecycleObserver);
        }
    }

}
