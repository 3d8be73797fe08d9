package com.selbelor.youtudriver.weight;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.StyleRes;

/**
 * Dialog showing a caller-chosen layout in a caller-chosen theme; the caller finds and wires the
 * views itself after show().
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, @StyleRes int themeResId, @LayoutRes int layoutResId) {
        super(context, themeResId);
        setContentView(layoutResId);
    }
}
