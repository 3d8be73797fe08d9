// Stand-in for Baidu OCR com.baidu.ocr.sdk.OnResultListener (recognition service, not served by any registry).
package com.baidu.ocr.sdk;

import com.baidu.ocr.sdk.exception.OCRError;

/**
 * Result of an OCR call, given on the main thread.
 */
public interface OnResultListener<T> {

    void onResult(T result);

    void onError(OCRError error);
}
