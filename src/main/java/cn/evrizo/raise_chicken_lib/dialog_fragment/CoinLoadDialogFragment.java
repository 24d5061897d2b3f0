/*
 * A non-cancelable, untitled dialog showing dialog_fragment_coin_load. Back and outside taps
 * cannot close it, so only code dismisses it.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import vch.qfq.raise_chicken_lib.R;

/**
 * Shown while a reward video loads before coins are credited; the ad callback dismisses it.
 */
public class CoinLoadDialogFragment extends BaseDialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run here in onCreate, before onCreateDialog builds the dialog, or the
        // style is not applied.
        setStyle(STYLE_NO_TITLE, R.style.eighty_alpha_000000);
        setCancelable(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_coin_load;
    }
}
