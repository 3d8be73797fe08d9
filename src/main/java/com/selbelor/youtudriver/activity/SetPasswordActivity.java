/*
 * Final step of a password reset. It collects the new password and sends it with the mobile number
 * and three question and answer pairs received through the launch intent. The server's message is
 * shown whatever its code, and the screen closes only when the code is 1. The validation layout is
 * reused, with its title and button text changed in loadData.
 */
package com.selbelor.youtudriver.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.Bean.BaseBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.base.BaseActivity;
import com.selbelor.youtudriver.utils.net.RequestUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 重置密码
 */
public class SetPasswordActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.next_btn)
    Button nextBtn;

    @Override
    protected int layoutId() {
        // This layout is shared with the validation screen, so its title and button text are
        // replaced in loadData.
        return R.layout.activity_validation_password;
    }

    @Override
    protected void loadData() {
        // The toolbar's navigation icon closes the screen without sending anything.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbarTitle.setText("重置密码");
        nextBtn.setText("确定");
    }

    @OnClick(R.id.next_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.next_btn:
                // Only an empty field is rejected. Any non-empty text, including spaces, is sent.
                if(TextUtils.isEmpty(etPwd.getText().toString())){
                    App.toast("请输入密码");
                }else{
                    setPasswordSecurityUpdate(etPwd.getText().toString());
                }
                break;
        }
    }

    /**
     * 设置新密码，的那个界面的确定执行的请求
     *
     * @param pwd
     */
    private void setPasswordSecurityUpdate(String pwd) {
        // All seven extras come from the launching screen. A missing one is read as null and
        // passed on in that form.
        Intent intent = getIntent();
        String mobile = intent.getStringExtra("mobile");
        String q1 = intent.getStringExtra("q1");
        String q2 = intent.getStringExtra("q2");
        String q3 = intent.getStringExtra("q3");
        String a1 = intent.getStringExtra("a1");
        String a2 = intent.getStringExtra("a2");
        String a3 = intent.getStringExtra("a3");
        RequestUtils.setPasswordSecurityUpdate(SetPasswordActivity.this, mobile, q1, q2, q3, a1, a2,
                a3, pwd, new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showProcessDialog();
                    }

                    @Override
                    public void onNext(BaseBean loginBean) {
                        // The dialog is closed before the message is shown. onError and onComplete
                        // also close it.
                        dismissProcessDialog();
                        App.toast(loginBean.getMsg());
                        // Only code 1 closes the screen. Other codes keep it open so the user can
                        // try again.
                        if (loginBean.getCode() == 1) {
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only closes the dialog and gives the user no message.
                        dismissProcessDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissProcessDialog();
                    }
                });

    }
}
