// Stand-in for Baidu OCR com.baidu.ocr.sdk.model.IDCardResult (recognition service, not served by any registry).
package com.baidu.ocr.sdk.model;

import java.util.Map;

/**
 * Fields recognised on an ID card. A field missing from the card gives null.
 */
public class IDCardResult {
    private final Map<String, String> fields;

    /**
     * Keys: name, gender, ethnic, idNumber, address, signDate, expiryDate, issueAuthority.
     */
    public IDCardResult(Map<String, String> fields) {
        this.fields = fields;
    }

    private Word word(String key) {
        String value = fields.get(key);
        return value == null ? null : new Word(value);
    }

    public Word getName() {
        return word("name");
    }

    public Word getGender() {
        return word("gender");
    }

    public Word getEthnic() {
        return word("ethnic");
    }

    public Word getIdNumber() {
        return word("idNumber");
    }

    public Word getAddress() {
        return word("address");
    }

    public Word getSignDate() {
        return word("signDate");
    }

    public Word getExpiryDate() {
        return word("expiryDate");
    }

    public Word getIssueAuthority() {
        return word("issueAuthority");
    }
}
