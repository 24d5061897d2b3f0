/*
 * Derives one visible flag from the resume, pause and hide callbacks and reports only its changes,
 * so subclasses get one call per transition.
 */
package vch.qqf.common.base;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's tab fragments: tells {@link #onFragmentVisible(boolean)} when the page comes
 * into view or leaves it (resumed and not hidden), and keeps that state in {@link #isVisible}.
 */
public class QfqBaseFragment extends Fragment {

    /** The page is in view. */
    protected boolean isVisible;

    /** The page came into view ({@code visible}) or left it. */
    public void onFragmentVisible(boolean visible) {
        // Subclasses that override this must call super. Otherwise isVisible goes stale, and later
        // changes are repeated or missed.
        isVisible = visible;
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisible(!isHidden());
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A hide change that arrives while the page is paused gives false, so a page shown before
        // it resumes reports visible only in onResume.
        updateVisible(!hidden && isResumed());
    }

    private void updateVisible(boolean visible) {
        if (visible != isVisible) {
            onFragmentVisible(visible);
        }
    }
}
