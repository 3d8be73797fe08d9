/*
 * Asks the user to re-enter their password, checks it with the server, and on success hands it to
 * the next screen. The int extra "type" picks that screen: 0, which is also the default when the
 * extra is absent, opens ChangePayPasswordActivity, and any other value opens
 * SettingSecurityQuestionActivity. Both receive the password as the "pwd" extra, and this screen
 * finishes. Empty input and input shorter than six characters are rejected locally before any
 * request.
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.Bean.BaseBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.base.BaseBarActivity;
import com.selbelor.youtudriver.utils.net.RequestUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ValidationPasswordActivity extends BaseBarActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.next_btn)
    Button nextBtn;
    @BindView(R.id.et_pwd)
    EditText etPwd;

    private int type;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarColor(R.color.white).titleBar(R.id.toolbar)
                .statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ValidationPasswordActivity.this.finish();
            }
        });
        toolbarTitle.setText("验证密码");
        // Read once here; checkpassword uses it later to choose the destination.
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_validation_password;
    }

    @OnClick(R.id.next_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.next_btn:
                if (TextUtils.isEmpty(etPwd.getText().toString())) {
                    App.toast("请输入密码");
                } else if (etPwd.getText().toString().length()<6) {
                    App.toast("密码不得小于6位");
                } else {
                    checkpassword(etPwd.getText().toString());
                }
                break;
        }
    }

    /**
     * pwd is final so the observer can pass it on to the next screen.
     */
    private void checkpassword(final String pwd) {
        RequestUtils.checkpassword(ValidationPasswordActivity.this, pwd, new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(BaseBean baseBean) {
                // Code 1 means the server accepted the password. Any other code shows the server
                // message and keeps the user here to retry.
                if (baseBean.getCode() == 1) {
                    if (type == 0) {
                        Intent intent = new Intent(ValidationPasswordActivity.this, ChangePayPasswordActivity.class);
                        intent.putExtra("pwd", pwd);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(ValidationPasswordActivity.this, SettingSecurityQuestionActivity.class);
                        intent.putExtra("pwd", pwd);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    App.toast(baseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissProcessDialog();
                // This message covers network and other request failures, not a wrong password.
                App.toast("验证失败，请检查网络后重试");
            }

            @Override
            public void onComplete() {
                // Closes the progress dialog opened in onSubscribe once a normal reply has ended.
                dismissProcessDialog();
            }
        });
    }
}
