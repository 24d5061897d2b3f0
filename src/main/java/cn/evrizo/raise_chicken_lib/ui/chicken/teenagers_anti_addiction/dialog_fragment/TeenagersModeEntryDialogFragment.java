/*
 * Start-time choice between teenager mode and skipping it; being non-cancelable, only its two
 * buttons close it. Entering hands off to TeenagersSetPassWordActivity and never calls the
 * listener, while skipping dismisses and then calls CloseListener.close. So the caller's own flow
 * continues only on the skip path.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.dialog_fragment.BaseDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersSetPassWordActivity;

import vch.qfq.raise_chicken_lib.R;

/**
 * Offers teenager mode at start. "Enter" opens the password screen (type 1, first entry), which
 * posts OPEN_TEENAGERS_MODE once the password is set; "skip" calls the close listener, which goes
 * on without teenager mode. It cannot be cancelled.
 */
public class TeenagersModeEntryDialogFragment extends BaseDialogFragment {

    /**
     * Set before show; when it is null, skip only closes the dialog and nothing else runs.
     */
    private CloseListener listener;

    public void setListener(CloseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.eighty_alpha_000000);
        setCancelable(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.tv_enter).setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), TeenagersSetPassWordActivity.class);
            intent.putExtra("type", 1);
            // Started while the fragment is still attached, since Fragment.startActivity throws
            // once it is detached; getContext would also be null then.
            startActivity(intent);
            dismiss();
        });
        view.findViewById(R.id.tv_skip).setOnClickListener(v -> {
            // Dismiss comes first, so close runs with this dialog already leaving and can safely
            // show the next screen or dialog.
            dismiss();
            if (listener != null) {
                listener.close();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_teenagers_mode_entry;
    }

    public interface CloseListener {
        void close();
    }
}
