/*
 * Callback through which ActivityResultHelper hands back one activity result.
 */
package app.result;

import android.content.Intent;

/**
 * Result of an activity started through {@link ActivityResultHelper}.
 */
public interface ActivityResultListener {
    /**
     * resultCode is the started activity's result code; data is its result intent and may be null.
     */
    void onActivityResult(int resultCode, Intent data);
}
