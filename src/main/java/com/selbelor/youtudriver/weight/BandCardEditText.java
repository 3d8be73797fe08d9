/*
 * Formats a bank card number as it is typed. After each change, the watcher strips spaces,
 * regroups the characters in blocks of four and writes the result back, moving the cursor to the
 * end. getBankCardText removes the spaces again to give the bare number.
 */
package com.selbelor.youtudriver.weight;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * 银行卡号输入框：输入时每 4 位加一个空格，getBankCardText 取回不带空格的卡号。
 */
public class BandCardEditText extends AppCompatEditText {
    /**
     * True while the watcher rewrites the text. s.replace triggers afterTextChanged again, and
     * this flag makes that nested call return at once instead of recursing.
     */
    private boolean mFormatting;

    public BandCardEditText(Context context) {
        super(context);
        init();
    }

    public BandCardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BandCardEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mFormatting) {
                    return;
                }
                String digits = s.toString().replace(" ", "");
                StringBuilder formatted = new StringBuilder();
                // A space goes before indices 4, 8, 12 and so on, e.g. "620000000" becomes "6200
                // 0000 0".
                for (int i = 0; i < digits.length(); i++) {
                    if (i > 0 && i % 4 == 0) {
                        formatted.append(' ');
                    }
                    formatted.append(digits.charAt(i));
                }
                // Rewrites only when the grouping differs, so already formatted text causes no
                // further change. If a space is deleted, e.g. "6200 0" to "62000", the text is
                // regrouped back to "6200 0".
                if (!formatted.toString().equals(s.toString())) {
                    mFormatting = true;
                    s.replace(0, s.length(), formatted);
                    mFormatting = false;
                    // The cursor goes to the end after each rewrite, even when the edit was made
                    // in the middle.
                    setSelection(s.length());
                }
            }
        });
    }

    /**
     * 不带空格的卡号，如 "6200 0000 0000" 返回 "620000000000"
     */
    public String getBankCardText() {
        return getText() == null ? "" : getText().toString().replace(" ", "");
    }
}
