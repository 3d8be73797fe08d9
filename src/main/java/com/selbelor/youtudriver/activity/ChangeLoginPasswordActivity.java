/*
 * Lets the user change the login password through three password fields, each with a checkbox that
 * toggles whether its text is shown, and a confirm button. onViewClicked checks the fields in
 * order (current, new, confirmation) and stops at the first failure with a toast. Only when all
 * checks pass does changePassword send the values through RequestUtils. A progress dialog is shown
 * while the request runs, and the screen closes only when the server answers with code 1.
 */
package com.selbelor.youtudriver.activity;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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

/**
 * 修改登录密码
 */
public class ChangeLoginPasswordActivity extends BaseBarActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.et_old_pwd)
    EditText etOldPwd;
    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.et_new_pwd_two)
    EditText etNewPwdTwo;
    @BindView(R.id.ok_btn)
    Button okBtn;
    @BindView(R.id.pwd_cb_1)
    CheckBox pwdCb1;
    @BindView(R.id.pwd_cb_2)
    CheckBox pwdCb2;
    @BindView(R.id.pwd_cb_3)
    CheckBox pwdCb3;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarColor(R.color.white).titleBar(R.id.toolbar).statusBarDarkFont(true, 0.2f).init();

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_change_login_password;
    }

    @Override
    public void initView() {
        // Binding must come before any view field is touched, because the listeners set up below
        // all use the bound fields.
        ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbarTitle.setText("修改登录密码");
        pwdCb1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // 如果选中，显示密码
                    etOldPwd.setInputType(144);
                } else {
                    // 否则隐藏密码
                    etOldPwd.setInputType(129);
                }
                // The input type changes while the field may already hold text, so with text
                // present the caret is put at its end, for example index 6 after "abc123"; empty
                // text is skipped.
                if (!TextUtils.isEmpty(etOldPwd.getText().toString())) {
                    etOldPwd.setSelection(etOldPwd.getText().toString().length());
                }
            }
        });
        // Same show and hide toggle as pwdCb1, applied to the new password field.
        pwdCb2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // 如果选中，显示密码
                    etNewPwd.setInputType(144);
                } else {
                    // 否则隐藏密码
                    etNewPwd.setInputType(129);
                }
                if (!TextUtils.isEmpty(etNewPwd.getText().toString())) {
                    etNewPwd.setSelection(etNewPwd.getText().toString().length());
                }
            }
        });
        // Same toggle again, for the confirmation field.
        pwdCb3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // 如果选中，显示密码
                    etNewPwdTwo.setInputType(144);
                } else {
                    // 否则隐藏密码
                    etNewPwdTwo.setInputType(129);
                }
                if (!TextUtils.isEmpty(etNewPwdTwo.getText().toString())) {
                    etNewPwdTwo.setSelection(etNewPwdTwo.getText().toString().length());
                }
            }
        });
    }

    @OnClick(R.id.ok_btn)
    public void onViewClicked() {
        String oldPwd = etOldPwd.getText().toString();
        String newPwd = etNewPwd.getText().toString();
        String newPwdTwo = etNewPwdTwo.getText().toString();

        // Checks run in a fixed order and only the first failure is reported. For example, a
        // current password of "12345" toasts the 6-character minimum and the new fields are never
        // looked at. Only emptiness and a minimum length of 6 are checked here; the new password
        // and its confirmation are sent as typed, without being compared to each other.
        if (TextUtils.isEmpty(oldPwd)) {
            App.toast("当前密码不能为空");
        } else {
            if (oldPwd.length() < 6) {
                App.toast("当前密码不得小于6位");
            } else {
                if (TextUtils.isEmpty(newPwd)) {
                    App.toast("新密码不能为空");
                } else {
                    if (newPwd.length() < 6) {
                        App.toast("新密码不得小于6位");
                    } else {
                        if (TextUtils.isEmpty(newPwdTwo)) {
                            App.toast("确认密码不能为空");
                        } else {
                            if (newPwdTwo.length() < 6) {
                                App.toast("确认密码不得小于6位");
                            } else {
                                changePassword(oldPwd, newPwd, newPwdTwo);
                            }
                        }
                    }
                }
            }
        }
    }

    private void changePassword(String oldPwd, String newPwd, String newPwdTwo) {
        // The request carries all three strings. onSubscribe shows the progress dialog, which is
        // dismissed in onComplete on success or in onError on failure, so onNext does not dismiss
        // it itself.
        RequestUtils.changePassword(this, oldPwd, newPwd, newPwdTwo, new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(BaseBean baseBean) {
                // The server message is toasted for every response. Only code 1 closes the screen;
                // any other code leaves the user on the form to retry.
                App.toast(baseBean.getMsg());
                if (baseBean.getCode() == 1) {
                    finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissProcessDialog();
                App.toast("修改失败，请稍后重试");
            }

            @Override
            public void onComplete() {
                dismissProcessDialog();

            }
        });

    }
}
