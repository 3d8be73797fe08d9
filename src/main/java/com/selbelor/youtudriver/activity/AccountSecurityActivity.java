/*
 * Account-security menu screen whose three rows each open a password-related screen. initView sets
 * the title and makes the toolbar's navigation button close the screen, and onViewClicked routes
 * each tap by the clicked view's id. The pay-password and security-question rows both open
 * ValidationPasswordActivity and differ only in an int "type" extra.
 */
package com.selbelor.youtudriver.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.base.BaseBarActivity;

public class AccountSecurityActivity extends BaseBarActivity {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.login_password_rl)
    RelativeLayout loginPasswordRl;
    @BindView(R.id.pay_password_rl)
    RelativeLayout payPasswordRl;
    @BindView(R.id.security_question_rl)
    RelativeLayout securityQuestionRl;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarColor(R.color.white)
                .titleBar(R.id.toolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_account_security;
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        toolbarTitle.setText("账号安全");
        // Finishing returns to whatever screen started this one.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * A single handler serves all three rows, and the switch has no default case, so an id left
     * out of this list is never routed.
     */
    @OnClick({R.id.login_password_rl, R.id.pay_password_rl, R.id.security_question_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_password_rl:
                // 登录密码
                startActivity(new Intent(this,ChangeLoginPasswordActivity.class));
                break;
            case R.id.pay_password_rl:
                // 支付密码
                startActivity(new Intent(this,ValidationPasswordActivity.class));
                break;
            case R.id.security_question_rl:
                // 密保问题
                Intent intent = new Intent(this,ValidationPasswordActivity.class);
                // This extra is the only difference from the pay-password case, whose intent
                // carries no "type" at all.
                intent.putExtra("type",2);
                startActivity(intent);
                break;
        }
    }
}
