/*
 * Changes the account's phone number in two steps, tracked by state. In step 1 the current number
 * from App's user info is shown read-only, the user requests a code of type "33", and verityCode
 * checks it. On success the form resets for step 2: the old number is kept in oldPhone, the phone
 * field is cleared and made editable, and codes are requested with type "43". commit then sends
 * the new number, its code and oldPhone. On success a dialog is shown and the user info's mobile
 * is updated, and dismissing the dialog finishes the activity with RESULT_OK.
 */
package com.selbelor.youtudriver.activity;

import android.content.DialogInterface;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.Bean.BaseBean;
import com.selbelor.youtudriver.Bean.UserInfoBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.base.BaseBarActivity;
import com.selbelor.youtudriver.utils.net.RequestUtils;
import com.selbelor.youtudriver.weight.ChangePhoneSuccessDialog;
import com.selbelor.youtudriver.weight.CountDownButton;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 更换手机号
 */
public class ChangePhoneActivity extends BaseBarActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.get_verification_code_btn)
    CountDownButton getVerificationCodeBtn;
    @BindView(R.id.clean_phone_img)
    ImageView cleanPhoneImg;
    @BindView(R.id.next_ok_btn)
    Button nextOkBtn;
    @BindView(R.id.notice_one_tv)
    TextView noticeOneTv;
    @BindView(R.id.notice_two_tv)
    TextView noticeTwoTv;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    /**
     * Taken from App in initView, and later given the new mobile number in commit.
     */
    private UserInfoBean.DataBean userInfo;
    //当前步骤：1 验证原手机号，2 提交新手机号
    private int state = 1;
    /**
     * Set from the phone field when step 1 verifies, and sent by commit as the number being
     * replaced.
     */
    private String oldPhone;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarColor(R.color.white).titleBar(R.id.toolbar).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_change_phone;
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbarTitle.setText("更换手机号");
        userInfo = App.getInstance().getUserInfo();
        // The number is filled in before the watcher is attached, so the watcher does not fire for
        // it and the clear icon has to be hidden by hand.
        etPhone.setText(userInfo.getMobile());
        etPhone.setEnabled(false);
        cleanPhoneImg.setVisibility(View.GONE);
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Shows the clear icon whenever the field holds text and hides it when the field is
            // empty; this only matters once step 2 makes the field editable.
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    cleanPhoneImg.setVisibility(View.GONE);
                } else {
                    cleanPhoneImg.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @OnClick({R.id.clean_phone_img, R.id.get_verification_code_btn, R.id.next_ok_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clean_phone_img:
                etPhone.setText("");
                break;
            case R.id.get_verification_code_btn:
                // Both buttons check the phone field the same way: an empty value or one shorter
                // than 11 characters gets a toast and nothing is sent, while 11 or more characters
                // pass.
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    App.toast("手机号不能为空");
                } else {
                    if (etPhone.getText().toString().length() < 11) {
                        App.toast("手机号不得小于11位");
                    } else {

                        // The code type depends on the step: "33" while the current number is
                        // being verified, "43" once state is 2.
                        if (state == 1) {
                            getCode("33");
                        } else {
                            getCode("43");
                        }
                    }
                }

                break;
            case R.id.next_ok_btn:
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    App.toast("手机号不能为空");
                } else {
                    if (etPhone.getText().toString().length() < 11) {
                        App.toast("手机号不得小于11位");
                    } else {
                        if (TextUtils.isEmpty(etCode.getText().toString())) {
                            App.toast("验证码不能为空");
                        } else {
                            if (etCode.getText().toString().length() < 6) {
                                App.toast("验证码不得小于6位");
                            } else {
                                // In step 1 the button text must also read "下一步". When verityCode
                                // succeeds it changes the text to "确定" and sets state to 2, so the
                                // next tap goes to commit instead.
                                if (state == 1) {
                                    if (nextOkBtn.getText().toString().equals("下一步")) {
                                        verityCode();
                                    }
                                } else if (state == 2) {
                                    commit();
                                }


                            }
                        }
                    }
                }
                break;
        }
    }

    private void showChangePhoneSucessDialog() {
        ChangePhoneSuccessDialog dialog = new ChangePhoneSuccessDialog(this, "更换成功");
        dialog.show();
        // The listener is set after show(). Closing the dialog in any way reports RESULT_OK to the
        // caller and finishes the activity.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    /**
     * 发送验证码
     *
     * @param type 验证码类型
     */
    private void getCode(String type) {
        // The phone number is trimmed before sending. onError only dismisses the dialog, so a
        // failed network call shows no message.
        RequestUtils.getregistCode(this, type, etPhone.getText().toString().trim(), new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(BaseBean baseBean) {
                // The 60-second countdown starts only when the server reports success; the
                // server message is toasted either way.
                if (1 == baseBean.getCode()) {
                    getVerificationCodeBtn.startCountDown(60);
                }
                dismissProcessDialog();
                App.toast(baseBean.getMsg());
            }

            @Override
            public void onError(Throwable e) {
                dismissProcessDialog();
            }

            @Override
            public void onComplete() {
                dismissProcessDialog();
            }
        });
    }

    /**
     * 验证原手机号
     */
    private void verityCode() {
        RequestUtils.eidtMobile(this, etPhone.getText().toString().trim(), etCode.getText().toString().trim(),
                new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showProcessDialog();
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        dismissProcessDialog();
                        if (baseBean.getCode() == 1) {
                            // The order here matters. oldPhone is captured before the field is
                            // cleared below. Clearing the field fires the watcher, which hides the
                            // clear icon, so the icon is made visible again afterwards.
                            oldPhone = etPhone.getText().toString().trim();
                            nextOkBtn.setText("确定");
                            noticeOneTv.setText("更换手机号后，下次登录可以使用新手机号登录，当前手机号：");
                            noticeTwoTv.setText(oldPhone);
                            etCode.setText("");
                            getVerificationCodeBtn.stop();
                            etPhone.setEnabled(true);
                            etPhone.setText("");
                            phoneTv.setText("新号码");
                            cleanPhoneImg.setVisibility(View.VISIBLE);
                            state = 2;
                        } else {
                            // On any code other than 1 the form stays in step 1 and only the
                            // server message is shown.
                            App.toast(baseBean.getMsg());
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure only closes the progress dialog; state and the fields stay as
                        // they were.
                        dismissProcessDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissProcessDialog();
                    }
                });
    }


    private void commit() {
        RequestUtils.eidtMobileCommit(this, etPhone.getText().toString().trim(), etCode.getText().toString().trim(),
                oldPhone, new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showProcessDialog();
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        dismissProcessDialog();
                        // The server message is always toasted. On code 1 the success dialog
                        // appears and userInfo is given the number now in the field.
                        App.toast(baseBean.getMsg());
                        if (baseBean.getCode() == 1) {
                            showChangePhoneSucessDialog();
                            userInfo.setMobile(etPhone.getText().toString());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProcessDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissProcessDialog();
                    }
                });
    }
}
