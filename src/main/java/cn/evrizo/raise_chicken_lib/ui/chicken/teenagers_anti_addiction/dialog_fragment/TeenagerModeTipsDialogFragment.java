/*
 * Notice dialog that inflates dialog_fragment_teenager_mode_tips with no title in the
 * eighty_alpha_000000 style. tv_ok dismisses it, and because it stays cancelable a back press or
 * an outside touch also closes it, with no callback to the caller.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.dialog_fragment.BaseDialogFragment;

import vch.qfq.raise_chicken_lib.R;

/**
 * Tells a user in teenager mode that today's 40 minutes of use are over; the button closes it.
 */
public class TeenagerModeTipsDialogFragment extends BaseDialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.eighty_alpha_000000);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // dialog_fragment_teenager_mode_tips must contain tv_ok, otherwise findViewById gives null
        // and setOnClickListener throws.
        view.findViewById(R.id.tv_ok).setOnClickListener(v -> dismiss());
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_teenager_mode_tips;
    }
}
