/*
 * Confirmation screen for a cooperation application, reusing the layout of the plain application
 * success screen. It paints a white status bar with dark icons. It binds its views itself in
 * initView and then overwrites the title and the two content lines with its own texts. The back
 * arrow closes the screen, and the button opens MainActivity.
 */
package com.selbelor.youtudriver.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.base.BaseBarActivity;

/**
 * 合作申请成功页面
 */
public class SubmitCooperationApplicationSuccessActivity extends BaseBarActivity {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.already_sumbit_application_ll)
    LinearLayout alreadySumbitApplicationLl;
    @BindView(R.id.back_to_login_btn)
    Button backToLoginBtn;
    @BindView(R.id.tv_content_1)
    TextView tvContent1;
    @BindView(R.id.tv_content_2)
    TextView tvContent2;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // mImmersionBar is prepared by the base class; titleBar with the toolbar id makes
        // ImmersionBar keep the toolbar clear of the status bar, and dark font keeps the icons
        // readable on white.
        mImmersionBar.statusBarColor(R.color.white) .titleBar(R.id.toolbar) .statusBarDarkFont(true).init();
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_submit_applicition_success;
    }

    @Override
    public void initView() {
        super.initView();
        // Binding must happen here, before the bound fields are used on the next lines, or they
        // would still be null.
        ButterKnife.bind(this);
        toolbarTitle.setText("申请成功");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // These two texts replace the shared layout's default content so the same layout reads as
        // a cooperation result.
        tvContent1.setText("合作申请成功");
        tvContent2.setText("请等待我们与您联系");
    }

    @OnClick(R.id.back_to_login_btn)
    public void onViewClicked() {
        // Unlike the other success screen, this handler does not call finish() itself.
        openActivity(MainActivity.class);
    }
}
