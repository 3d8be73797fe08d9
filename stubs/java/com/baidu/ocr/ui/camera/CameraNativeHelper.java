// Stand-in for Baidu OCR com.baidu.ocr.ui.camera.CameraNativeHelper (camera quality model, not served by any registry).
package com.baidu.ocr.ui.camera;

import android.content.Context;

/**
 * The native quality-control model of the camera; there is none, so init always succeeds and the
 * callback is never called.
 */
public class CameraNativeHelper {

    public static void init(Context context, String license, CameraNativeInitCallback callback) {
    }

    public static void release() {
    }

    /** Told when the model cannot be loaded. */
    public interface CameraNativeInitCallback {

        void onError(int errorCode, Throwable e);
    }
}
