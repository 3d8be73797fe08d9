/*
 * Lets a user reset a forgotten password using a phone number, an SMS code and a new password, or
 * move to one of two other recovery screens. Clicks on the bound views go through one handler.
 * That handler checks the phone field before any network call or screen change. Requesting a code
 * calls getVerCode, which starts the button's countdown when the server reports success.
 * Submitting runs local checks and then calls resetPassword, and the screen closes when the server
 * accepts the reset. Both requests show a progress dialog on subscribe and dismiss it in onNext,
 * onError and onComplete.
 */
package com.selbelor.youtudriver.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.Bean.BaseBean;
import com.selbelor.youtudriver.Bean.RegisterBena;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.base.BaseBarActivity;
import com.selbelor.youtudriver.utils.net.RequestUtils;
import com.selbelor.youtudriver.weight.CountDownButton;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ForgetPasswordActivity extends BaseBarActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.password_et)
    EditText passwordEt;
    @BindView(R.id.code_et)
    EditText codeEt;
    @BindView(R.id.clean_phone_img)
    ImageView cleanPhoneImg;
    @BindView(R.id.get_verification_code_btn)
    CountDownButton getVerificationCodeBtn;
    @BindView(R.id.forgot_the_secret_issue_tv)
    TextView forgotTheSecretIssueTv;
    @BindView(R.id.recover_passwords_through_secret_issues_tv)
    TextView recoverPasswordsThroughSecretIssuesTv;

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
        return R.layout.activity_forgetpassword;
    }


    @Override
    public void initView() {
        super.initView();
        // Binding has to happen before toolbarTitle and toolbar are used below, because until then
        // those fields are null.
        ButterKnife.bind(this);
        toolbarTitle.setText(getString(R.string.forget_password));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * One handler serves all five clickable views. get_it_back_now_btn has no field in this class
     * and is wired only through this annotation.
     */
    @OnClick({R.id.clean_phone_img, R.id.get_verification_code_btn, R.id.forgot_the_secret_issue_tv, R.id.recover_passwords_through_secret_issues_tv, R.id.get_it_back_now_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clean_phone_img:
                phoneEt.setText("");
                break;
            case R.id.get_verification_code_btn:
                // The length is checked on the untrimmed text, while getVerCode trims the number
                // before sending it.
                if (!TextUtils.isEmpty(phoneEt.getText().toString()) && phoneEt.getText().toString().length() == 11) {
                    getVerCode();
                } else {
                    App.toast("请输入11位手机号");
                }
                break;
            case R.id.forgot_the_secret_issue_tv:
                if (!TextUtils.isEmpty(phoneEt.getText().toString()) && phoneEt.getText().toString().length() == 11) {
                    // Both jump cases use the same 11-character rule because they pass the phone
                    // number on as the "mobile" extra.
                    jumpToContactCustomerServiceActivity();//客服
                } else {
                    App.toast("请输入11位手机号");
                }
                break;
            case R.id.recover_passwords_through_secret_issues_tv:
                if (!TextUtils.isEmpty(phoneEt.getText().toString()) && phoneEt.getText().toString().length() == 11) {
                    jumpToRecoverPasswordsThroughSecretIssuesActivity();//通过密保找回
                } else {
                    App.toast("请输入11位手机号");
                }
                break;
            case R.id.get_it_back_now_btn:
                /**
                 * 立即找回密码
                 */
                String phone = phoneEt.getText().toString();
                String pwd = passwordEt.getText().toString();
                String code = codeEt.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    App.toast("手机号不能为空");
                } else if (phone.trim().length() != 11) {
                    App.toast("手机号不正确");
                } else if (TextUtils.isEmpty(pwd)) {
                    App.toast("新密码不能为空");
                } else if (pwd.length() < 6) {
                    App.toast("新密码小于6位");
                } else if (TextUtils.isEmpty(code)) {
                    App.toast("请输入验证码");
                } else if (code.length() < 6) {
                    App.toast("验证码小于6位");
                } else {
                    resetPassword();

                }
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void getVerCode() {
        String phone = phoneEt.getText().toString().trim();
        // "23" is passed as-is along with the trimmed phone number. The dialog shown in
        // onSubscribe is dismissed on each of the other three callbacks.
        RequestUtils.getregistCode(this, "23", phone, new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(BaseBean baseBean) {
                dismissProcessDialog();
                // The 60-second countdown starts only when the server reports success. Otherwise
                // the button stays usable for a retry.
                if (1 == baseBean.getCode()) {
                    getVerificationCodeBtn.startCountDown(60);
                }
                Toast.makeText(ForgetPasswordActivity.this, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Throwable e) {
                // A failed request shows no message and does not start the countdown, so the user
                // can tap again.
                dismissProcessDialog();

            }

            @Override
            public void onComplete() {
                dismissProcessDialog();
            }
        });
    }

    private void resetPassword(){
        String phone = phoneEt.getText().toString().trim();
        String password=passwordEt.getText().toString().trim();
        String code=codeEt.getText().toString().trim();

        // The arguments go in the order phone, "3", code, password.
        RequestUtils.passwordReset(this, phone,"3",code,password,new Observer<RegisterBena>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(RegisterBena loginBean) {
                dismissProcessDialog();
                Toast.makeText(ForgetPasswordActivity.this, loginBean.getMsg(), Toast.LENGTH_SHORT).show();
                // Only code 1 closes this screen. Any other code keeps the fields filled, so the
                // user can correct them after reading the server's message.
                if(loginBean.getCode()==1){
                    finish();
                }

            }

            @Override
            public void onError(Throwable e) {
                dismissProcessDialog();
                // Network or parsing failures show a fixed retry message, because no server
                // message is available.
                App.toast("修改失败，请稍后重试");
            }


            @Override
            public void onComplete() {
                dismissProcessDialog();
            }
        });
    }


    //通过密保找回
    private void jumpToRecoverPasswordsThroughSecretIssuesActivity() {

        // The raw phone text is sent together with type 2. The receiving screen decides how to use
        // these extras.
        Intent intent = new Intent(this, SettingSecurityQuestionActivity.class);
        intent.putExtra("mobile",phoneEt.getText().toString());
        intent.putExtra("type",2);
        startActivity(intent);
    }


    //忘记密保
    private void jumpToContactCustomerServiceActivity() {
        // Only the mobile extra is passed, and it is not trimmed.
        Intent intent = new Intent(this, ContactCustomerServiceActivity.class);
        intent.putExtra("mobile",phoneEt.getText().toString());
        startActivity(intent);
    }
}
