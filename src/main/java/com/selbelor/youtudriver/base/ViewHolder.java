package com.selbelor.youtudriver.base;

import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holds a fragment's root view, inflated once from its layout.
 */
public class ViewHolder {
    private final View mRootView;

    public ViewHolder(LayoutInflater inflater, ViewGroup container, @LayoutRes int layoutId) {
        mRootView = inflater.inflate(layoutId, container, false);
    }

    public View getRootView() {
        return mRootView;
    }
}
