// Stand-in for a helper of the vivo ad SDK, which no registry serves here.
// Not the real SDK: the feedback dialog of an ad: a plain list dialog of the ad's feedback reasons;
// choosing one reports the feedback as given.
package dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.vivo.ad.model.AdModel;

import java.util.List;

import adview.BaseAdView;

/**
 * Shows a list dialog of an ad's feedback reasons: the setters gather the ad, position id and
 * listeners, and show() does nothing for a missing or finishing activity, lists no reasons without
 * a model, and on a pick marks the feedback checked and reports it with the position id.
 */
public class DatabaseHelper {

    public interface FeedbackListener {
        void onFeedback(String posId, boolean checked);
    }

    public static class FeedbackDialog {
        private final Activity activity;
        private String posId;
        private AdModel adModel;
        private DialogInterface.OnDismissListener dismissListener;
        private DialogInterface.OnShowListener showListener;
        private FeedbackListener feedbackListener;
        private BaseAdView.AdCallback callback;
        private boolean checked;

        public FeedbackDialog(Activity activity) {
            this.activity = activity;
        }

        public FeedbackDialog setPosId(String posId) {
            this.posId = posId;
            return this;
        }

        public FeedbackDialog setAdModel(AdModel adModel) {
            this.adModel = adModel;
            return this;
        }

        public FeedbackDialog setDismissListener(DialogInterface.OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        public FeedbackDialog setShowListener(DialogInterface.OnShowListener listener) {
            this.showListener = listener;
            return this;
        }

        public FeedbackDialog setFeedbackListener(FeedbackListener listener) {
            this.feedbackListener = listener;
            return this;
        }

        public FeedbackDialog setCallback(BaseAdView.AdCallback callback) {
            this.callback = callback;
            return this;
        }

        /** Whether feedback was given before. */
        public FeedbackDialog setChecked(boolean checked) {
            this.checked = checked;
            return this;
        }

        public void show() {
            if (activity == null || activity.isFinishing()) {
                return;
            }
            List<String> reasons = adModel != null ? adModel.getFeedbackList() : null;
            String[] items = reasons != null ? reasons.toArray(new String[0]) : new String[0];
            AlertDialog dialog = new AlertDialog.Builder(activity)
                    .setTitle(adModel != null ? adModel.getFeedbackTitle() : null)
                    .setItems(items, (d, which) -> {
                        checked = true;
                        if (feedbackListener != null) {
                            feedbackListener.onFeedback(posId, true);
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, null)
                    .create();
            dialog.setOnShowListener(showListener);
            dialog.setOnDismissListener(dismissListener);
            dialog.show();
        }
    }
}
