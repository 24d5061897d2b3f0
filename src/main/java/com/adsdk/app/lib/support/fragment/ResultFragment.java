/*
 * Stores listeners in the static ActivityResultHelper.callbacks map, which is shared with
 * LegacyResultFragment, so request codes must not clash across both fragments.
 * startActivityForResult registers the listener and then launches. onActivityResult dispatches by
 * request code.
 */
package com.adsdk.app.lib.support.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import app.result.ActivityResultListener;
import app.result.ActivityResultHelper;

// 接收 Activity 返回值并按请求码分发给回调的 Fragment（androidx 版）。
public class ResultFragment extends Fragment {
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        SparseArray<ActivityResultListener> listeners = ActivityResultHelper.callbacks;
        ActivityResultListener listener = listeners.get(requestCode);
        // With no listener stored for this code, for example for a request started another way,
        // nothing is dispatched or removed.
        if (listener != null) {
            // 显式把返回值分发给对应回调后再移除
            listener.onActivityResult(resultCode, intent);
            listeners.remove(requestCode);
        }
    }

    // 记录回调后发起 startActivityForResult
    public void startActivityForResult(int code, Intent intent, Bundle options, ActivityResultListener listener) {
        // The listener is stored before launching; an existing listener under the same code is
        // overwritten.
        ActivityResultHelper.callbacks.put(code, listener);
        startActivityForResult(intent, code, options);
    }
}
