/*
 * Shows a loading dialog with a spinning image. The dialog is built lazily on the first showDialog
 * call and reused afterwards; hideDialog dismisses it and stops the animation.
 */
package com.selbelor.youtudriver.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.selbelor.youtudriver.R;

/**
 * fileName: LotteryProgressDialog
 * describe: 加载动画
 */

public class LotteryProgressDialog {
    private Context context;
    public LotteryProgressDialog(Context context) {
        this.context = context;
    }

    private Dialog mProgressDialog = null;
    private View mView;
    private ImageView mDialogView;

    /**
     * The animation starts only when the dialog was not already showing, so repeated calls don't
     * restart the spin.
     */
    public void showDialog() {
        if (mProgressDialog == null) {
            initDialogParam();
        }
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
            // 利用动画实现旋转效果
            Animation circle_anim = AnimationUtils.loadAnimation(context, R.anim.load_anim);
            LinearInterpolator interpolator = new LinearInterpolator();
            circle_anim.setInterpolator(interpolator);
            if (circle_anim != null)
                mDialogView.startAnimation(circle_anim);
        }
    }

    /**
     * 初始化弹框参数
     */
    private void initDialogParam() {
        // The empty onBackPressed swallows the back key and outside touches are disabled. The
        // later setCancelable(true) replaces the earlier false, but neither user gesture cancels
        // the dialog.
        mProgressDialog = new Dialog(context, R.style.progress_dialog) {
            @Override
            public void onBackPressed() {
            }
        };
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        // 设置布局
        mView = View.inflate(context, R.layout.dialog_loading_0, null);
        mDialogView = (ImageView) mView.findViewById(R.id.dialog_load);
        mProgressDialog.setContentView(mView);
        mProgressDialog.setCancelable(true);
    }

    public void hideDialog() {
        // Does nothing if the dialog was never created or is already hidden.
        if(mProgressDialog!=null&&mProgressDialog.isShowing()){
            mProgressDialog.dismiss();
            mDialogView.clearAnimation();
        }
    }
}
