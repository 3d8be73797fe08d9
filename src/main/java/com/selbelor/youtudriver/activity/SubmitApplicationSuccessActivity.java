/*
 * Confirmation screen shown after an application is submitted. It sets the toolbar title, and the
 * back arrow only closes the screen. The button opens LoginActivity and then closes this screen.
 */
package com.selbelor.youtudriver.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.base.BaseActivity;

/**
 * 申请提交成功页面
 */
public class SubmitApplicationSuccessActivity extends BaseActivity {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.already_sumbit_application_ll)
    LinearLayout alreadySumbitApplicationLl;
    @BindView(R.id.back_to_login_btn)
    Button backToLoginBtn;

    @Override
    protected int layoutId() {
        return R.layout.activity_submit_applicition_success;
    }

    @Override
    public void initView() {
        super.initView();
        // The title comes from a string resource; the cooperation success screen reuses this
        // layout but sets its texts directly.
        toolbarTitle.setText(getString(R.string.submit_application_success));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Nothing is fetched: the screen shows only static content.
     */
    @Override
    protected void loadData() {

    }

    /**
     * LoginActivity is started before finish(), so pressing back from login does not return to
     * this confirmation.
     */
    @OnClick(R.id.back_to_login_btn)
    public void onViewClicked() {
        Intent i = new Intent(SubmitApplicationSuccessActivity.this, LoginActivity.class);
        startActivity(i);
        finish();
    }
}
