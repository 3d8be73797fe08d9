/*
 * Runs the account sign-up screen. A tap on the code button checks the phone field, then asks the
 * server to send a verification code, and the button counts down only if the reply succeeds. A tap
 * on the submit button checks the phone, password, code and agreement checkbox in a fixed order,
 * shows the first failed rule as a toast, and sends the registration only when every check passes.
 * Each request shows the progress dialog when it subscribes and dismisses it on any result. The
 * agreement line under the checkbox is styled text whose link part opens the agreement list.
 */
package com.selbelor.youtudriver.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.Bean.BaseBean;
import com.selbelor.youtudriver.Bean.HelpBean;
import com.selbelor.youtudriver.Bean.RegisterBena;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.base.BaseBarActivity;
import com.selbelor.youtudriver.utils.net.RequestUtils;
import com.selbelor.youtudriver.weight.CountDownButton;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class RegistActivity extends BaseBarActivity {


    @BindView(R.id.clean_phone_img)
    ImageView cleanPhoneImg;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.phone_layout)
    LinearLayout phoneLayout;
    @BindView(R.id.password_et)
    EditText passwordEt;
    @BindView(R.id.reset_password)
    LinearLayout resetPassword;
    @BindView(R.id.get_verification_code_btn)
    CountDownButton getVerificationCodeBtn;
    @BindView(R.id.password_layout)
    LinearLayout passwordLayout;
    @BindView(R.id.vercode_et)
    EditText vercodeEt;
    @BindView(R.id.new_password_layout)
    LinearLayout newPasswordLayout;
    @BindView(R.id.agree_protocol_checkbox)
    CheckBox agreeProtocolCheckbox;
    @BindView(R.id.protocol_text)
    TextView protocolText;
    @BindView(R.id.agree_protocol_ll)
    LinearLayout agreeProtocolLl;
    @BindView(R.id.login_btn)
    Button loginBtn;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * The base class inflates this layout, so the views bound in initView must exist in it.
     */
    @Override
    protected int setLayoutId() {
        return R.layout.activity_regist;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // The white status bar and the toolbar passed as the title bar keep the toolbar below the
        // status bar, and dark status-bar icons stay readable on white.
        mImmersionBar.statusBarColor(R.color.white).titleBar(R.id.toolbar)
                .statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public void initView() {
        super.initView();
        // Binding must come before any bound view is touched, so it precedes the title, toolbar
        // and protocol-text setup below.
        ButterKnife.bind(this);
        toolbarTitle.setText(getString(R.string.sign_up_account_number));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initCBText();
    }

    /**
     * Joins the prompt and the agreement title into one string and styles the two ranges apart by
     * their offsets. For example, a 6-character prompt and a 10-character title give the prompt
     * 0–6 and the title 6–16. Both ranges get a size of 12 with the dip flag set, so the text
     * scales with screen density.
     */
    private void initCBText() {
        String login_agree = getResources().getString(R.string.sign_up_login_agree);
        String str = getResources().getString(R.string.engineering_logistics_construction_end_use_agreement);
        SpannableStringBuilder spannable = new SpannableStringBuilder(login_agree + str);
        spannable.setSpan(new ForegroundColorSpan(this.getResources().getColor(R.color.black)), 0, login_agree.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(new AbsoluteSizeSpan(12, true), 0, login_agree.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Only the agreement part gets this colour and, below, the click span, so a tap on the
        // prompt does nothing.
        spannable.setSpan(new ForegroundColorSpan(-14850868), login_agree.length(), (login_agree + str).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(new AbsoluteSizeSpan(12, true), login_agree.length(), (login_agree + str).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // A ClickableSpan gets taps only when the TextView uses LinkMovementMethod, so without
        // this line the agreement link would not respond.
        protocolText.setMovementMethod(LinkMovementMethod.getInstance());
        spannable.setSpan(new TextClick1(), login_agree.length(), (login_agree + str).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        protocolText.setText(spannable);
    }

    /**
     * 获取协议数据
     */
    private void getData() {
        // Asks for the agreement document and, on code 1 with non-null data, opens WebActivity
        // with the title and content of the first list entry.
        RequestUtils.document(this, "1", "1", new Observer<HelpBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();

            }

            @Override
            public void onNext(HelpBean homeWorkBean) {
                dismissProcessDialog();
                if (homeWorkBean.getCode() == 1) {
                    if (homeWorkBean.getData() != null) {
                        WebActivity.runActivity(RegistActivity.this, homeWorkBean.getData().get(0).getTitle(), homeWorkBean.getData().get(0).getContentext());
                    }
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

    /**
     * One handler serves all three views and branches on the id of the view that was tapped.
     */
    @OnClick({R.id.clean_phone_img, R.id.get_verification_code_btn, R.id.login_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clean_phone_img:
                phoneEt.setText("");
                break;
            case R.id.get_verification_code_btn:
                String phone = phoneEt.getText().toString();
                // Only emptiness and a minimum of 11 characters are checked, so longer input
                // passes and the server gets the final say.
                if (TextUtils.isEmpty(phone)) {
                    App.toast("手机号不能为空");
                } else if (phone.length() < 11) {
                    App.toast("手机号不正确");
                } else {
                    getCode();
                }
                break;
            case R.id.login_btn:
                String phone1 = phoneEt.getText().toString();
                String pwd = passwordEt.getText().toString();
                String code = vercodeEt.getText().toString();
                // The checks run in order and stop at the first failure. For example, an
                // 11-character phone with a 5-character password stops at the password-length
                // toast, and the code and checkbox are never checked.
                if (TextUtils.isEmpty(phone1)) {
                    App.toast("手机号不能为空");
                } else if (phone1.length() < 11) {
                    App.toast("手机号不正确");
                } else if (TextUtils.isEmpty(pwd)) {
                    App.toast("密码不能为空");
                } else if (pwd.length() < 6) {
                    App.toast("密码小于6位");
                } else if (TextUtils.isEmpty(code)) {
                    App.toast("请输入验证码");
                } else if (code.length() < 6) {
                    App.toast("验证码小于6位");
                } else if (!agreeProtocolCheckbox.isChecked()) {
                    // The agreement checkbox is checked last, so its toast appears only once every
                    // text field passes.
                    Toast.makeText(this, "请先同意使用协议", Toast.LENGTH_SHORT).show();
                } else {
                    register();
                }
                break;
        }
    }

    private void register() {
        // Sends the trimmed phone, password and code together with the fixed value "3" as the
        // second argument.
        RequestUtils.registrUser(this, phoneEt.getText().toString().trim(), "3", passwordEt.getText().toString().trim(), vercodeEt.getText().toString().trim(), new Observer<RegisterBena>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(RegisterBena homeWorkBean) {
                dismissProcessDialog();
                // The server message is shown whether or not the call succeeds, but only code 1
                // opens LoginActivity. This screen is not finished, so it stays on the back stack.
                Toast.makeText(RegistActivity.this, homeWorkBean.getMsg(), Toast.LENGTH_SHORT).show();
                if (homeWorkBean.getCode() == 1) {
                    startActivity((new Intent(RegistActivity.this, LoginActivity.class)));
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissProcessDialog();
                // Transport or parsing errors show the exception text, because no server message
                // exists on this path.
                Toast.makeText(RegistActivity.this, "出错了，错误代码：" + e.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {
                dismissProcessDialog();
            }
        });
    }

    private void getCode() {
        // Sends the fixed value "13" with the trimmed phone number.
        RequestUtils.getregistCode(this, "13", phoneEt.getText().toString().trim(), new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(BaseBean homeWorkBean) {
                // The countdown starts only when the server reports success. Otherwise the button
                // stays ready for an immediate retry.
                if (1 == homeWorkBean.getCode()) {
                    getVerificationCodeBtn.startCountDown(60);
                }
                dismissProcessDialog();
                Toast.makeText(RegistActivity.this, homeWorkBean.getMsg(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Throwable e) {
                dismissProcessDialog();
                Toast.makeText(RegistActivity.this, "出错了，错误代码：" + e.toString(), Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onComplete() {
                dismissProcessDialog();
            }
        });
    }

    /**
     * Drives the link part of the agreement text. It leaves out the parent drawing call, so the
     * paint's link colour is applied and no underline is drawn.
     */
    private class TextClick1 extends ClickableSpan {

        @Override
        public void updateDrawState(TextPaint ds) {
            //设置文字颜色
            ds.setColor(ds.linkColor);

        }


        @Override
        public void onClick(View v) {
            Log.e("------->", "点击了1");
            // mContext comes from the base activity and opens the agreement list screen.
            XieyiList_A.EnterThis(mContext);

        }

    }
}
