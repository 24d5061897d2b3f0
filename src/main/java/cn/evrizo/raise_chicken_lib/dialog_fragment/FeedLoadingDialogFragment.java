/*
 * Shows dialog_fragment_feed_loading in an untitled dialog that back and outside taps cannot
 * close, so only code dismisses it.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import vch.qfq.raise_chicken_lib.R;

/**
 * Shown while the feed reward video loads; the ad callback dismisses it.
 */
public class FeedLoadingDialogFragment extends BaseDialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate because the style is read when the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.eighty_alpha_000000);
        setCancelable(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_feed_loading;
    }
}
