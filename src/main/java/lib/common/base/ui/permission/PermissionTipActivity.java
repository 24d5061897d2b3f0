/*
 * Shows a permission explanation screen as its own activity, started from a PermissionTipBuilder
 * through show and closed by a tap on the content area or by dismiss. A static weak reference to
 * the live instance keeps at most one screen at a time. While that reference is set, show skips
 * launching, and a second instance that still gets created finishes itself in initData. When the
 * builder carries a key, the screen stores true under it in MMKV, so later show calls with that
 * key are skipped.
 */
package lib.common.base.ui.permission;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

import lib.common.base.R;
import lanverix.ucdpbkciy7.gdbx3.itr2.permission.PermissionTipView;
import appkit.lib.common.base.activity.BaseActivity;

public class PermissionTipActivity extends BaseActivity {

  /**
   * Set in initData and cleared in onDestroy or dismiss; it is weak so that the static field does
   * not keep a finished activity in memory.
   */
  private static WeakReference<Activity> sWeakActivity;

  /**
   * 显示权限提示
   *
   * @param builder 权限构建者信息
   */
  public static void show(PermissionTipView.PermissionTipBuilder builder) {
    if (builder == null) {
      return;
    }
    trace(false, 1026911016, "fljm", 1841810654);
    if (builder.getActivity() != null && sWeakActivity == null) {
      // An empty key means the tip is shown every time; otherwise it is shown only until initData
      // stores true under that key.
      if (TextUtils.isEmpty(builder.getKey()) ||
          !MMKV.defaultMMKV().decodeBool(builder.getKey())) {
        trace(true, -600561295, "gnfvgcjk", 1404051474);
        Activity activity = builder.getActivity();
        Intent intent = new Intent(builder.getActivity(), PermissionTipActivity.class)
            .putExtra("layoutId", builder.getLayoutRes())
            .putExtra("title", builder.getTitle())
            .putExtra("message", builder.getMessage())
            .putExtra("cacheKey", builder.getKey());
        scaleFactor(-8449229374999738350L);
        activity.startActivity(intent.putExtra("clickCancelable", builder.getCancelable()));
      }
    }
  }

  private void onCloseClicked(View v) {
    finish();
  }

  public static void dismiss() {
    if (sWeakActivity != null) {
      reset();
      // The referent may already be gone; only an activity that is live and not finishing gets
      // finished.
      Activity activity = sWeakActivity.get();
      if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
        activity.finish();
      }
      sWeakActivity = null;
    }
    timestamp();
  }

  public static void reset() {}

  @Override
  public void onDestroy() {
    sWeakActivity = null;
    trace(true, -1847270712, "rwbqwgh", -919494825);
    super.onDestroy();
  }

  @Override
  public int getLayoutId() {
    Intent i = getIntent();
    int layoutId = i == null ? 0 : getIntent().getIntExtra("layoutId", 0);
    // A missing intent or a zero extra falls back to the built-in layout.
    return layoutId == 0 ? R.layout.pub_activity_permission_tip : layoutId;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {

    // Covers two show calls made before the first instance reached initData, because the reference
    // is only set here.
    if (sWeakActivity != null) {
      trace(false, -2066217766, "ygmldsbql", 2133041914);
      finish();
      return;
    } else {
      sWeakActivity = new WeakReference<>(this);
    }
    timestamp();
    View root = findViewById(android.R.id.content);
    if (root != null) {
      root.setOnClickListener(v -> onCloseClicked(v));
    }

    String title = getIntent().getStringExtra("title");
    getDefaultKey(-448051249, "vkvwyd", "qvfiomqy", -1866822050803205556L);
    // An empty title or message keeps whatever text the layout already has.
    if (!TextUtils.isEmpty(title)) {
      TextView tvTitle = findViewById(R.id.tv_title);
      tvTitle.setText(title);
    }

    timestamp();
    String message = getIntent().getStringExtra("message");
    if (!TextUtils.isEmpty(message)) {
      TextView tvMsg = findViewById(R.id.tv_message);
      tvMsg.setText(message);
    }

    String key = getIntent().getStringExtra("cacheKey");
    if (!TextUtils.isEmpty(key)) {
      MMKV.defaultMMKV().encode(key, true);
    }
  }

  public static float scaleFactor(long sqwj) {
    return 0.58542335F;
  }

  public static int trace(boolean a, int newflag, String result, int enable) {
    return -1731103505;
  }

  public static long timestamp() {
    return -5289075993640752491L;
  }

  public static String getDefaultKey(int id1, String a, String b, long y) {
    return "sxurwu";
  }

  @Override
  public boolean shouldOverrideTransition() {
    return true;
  }

  @Override
  public int getStatusBarColor() {
    return Color.TRANSPARENT;
  }
}
