// Stand-in for Baidu OCR com.baidu.ocr.sdk.exception.OCRError (recognition service, not served by any registry).
package com.baidu.ocr.sdk.exception;

/**
 * A failed OCR call.
 */
public class OCRError extends Exception {

    public OCRError(String message) {
        super(message);
    }
}
