/*
 * Titleless dialog in the eighty_alpha_000000 style that inflates dialog_fragment_withdraw_rule
 * and closes on tv_ok. Unlike the loading dialog it stays cancelable, so a back press or an
 * outside touch closes it as well.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vch.qfq.raise_chicken_lib.R;

/**
 * Shows the withdrawal rules of the withdraw screen; the button closes it.
 */
public class WithDrawRuleDialogFragment extends BaseDialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.eighty_alpha_000000);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout must contain tv_ok; otherwise findViewById returns null and this line throws
        // when the view is created.
        view.findViewById(R.id.tv_ok).setOnClickListener(v -> dismiss());
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_withdraw_rule;
    }
}
