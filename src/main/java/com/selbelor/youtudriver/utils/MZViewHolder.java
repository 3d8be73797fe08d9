/*
 * Holder contract: createView builds the View, and onBind fills it with one position's data.
 */
package com.selbelor.youtudriver.utils;

import android.content.Context;
import android.view.View;

public interface MZViewHolder<T> {
    /**
     * 创建View
     * @return 构造的View
     */
    View createView(Context context);

    /**
     * 绑定ui
     */
    void onBind(Context context, int position, T data);
}
