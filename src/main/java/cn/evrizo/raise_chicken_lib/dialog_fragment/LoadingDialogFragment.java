/*
 * Blocking progress dialog with no title in the eighty_alpha_000000 style; back presses and
 * outside touches cannot close it, so it stays up until someone calls dismiss.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import vch.qfq.raise_chicken_lib.R;

/**
 * Shown while a server request runs; it cannot be cancelled, the caller dismisses it when the reply arrives.
 */
public class LoadingDialogFragment extends BaseDialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before the dialog is built, or the style and the missing title
        // do not apply.
        setStyle(STYLE_NO_TITLE, R.style.eighty_alpha_000000);
        setCancelable(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_loading;
    }
}
