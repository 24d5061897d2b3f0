/*
 * Same request-code dispatch as ResultFragment, built on the platform android.app.Fragment.
 * startActivityForResult stores the listener in the shared ActivityResultHelper.callbacks map
 * under its code and then launches. onActivityResult looks the code up, calls the listener once
 * and removes it.
 */
package com.adsdk.app.lib.support.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import app.result.ActivityResultListener;
import app.result.ActivityResultHelper;

// 基于 android.app.Fragment 的同类实现。
public class LegacyResultFragment extends Fragment {
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 将系统返回结果按请求码转发给调用方
        SparseArray<ActivityResultListener> listeners = ActivityResultHelper.callbacks;
        ActivityResultListener listener = listeners.get(requestCode);
        if (listener != null) {
            listener.onActivityResult(resultCode, intent);
            // Removing the entry after the call makes each listener fire once; results with
            // unknown codes are ignored.
            listeners.remove(requestCode);
        }
    }

    // 记录回调后发起 startActivityForResult
    public void startActivityForResult(int code, Intent intent, Bundle options, ActivityResultListener listener) {
        // A second request with the same code replaces the earlier listener, which then never
        // fires.
        ActivityResultHelper.callbacks.put(code, listener);
        startActivityForResult(intent, code, options);
    }
}
