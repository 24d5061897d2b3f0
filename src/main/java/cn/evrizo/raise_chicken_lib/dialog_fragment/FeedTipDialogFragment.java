/*
 * showWithCount stores the count before show(), and the count is formatted into the text once the
 * view exists; tv_ok dismisses. onDismiss runs for every way of closing: it notifies the listener
 * and, if setLastStep(true) was called, posts LAST_GUIDE_END. The flag is reset at that point, so
 * a repeated dismiss does not post it twice.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import org.greenrobot.eventbus.EventBus;

import game.event.GameEvent;

import vch.qfq.raise_chicken_lib.R;

/**
 * Tells the user how much feed was just gained. Closing it (button or back) calls the close
 * listener once; when it was the last step of the feed guide it also posts LAST_GUIDE_END.
 */
public class FeedTipDialogFragment extends BaseDialogFragment {

    /**
     * A plain field, not an argument, so it is back to 0 if the fragment is recreated.
     */
    private int feedCount;
    private boolean lastStep;
    private CloseListener closeListener;

    public void showWithCount(@NonNull FragmentManager manager, String tag, int count) {
        this.feedCount = count;
        show(manager, tag);
    }

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    public void setLastStep(boolean lastStep) {
        this.lastStep = lastStep;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cancelable stays at its default, so back and outside taps also close the dialog and
        // reach onDismiss.
        setStyle(STYLE_NO_TITLE, R.style.eighty_alpha_000000);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView countText = view.findViewById(R.id.tv_feed_count);
        // String.format uses the default locale; with a count of 5, the placeholder in
        // feed_tip_count receives 5.
        countText.setText(String.format(getString(R.string.feed_tip_count), feedCount));
        view.findViewById(R.id.tv_ok).setOnClickListener(v -> dismiss());
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The listener runs on every close, not only when tv_ok is tapped.
        super.onDismiss(dialog);
        if (closeListener != null) {
            closeListener.close();
        }
        if (lastStep) {
            lastStep = false;
            EventBus.getDefault().post(new GameEvent(GameEvent.ACTION_LAST_GUIDE_END, null));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_feed_tip;
    }

    public interface CloseListener {
        void close();
    }
}
