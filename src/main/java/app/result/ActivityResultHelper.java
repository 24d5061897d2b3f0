package app.result;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;

/**
 * Starts an activity for a result from any Activity: a fragment without a view, added to the
 * activity for the time of the request, receives the result and hands it to the listener, which
 * is kept by request code so that a fragment restored with its activity finds it.
 */
public class ActivityResultHelper {

    private static final String TAG = "app.result.ActivityResultHelper";
    private static final int REQUEST_CODE = 0x5a1;

    public static void startActivityForResult(Activity activity, Intent intent, ActivityResultListener listener) {
        if (activity == null || intent == null) {
            return;
        }
        FragmentManager manager = activity.getFragmentManager();
        ResultFragment fragment = new ResultFragment();
        fragment.intent = intent;
        callbacks.put(REQUEST_CODE, listener);
        manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
        manager.executePendingTransactions();
    }

    /** Carries one request. */
    public static class ResultFragment extends Fragment {
        Intent intent;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (intent != null) {
                startActivityForResult(intent, REQUEST_CODE);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_CODE) {
                return;
            }
            ActivityResultListener listener = callbacks.get(REQUEST_CODE);
            callbacks.remove(REQUEST_CODE);
            if (listener != null) {
                listener.onActivityResult(resultCode, data);
            }
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }

    /** Listeners of the requests started through the result fragments, by request code. */
    public static final android.util.SparseArray<ActivityResultListener> callbacks = new android.util.SparseArray<>();
}
