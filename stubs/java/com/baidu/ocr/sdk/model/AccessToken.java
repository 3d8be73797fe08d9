// Stand-in for Baidu OCR com.baidu.ocr.sdk.model.AccessToken (recognition service, not served by any registry).
package com.baidu.ocr.sdk.model;

/**
 * The token the service would grant; the stand-in makes and checks no key, so it holds nothing.
 */
public class AccessToken {
}
