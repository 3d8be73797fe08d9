/*
 * The lifecycle builds the dialog in order. onCreate chooses a titleless style, and onCreateView
 * inflates the subclass layout and passes it to bindView before returning it. onStart then resizes
 * and docks the window. show(FragmentManager) adds the dialog under one fixed tag.
 */
package com.selbelor.youtudriver.base;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.selbelor.youtudriver.R;

/**
 * 底部弹出的对话框：全屏宽，贴在屏幕底部。子类给出布局 getLayoutRes，在 bindView 里找控件；
 * getHeight 返回大于 0 的像素值时用作高度，否则高度随内容。
 */
public abstract class BaseBottomDialog extends DialogFragment {
    private static final String TAG = "base_bottom_dialog";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle takes effect only before the dialog is created, which is why it sits in
        // onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BaseBottomDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because DialogFragment adds the returned view itself; container
        // only supplies layout params.
        View v = inflater.inflate(getLayoutRes(), container, false);
        bindView(v);
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        // super.onStart has shown the dialog by now, so these attributes override the ones the
        // style gave the window.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Any value of zero or below means wrap content, e.g. the default -1 gives
            // WRAP_CONTENT and 600 gives 600px.
            params.height = getHeight() > 0 ? getHeight() : WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
    }

    @LayoutRes
    public abstract int getLayoutRes();

    public abstract void bindView(View v);

    /**
     * 对话框高度（像素），-1 表示随内容
     */
    public int getHeight() {
        return -1;
    }

    public void show(FragmentManager fragmentManager) {
        // Every instance shares this tag, so findFragmentByTag cannot tell apart two of these
        // dialogs shown at once.
        show(fragmentManager, TAG);
    }
}
