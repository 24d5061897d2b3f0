package host;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * The page a JS bridge works for: its activity and fragment, and a way to show a message.
 */
public interface JsContextPage {

    Activity getHostActivity();

    Fragment getFragment();

    Activity getCurrentActivity();

    void showMessage(String text);
}
