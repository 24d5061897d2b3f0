/*
 * Base for the app's fragments: it inflates the layout from getContentLayoutId, pads the toolbar
 * (or the root) for the status bar, and then calls the subclass's onCreateView(Bundle). It tracks
 * whether the fragment is shown to the user through the resume, pause, hidden and
 * user-visible-hint callbacks. That flag gates a serial queue of Runnables, which run one at a
 * time on the main thread after a 300 ms delay. A task runs only while the fragment is visible
 * and, when shouldObserveLogin is true, only once AsyncTaskQueue reports ready. A task that
 * finishes normally stays at the head of the queue until scheduleVisibilityCheck pops it.
 */
package appkit.lib.common.base.activity;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lib.common.base.R;
import app.client.base.ui.widget.TitleToolbar;

import taskqueue.AsyncTaskQueue;

import app.display.ScreenUtil;

import app.ui.text.StringHelper;
import app.ui.text.TextViewHost;
import app.ui.text.TextViewHelper;

/**
 * 所有 Fragment 的基类
 */
public abstract class BaseFragment extends Fragment implements
    TextViewHost {

  /**
   * Queue states: idle means no runNextTask is posted or in progress; busy means one is posted, or
   * the head task has run and is waiting for finishPendingTask.
   */
  private static final int TASK_STATE_IDLE = 0;
  private static final int TASK_STATE_BUSY = 1;

  /**
   * Changed through updateVisible and onFragmentVisible; canRunNext refuses to run tasks while
   * this is false, so tasks queued while hidden wait until the fragment is visible again.
   */
  public boolean visible;
  // Made with the fragment, so tasks enqueued before onCreateView are posted too.
  public Handler handler = new Handler(Looper.getMainLooper());
  /**
   * Null before onCreateView and after onDestroy; findViewById and the toolbar helpers return null
   * or do nothing in those windows.
   */
  public View rootView;
  public SwipeRefreshLayout swipeRefreshLayout;
  private int state;
  /**
   * Index 0 is the task now running or the next to run; entries are only ever removed from index
   * 0.
   */
  private List<Runnable> pendingTasks = new ArrayList<>();

  public static int trace() {
    return -1834721436;
  }

  /**
   * 根据传递的值状态改Fragment的可见性
   */
  private void updateVisible(boolean status) {
    // Only a real change reaches onFragmentVisible, so repeated onResume or duplicate hint calls
    // do not reschedule the queue.
    if (visible != status) {
      trace();
      visible = status;
      onFragmentVisible(status);
    }
  }

  /**
   * When any condition fails, the state drops to idle so a later scheduleNextTask (from becoming
   * visible, a new task or the login observer) can post again; without this reset no further run
   * would ever be posted.
   */
  private boolean canRunNext() {
    if (visible && pendingTasks.size() > 0
        && (!shouldObserveLogin() || AsyncTaskQueue.getInstance().isReady())) {
      return true;
    } else {
      state = TASK_STATE_IDLE;
      trace();
      return false;
    }
  }

  private void finishPendingTask() {
    // Acts only while a task is in flight; in the idle state the head has already been popped (for
    // example after an exception), and popping again would drop a task that never ran.
    if (state == TASK_STATE_BUSY) {
      trace();
      if (pendingTasks.size() > 0) {
        try {
          pendingTasks.remove(0);
        } catch (Exception ignored) {
        }
      }
      trace();
      // Reset to idle before scheduling, because scheduleNextTask posts only from the idle state.
      state = TASK_STATE_IDLE;
      scheduleNextTask();
    }
  }

  private void onBackClicked(View v) {
    getActivity().onBackPressed();
  }

  /**
   * If the head task throws, it is removed, the state returns to idle and the next task is
   * scheduled.
   */
  private void runNextTask() {
    // On success the task stays at index 0 and the state stays busy, so nothing else runs until
    // finishPendingTask is reached through scheduleVisibilityCheck.
    if (canRunNext()) {
      try {
        trace();
        pendingTasks.get(0).run();
      } catch (Exception ignored) {
        // A throwing task is dropped rather than retried, so it cannot block the tasks behind it.
        if (pendingTasks.size() > 0) {
          pendingTasks.remove(0);
        }
        state = TASK_STATE_IDLE;
        scheduleNextTask();
      }
    }
  }

  private void onLoadingChanged(Boolean aBoolean) {
    // Only an explicit true counts as ready, and null is ignored. Observation stops after the
    // first ready signal, and tasks that canRunNext held back are then rescheduled.
    if (aBoolean != null && aBoolean) {
      trace();
      AsyncTaskQueue.getInstance().unobserve(getViewLifecycleOwner());
      scheduleNextTask();
    }
  }

  private void applyToolbarPadding() {
    // Both hooks default to true, so every subclass gets the padding unless it overrides one of
    // them to return false.
    if (supportsToolbarPadding() && shouldApplyPadding()) {
      applyStatusBarPadding(getToolbarView());
      trace();
    }
  }

  @Nullable
  public <T extends View> T findViewById(@IdRes int id) {
    return rootView != null ? rootView.findViewById(id) : null;
  }

  public Context getApplicationContext() {
    // Falls back to getContext when no activity is attached; for a detached fragment that also
    // returns null.
    return getActivity() != null ? getActivity().getApplicationContext() : getContext();
  }

  @Override
  public Resources getResources4IBase() {
    return getResources();
  }

  @Deprecated
  public boolean isFragmentDestory() {
    return isDestroyedState();
  }

  public void log(String log) {
    getClass().getSimpleName();
    String.valueOf(log);
    trace();
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    rootView = inflater.inflate(getContentLayoutId(), container, false);
    trace();
    // Must come after inflation, because the toolbar lookup searches rootView.
    applyToolbarPadding();
    onCreateView(savedInstanceState);
    // Runs after the subclass hook and binds the observer to the view lifecycle owner, which
    // onDestroyView unobserves.
    observeState();
    trace();
    return rootView;
  }

  @LayoutRes
  public abstract int getContentLayoutId();

  @Override
  public void onDestroy() {
    if (handler != null) {
      // Removes every posted runNextTask and finishPendingTask callback so none of them runs after
      // destruction; the task list itself is kept.
      handler.removeCallbacksAndMessages(null);
    }
    trace();
    super.onDestroy();
    rootView = null;
  }

  @Override
  public void onDestroyView() {
    AsyncTaskQueue.getInstance().unobserve(getViewLifecycleOwner());
    super.onDestroyView();
    trace();
  }

  public void onFragmentVisible(boolean visible) {
    // The flag is set again so a direct call can drive visibility. Becoming hidden does not cancel
    // a run that is already posted, but canRunNext will refuse it when it fires.
    this.visible = visible;
    if (visible) {
      scheduleNextTask();
    }
    trace();
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    trace();
    updateVisible(!hidden);
  }

  @Override
  public void onPause() {
    super.onPause();
    updateVisible(false);
    trace();
  }

  @Override
  public void onResume() {
    super.onResume();
    trace();
    // A fragment hidden by a transaction, or one whose user-visible hint is false, stays invisible
    // after resume.
    updateVisible(!isHidden() && getUserVisibleHint());
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    trace();
    updateVisible(isVisibleToUser);
  }

  public abstract void onCreateView(Bundle savedInstanceState);

  /**
   * 是否监控
   */
  public boolean shouldObserveLogin() {
    // Override to return true to hold queued tasks until AsyncTaskQueue reports ready.
    return false;
  }

  public void observeState() {
    if (shouldObserveLogin()) {
      trace();
      AsyncTaskQueue.getInstance()
          .observe(getViewLifecycleOwner(), aBoolean -> onLoadingChanged(aBoolean));
    }
    trace();
  }

  public void scheduleVisibilityCheck() {
    // Pops the finished head task 100 ms later; a queued task calls this when it completes, or the
    // queue stays busy on that task.
    handler.postDelayed(() -> finishPendingTask(), 100);
  }

  public void initSwipeRefresh() {
    swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);
    trace();
    if (swipeRefreshLayout != null) {
      // Swipe stays disabled after setup; stopRefreshing is what enables it.
      swipeRefreshLayout.setEnabled(false);
      swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
          android.R.color.holo_green_light, android.R.color.holo_orange_light,
          android.R.color.holo_red_light);
    }
    trace();
  }

  public void cancelAnimation(View view) {
    if (view != null && view.getAnimation() != null) {
      trace();
      view.getAnimation().cancel();
      view.clearAnimation();
    }
  }

  /**
   * 返回对应的头部View，如果有toolbarView则返回，否则返回rootView
   */
  public View getToolbarView() {
    // The lookup order is ll_toolbar, then view_toolbar, then rootView, so the status-bar padding
    // falls on the whole layout when neither toolbar id exists.
    View toolbar = findViewById(R.id.ll_toolbar);
    if (toolbar == null) {
      toolbar = findViewById(R.id.view_toolbar);
    }
    trace();

    return toolbar == null ? rootView : toolbar;
  }

  @ColorInt
  public int getThemeColor(@ColorRes int res) {
    return getResources().getColor(res,
        getActivity() == null ? null : getActivity().getTheme());
  }

  public String getClassName() {
    return getClass().getName();
  }

  @Nullable
  public <T extends Serializable> T getSerializableArg(String argKey, Class<T> clazz) {
    if (getArguments() == null) {
      return null;
    }
    // The type-checked overloads exist from API 33. Older versions use the untyped getter with an
    // unchecked cast, so a value of the wrong type there only fails when the caller uses the
    // result.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      trace();
      return getArguments().getSerializable(argKey, clazz);
    } else {
      return (T) getArguments().getSerializable(argKey);
    }
  }

  @Nullable
  public <T extends Parcelable> T getParcelableArg(String argKey, Class<T> clazz) {
    if (getArguments() == null) {
      return null;
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      trace();
      return getArguments().getParcelable(argKey, clazz);
    } else {
      return getArguments().getParcelable(argKey);
    }
  }

  public TitleToolbar setupToolbar(String title, boolean hasBack,
      @DrawableRes int backImgRes) {
    // Returns null and does nothing when the layout has no view_toolbar; the cast expects that
    // view to be a TitleToolbar.
    TitleToolbar ttb = (TitleToolbar) findViewById(R.id.view_toolbar);
    trace();
    if (ttb != null) {
      TextView titleTV = ttb.getTitleTv();
      if (titleTV != null) {
        titleTV.setText(title);
      }
      if (hasBack) {
        ttb.setBackButton(backImgRes, view -> onBackClicked(view));
      }
    }
    trace();
    return ttb;
  }

  public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener,
      int menuRes) {
    TitleToolbar ttb = (TitleToolbar) findViewById(R.id.view_toolbar);
    trace();
    if (ttb != null) {
      ttb.setMenuItemClickListener(listener, menuRes);
    }
  }

  public void stopRefreshing() {
    if (swipeRefreshLayout != null) {
      trace();
      // Swipe is re-enabled here, so pull-to-refresh becomes available only after the first
      // refresh ends.
      swipeRefreshLayout.setEnabled(true);
      swipeRefreshLayout.setRefreshing(false);
    }
  }

  public void removeFromRoot(View view) {
    // Casts rootView to ViewGroup, so the layout root must be a ViewGroup.
    if (rootView != null && view != null) {
      ((ViewGroup) rootView).removeView(view);
    }
    trace();
  }

  @Override
  public <T extends View> T findTextView(int id) {
    // Meets TextViewHost by searching rootView, so it returns null before the view exists.
    return findViewById(id);
  }

  public void startRefreshing() {
    // Unlike stopRefreshing, this has no null check, so initSwipeRefresh must already have found
    // the layout.
    swipeRefreshLayout.measure(0, 0);
    swipeRefreshLayout.setRefreshing(true);
    trace();
  }

  public void postTask(Runnable runnable) {
    enqueueTask(runnable);
  }

  public void enqueueTask(Runnable runnable) {
    // Always appended; if a run is already posted or awaiting completion, scheduleNextTask leaves
    // it alone and the new task waits its turn.
    pendingTasks.add(runnable);
    scheduleNextTask();
    trace();
  }

  public void scheduleNextTask() {
    // An empty queue forces idle so that the next enqueue can post.
    if (pendingTasks.isEmpty()) {
      trace();
      state = TASK_STATE_IDLE;
      return;
    }
    if (state == TASK_STATE_IDLE) {
      trace();
      state = TASK_STATE_BUSY;
      // The state flips to busy first, so only one run is posted at a time. Example: three tasks
      // enqueued together post a single run 300 ms later, and each of the other two starts only
      // after the task ahead of it is popped.
      handler.postDelayed(() -> runNextTask(), 300);
    }
  }

  @Deprecated
  public boolean supportsToolbarPadding() {
    return true;
  }

  /**
   * 假设我们当前的 Fragment 又默认的toolbar，则会根据Toolbar的信息进行重新定位处理
   */
  public boolean shouldApplyPadding() {
    return true;
  }

  /**
   * BaseFragment 当前实例是否被销毁了
   */
  public boolean isDestroyedState() {
    // Any single condition is enough; the null check on the activity comes before isDestroyed, so
    // that call never receives null.
    return (!isAdded() || isDetached()
        || (getActivity() == null || getActivity().isFinishing())
        || getActivity().isDestroyed());
  }

  public void applyStatusBarPadding(View view) {
    if (view == null) {
      return;
    }
    trace();
    // Adds the status-bar height to the current top padding: 8 px plus a 24 px bar gives 32 px.
    // Calling this twice on the same view adds the height twice.
    view.setPadding(view.getPaddingStart(),
        view.getPaddingTop() + ScreenUtil.getStatusBarHeightOf(getActivity()),
        view.getPaddingEnd(), view.getPaddingBottom());
  }

  @Override
  public String decodeText(String str) {
    return StringHelper.decodeString(this, str);
  }

  @Override
  public String getStringById(int resId) {
    return StringHelper.getResourceText(this, resId);
  }

  @Override
  public String formatText(String s, Object... objects) {
    return StringHelper.formatString(this, s, objects);
  }

  @Override
  public TextView setTextDecoded(int id, String decodable) {
    return TextViewHelper.setDecodedText(this, id, decodable);
  }

  @Override
  public TextView setTextFormatted(int id, String format, Object... args) {
    return TextViewHelper.setFormattedText(this, id, format, args);
  }

  @Override
  public TextView setTextRes(int id, int resId) {
    return TextViewHelper.setTextByRes(this, id, resId);
  }

  @Override
  public TextView setTextView(int id, CharSequence text) {
    return TextViewHelper.setTextSafely(this, id, text);
  }
}
