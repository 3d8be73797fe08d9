/*
 * Login screen that checks the account and password fields, sends them to the server, and on
 * success saves the session and push-notification identity before leaving. initView fills the
 * fields from SharePreUtils under "name" and "pwd", and login writes those same keys back, so the
 * remember-password checkbox decides whether the password is there on the next visit. A successful
 * login stores the user's details in App and the token in SharePreUtils, registers a JPush alias
 * and tag, then either returns RESULT_OK to its caller or opens MainActivity. The exit button and
 * the back key both lead to MainActivity.
 */
package com.selbelor.youtudriver.activity;

import android.content.Intent;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.Bean.HelpBean;
import com.selbelor.youtudriver.Bean.LoginBean;
import com.selbelor.youtudriver.Bean.UserInfoBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.base.BaseActivity;
import com.selbelor.youtudriver.utils.SharePreUtils;
import com.selbelor.youtudriver.utils.net.RequestUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashSet;
import java.util.Set;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.exit_img)
    ImageView exitImg;
    @BindView(R.id.phone_layout)
    LinearLayout phoneLayout;
    @BindView(R.id.password_layout)
    LinearLayout passwordLayout;
    @BindView(R.id.forget_password_tv)
    TextView forgetPasswordTv;
    @BindView(R.id.login_btn)
    Button loginBtn;
    @BindView(R.id.remember_password_checkbox)
    CheckBox rememberPasswordCheckbox;
    @BindView(R.id.remember_password_checkbox_layout)
    LinearLayout rememberPasswordCheckboxLayout;
    @BindView(R.id.singupnow_layout)
    RelativeLayout singupnowLayout;
    @BindView(R.id.sign_up_now_tv)
    TextView signUpNowTv;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.password_et)
    EditText passwordEt;
    @BindView(R.id.see_pwd_cb)
    CheckBox cbSeePwd;
    @BindView(R.id.protocol_text)
    TextView protocolText;
    @BindView(R.id.accountNumber_password_logoin)
    TextView accountNumberPasswordLogoin;
    @BindView(R.id.agree_protocol_checkbox)
    CheckBox agreeProtocolCheckbox;


    @Override
    protected int layoutId() {
        return R.layout.activity_login;
    }


    @Override
    protected void loadData() {
    }


    /**
     * Runs after the views are bound, so the stored values can be written straight into the
     * fields; with nothing stored, SharePreUtils returns the "" default and the fields stay empty.
     */
    @Override
    public void initView() {
        //显示密码
        cbSeePwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {//选择状态 显示明文--设置为可见的密码
                    passwordEt.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {//默认状态显示密码--设置文本 要一起写才能起作用 InputType.TYPE_CLASS_TEXT
                    passwordEt.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
            }
        });
        // These keys are written by login's success path; "pwd" is present only if the
        // remember-password box was checked at the last successful login.
        String name = (String) SharePreUtils.get(this, "name", "");
        String pwd = (String) SharePreUtils.get(this, "pwd", "");
        if (!TextUtils.isEmpty(name)) {
            phoneEt.setText(name);
        }

        // The checkbox mirrors whether a password is stored, so a user who saved it once keeps
        // saving it unless they untick the box.
        if (!TextUtils.isEmpty(pwd)) {
            passwordEt.setText(pwd);
            rememberPasswordCheckbox.setChecked(true);
        } else {
            rememberPasswordCheckbox.setChecked(false);
        }
        initCBText();

    }

    /**
     * Builds one string of msg followed by text. Each part is black or blue, and both are 12dp
     * because the second argument of AbsoluteSizeSpan is true. Only the text part is clickable.
     * For example, with msg of length 5 and text of length 8, black covers 0 to 5, and blue plus
     * the click span cover 5 to 13.
     */
    private void initCBText() {
        String msg = getResources().getString(R.string.sign_up_login_agree);
        String text = getResources().getString(R.string.engineering_logistics_construction_end_use_agreement);
        SpannableStringBuilder sp = new SpannableStringBuilder(msg + text);
        sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), 0, msg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new AbsoluteSizeSpan(12, true), 0, msg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(0xFF1D64CC), msg.length(), (msg + text).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new AbsoluteSizeSpan(12, true), msg.length(), (msg + text).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpan, and
        // the agreement text could not be tapped.
        protocolText.setMovementMethod(LinkMovementMethod.getInstance());
        sp.setSpan(new TextClick1(), msg.length(), (msg + text).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        protocolText.setText(sp);
    }

    /**
     * Click span over the agreement part of protocolText; a tap opens XieyiList_A through its
     * EnterThis with mContext.
     */
    private class TextClick1 extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            Log.e("------->", "点击了1");
            XieyiList_A.EnterThis(mContext);
        }

        @Override
        public void updateDrawState(TextPaint ds) { //设置文字颜色
            // Leaves out the superclass call, so the default link underline is not drawn; only the
            // paint's link color is applied.
            ds.setColor(ds.linkColor);
        }
    }

    /**
     * One handler for all the bound clickable views, dispatched by view id.
     */
    @OnClick({R.id.exit_img, R.id.forget_password_tv, R.id.login_btn,
            R.id.remember_password_checkbox, R.id.sign_up_now_tv, R.id.accountNumber_password_logoin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // These ids are registered but do nothing here; the remember-password state is read
            // only when a login succeeds.
            case R.id.accountNumber_password_logoin:
                break;
            case R.id.forget_password_tv:
                jumpToForgetPasswordActivity();
                break;
            case R.id.login_btn:
                // The checks run in order and stop at the first failure: empty account, empty
                // password, password shorter than 6, then agreement not ticked. All lengths use
                // trimmed text, so "  abc12 " trims to 5 characters and gets the too-short
                // message.
                if (phoneEt.getText().toString().trim().isEmpty()) {
                    Toast.makeText(this, "账号不能为空", Toast.LENGTH_SHORT).show();
                } else if (passwordEt.getText().toString().trim().isEmpty()) {
                    Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
                } else if (passwordEt.getText().toString().trim().length() < 6) {
                    App.toast("密码长度不够6位");
                } else if (agreeProtocolCheckbox.isChecked()) {
                    login();
                } else {
                    Toast.makeText(this, "请先同意用户协议", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.remember_password_checkbox:
                break;
            case R.id.sign_up_now_tv:
                jumpToRegistActivity();
                break;

            // Logs out: removes the stored token, calls initExitJpush, clears App's user info,
            // then opens MainActivity and closes this screen.
            case R.id.exit_img:
                SharePreUtils.remove(this,"token");
                initExitJpush();
                App.getInstance().setUserInfo(null);
                openActivity(MainActivity.class);
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Sets App.isJump before leaving, the same flag a login response sets.
        App.isJump=true;
        openActivity(MainActivity.class);
        finish();
    }

    //通过文档ID查询文档
    private void getData() {
        RequestUtils.document(this, "1", "1", new Observer<HelpBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The progress dialog opens when the request is subscribed and is dismissed on
                // onNext, onError and onComplete, so it closes on every path.
                showProcessDialog();
            }

            @Override
            public void onNext(HelpBean helpBean) {
                dismissProcessDialog();
                if (helpBean.getCode() == 1) {
                    if (helpBean.getData() != null) {
                        WebActivity.runActivity(LoginActivity.this,
                                helpBean.getData().get(0).getTitle(),
                                helpBean.getData().get(0).getContentext());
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
     * Sends the trimmed account and password together with the fixed values "3" and "android" to
     * RequestUtils.login.
     */
    private void login() {
        RequestUtils.login(this, phoneEt.getText().toString().trim(), "3", passwordEt.getText().toString().trim(), "android", new Observer<LoginBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(LoginBean loginBean) {
                // Set on every response, whether or not the login succeeded.
                App.isJump=true;
                // The server's message is shown for both success and failure; only code 1 goes on
                // to save the session.
                Toast.makeText(LoginActivity.this, loginBean.getMsg(), Toast.LENGTH_SHORT).show();
                if (loginBean.getCode() == 1) {
                    // Saves the account exactly as it is in the field, under the key that initView
                    // reads back.
                    SharePreUtils.put(LoginActivity.this, "name", phoneEt.getText().toString());
                    // Keeps the stored password in step with the checkbox: it is written when
                    // checked and removed when not, so an unchecked login forgets a password saved
                    // earlier.
                    if (rememberPasswordCheckbox.isChecked()) {
                        SharePreUtils.put(LoginActivity.this, "pwd", passwordEt.getText().toString());
                    } else {
                        SharePreUtils.remove(LoginActivity.this, "pwd");
                    }
                    //保存用户信息
                    UserInfoBean.DataBean userInfo = new UserInfoBean.DataBean();
                    // Copies each field one by one from the login response into the shape that
                    // App.setUserInfo holds.
                    LoginBean.DataBean.UserBean user = loginBean.getData().getUser();
                    userInfo.setMobile(user.getMobile());
                    userInfo.setUser_nickname(user.getUser_nickname());
                    userInfo.setAvatar(user.getAvatar());
                    userInfo.setBalance(user.getBalance());
                    userInfo.setBirthday(user.getBirthday());
                    userInfo.setBupid(user.getBupid());
                    userInfo.setCreate_time(user.getCreate_time());
                    userInfo.setChecktype(user.getChecktype());
                    userInfo.setCid(user.getCid());
                    userInfo.setDriverid(user.getDriverid());
                    userInfo.setTruckid(user.getTruckid());
                    userInfo.setUser_type(user.getUser_type());
                    userInfo.setUser_status(user.getUser_status());
                    userInfo.setUser_tag(loginBean.getData().getUser().getUser_tag());
                    userInfo.setUser_alias(loginBean.getData().getUser().getUser_alias());
                    App.getInstance().setUserInfo(userInfo);
                    // The tag set holds the user's tag only when it is non-empty; with no tag, an
                    // empty set is passed to setTags after filterValidTags.
                    final Set<String> tags = new HashSet<>();
                    String tag = loginBean.getData().getUser().getUser_tag();
                    if (!TextUtils.isEmpty(tag)) {
                        tags.add(tag);
                    }
                    //登录成功后 设置tags和Alias
                    JPushInterface.setAlias(getApplicationContext(), 1, loginBean.getData().getUser().getUser_alias());
                    JPushInterface.setTags(getApplicationContext(), 3, JPushInterface.filterValidTags(tags));

                    // Stored in App-wide preferences under "token", the key the exit button
                    // removes.
                    SharePreUtils.put(App.getInstance(), "token", loginBean.getData().getToken());
                    // A caller that put requestCode 66 in the intent gets RESULT_OK and this
                    // screen closes without opening MainActivity; any other caller, including one
                    // with no extra (default 0), is sent to MainActivity.
                    if(getIntent().getIntExtra("requestCode",0)==66){
                        setResult(RESULT_OK);
                        finish();
                    }else {
                        jumpToMianActivity();
                    }

                }
            }

            @Override
            public void onError(Throwable e) {
                // On failure the dialog is closed and a connection-failed toast is shown; no saved
                // fields are changed.
                dismissProcessDialog();
                App.toast("连接失败");
            }

            @Override
            public void onComplete() {
                dismissProcessDialog();

            }
        });
    }



    /**
     * Starts MainActivity, also sets RESULT_OK for any caller waiting on a result, then closes
     * this screen.
     */
    private void jumpToMianActivity() {
        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
        startActivity(intent);
        setResult(RESULT_OK);
        finish();
    }


    private void jumpToSettingSecurityQuestionActivity() {
        Intent intent = new Intent(LoginActivity.this, SettingSecurityQuestionActivity.class);
        // Started with request code 2; the result comes back to onActivityResult.
        startActivityForResult(intent, 2);
    }

    private void jumpToRegistActivity() {
        Intent intent = new Intent(LoginActivity.this, RegistActivity.class);
        startActivity(intent);
    }

    private void jumpToForgetPasswordActivity() {
        Intent intent = new Intent(LoginActivity.this, ForgetPasswordActivity.class);
        startActivity(intent);
    }

    /**
     * Does not check requestCode: any child screen that returns RESULT_OK sends the user to
     * MainActivity and closes login.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            openActivity(MainActivity.class);
            finish();
        }
    }


}
