// Stand-in for Baidu OCR com.baidu.ocr.sdk.model.Word (recognition service, not served by any registry).
package com.baidu.ocr.sdk.model;

/**
 * One recognised field; toString gives its text.
 */
public class Word {
    private final String words;

    Word(String words) {
        this.words = words;
    }

    @Override
    public String toString() {
        return words;
    }
}
