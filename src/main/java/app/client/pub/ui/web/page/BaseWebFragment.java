/*
 * Base for pages that the main screen asks for their web view and their back handling.
 */
package app.client.pub.ui.web.page;

import androidx.fragment.app.Fragment;

import com.tencent.smtt.sdk.WebView;

/**
 * A tab page that shows a web page; the main screen lets it handle the back key.
 */
public abstract class BaseWebFragment extends Fragment {

    /**
     * The page's web view; null before it is made.
     */
    public abstract WebView getWebView();

    /**
     * Handles the back key inside the page.
     *
     * @return true when the page took it
     */
    public boolean handleBack() {
        // Declining by default lets the main screen's own back handling run; override to keep the
        // key.
        return false;
    }
}
