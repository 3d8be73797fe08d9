package com.selbelor.youtudriver.weight.walletpayview;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.selbelor.youtudriver.R;

/**
 * 从屏幕底部弹出 InputPwdView 的对话框。show 时清空上次输入；窗口动画可由
 * getMyInputDialogBuilder().setAnimStyle 设置。
 */
public class MyInputPwdUtil {
    private final Dialog mDialog;
    private final InputPwdView mInputPwdView;
    private final MyInputDialogBuilder mBuilder = new MyInputDialogBuilder();

    public MyInputPwdUtil(Context context) {
        mInputPwdView = new InputPwdView(context);
        mDialog = new Dialog(context, R.style.BaseBottomDialogStyle);
        mDialog.setContentView(mInputPwdView);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public MyInputDialogBuilder getMyInputDialogBuilder() {
        return mBuilder;
    }

    public void setListener(InputPwdView.InputPwdListener listener) {
        mInputPwdView.setListener(listener);
    }

    public void show() {
        mInputPwdView.clear();
        mDialog.show();
    }

    public void hide() {
        mDialog.dismiss();
    }

    /**
     * 对话框外观设置
     */
    public class MyInputDialogBuilder {
        /**
         * @param animStyle 窗口进出动画的 style
         */
        public MyInputDialogBuilder setAnimStyle(@StyleRes int animStyle) {
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(animStyle);
            }
            return this;
        }
    }
}
