/*
 * Subclasses give only a layout id. onCreateView inflates it without attaching it, since the
 * fragment attaches it itself, and onCreateDialog stores the dialog it builds in mDialog before
 * returning it.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Dialog fragment whose content is the layout named by getLayoutId(). The dialog it creates is
 * kept in mDialog, so subclasses can size its window in onStart.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    public Dialog mDialog;

    public abstract int getLayoutId();

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Null until the fragment builds its dialog; afterwards it is the same object that
        // getDialog() returns.
        mDialog = super.onCreateDialog(savedInstanceState);
        return mDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }
}
