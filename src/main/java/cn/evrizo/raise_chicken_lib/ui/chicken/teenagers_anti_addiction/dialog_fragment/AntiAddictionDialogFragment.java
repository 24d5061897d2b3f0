/*
 * Collects a name and an ID card number and checks both with UserVerifyUtils when commit is
 * pressed. Only input that passes both checks is stored and handed back through VerifyListener.
 * Bad input keeps the dialog open with a short toast. Because the dialog is not cancelable, a
 * successful commit is the only way out.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import app.util3.UserVerifyUtils;

import cn.evrizo.raise_chicken_lib.dialog_fragment.BaseDialogFragment;

import vch.qfq.raise_chicken_lib.R;

/**
 * Real-name entry of the anti-addiction gate. A valid Chinese name and ID card number are
 * required; the number is stored in MMKV as ID_CARD_NUMBER (the age checks read it), then the
 * listener's onFinished continues the start flow. It cannot be cancelled.
 */
public class AntiAddictionDialogFragment extends BaseDialogFragment {

    /**
     * Callback for a successful commit, held only in this instance rather than in arguments or
     * saved state; set it before show, because a null listener means nothing continues after the
     * dialog closes.
     */
    private VerifyListener listener;

    public void setListener(VerifyListener listener) {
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
        EditText nameEdit = view.findViewById(R.id.et_name);
        EditText idCardEdit = view.findViewById(R.id.et_id_card);
        view.findViewById(R.id.tv_commit).setOnClickListener(v -> {
            // Both fields are trimmed first, so leading or trailing spaces neither fail validation
            // nor end up stored.
            String name = nameEdit.getText().toString().trim();
            String idCard = idCardEdit.getText().toString().trim();
            // The name is checked before the ID, so when both are wrong only the name error shows
            // and the ID is not checked.
            if (!UserVerifyUtils.isChineseName(name)) {
                ToastUtils.showShort(getString(R.string.anti_addiction_name_error));
                return;
            }
            if (!UserVerifyUtils.isValidIdCard(idCard)) {
                ToastUtils.showShort(getString(R.string.anti_addiction_id_card_error));
                return;
            }
            // Stored before dismiss and the callback, so whatever onFinished starts already finds
            // the number; a later commit overwrites the earlier value under the same key.
            MMKV.defaultMMKV().encode("ID_CARD_NUMBER", idCard);
            dismiss();
            if (listener != null) {
                listener.onFinished();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_anti_addiction;
    }

    public interface VerifyListener {
        void onFinished();
    }
}
