/*
 * Sets a new payment password using a custom on-screen Keyboard and two PayEditText boxes, one for
 * the entry and one for confirmation. Key presses go to whichever box is visible. submit is
 * reached from the next button or from the keyboard's done keys. It first swaps from the entry box
 * to the confirmation box, and once both entries match it sends the new password together with the
 * password passed in under the Intent extra "pwd". On success "PayPW" is stored as "1" in
 * SharedPreferences and the screen closes.
 */
package com.selbelor.youtudriver.activity;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.Bean.BaseBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.base.BaseBarActivity;
import com.selbelor.youtudriver.utils.SharedPreferencesUtil;
import com.selbelor.youtudriver.utils.net.RequestUtils;
import com.selbelor.youtudriver.weight.Keyboard;
import com.selbelor.youtudriver.weight.PayEditText;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 修改支付密码
 */
public class ChangePayPasswordActivity extends BaseBarActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.Keyboard_pay)
    Keyboard keyboardPay;
    @BindView(R.id.et_pay_pwd)
    PayEditText etPayPwd;
    @BindView(R.id.et_pay_pwd_2)
    PayEditText etPayPwd2;
    @BindView(R.id.notice_one_tv)
    TextView noticeOneTv;
    @BindView(R.id.next_btn)
    Button nextBtn;
    /**
     * Twelve key labels in position order 0 to 11, so "<" sits at position 9 and "完成" at position
     * 11, as onKeyClick expects.
     */
    private final static String[] KEY = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "<", "0", "完成"};

    /**
     * Both are rewritten from the two boxes on every submit call; secondPwd stays empty until the
     * confirmation box has been typed into.
     */
    private String firstPwd, secondPwd;
    /**
     * Password received from the calling screen and sent unchanged as the first argument of
     * updatepaypassword.
     */
    private String pwd;

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // If the caller supplies no "pwd" extra this is null, and it is passed along as is.
        pwd = getIntent().getStringExtra("pwd");
        toolbarTitle.setText("修改支付密码");
        keyboardPay.setKeyboardKeys(KEY);
        keyboardPay.setOnClickKeyboardListener(new Keyboard.OnClickKeyboardListener() {


            @Override
            public void onKeyClick(int position, String value) {
                // Digits go to whichever box is visible, so after submit() swaps the boxes every
                // key lands in the second one. Position 9 is kept out of the digit branch; 9
                // ("<") and the side key 12 remove a character, 11 ("完成") and the side key 13
                // submit.
                if (position < 11 && position != 9) {
                    if (etPayPwd.getVisibility() == View.VISIBLE) {
                        etPayPwd.add(value);
                    } else {
                        etPayPwd2.add(value);
                    }
                } else {
                    if (position == 9 || position == Keyboard.POSITION_DELETE) {
                        if (etPayPwd.getVisibility() == View.VISIBLE) {
                            etPayPwd.remove();
                        } else {
                            etPayPwd2.remove();
                        }
                    } else if (position == 11 || position == Keyboard.POSITION_DONE) {
                        submit();
                    }
                }
            }
        });


    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarColor(R.color.white).titleBar(R.id.toolbar).statusBarDarkFont(true, 0.2f).init();
    }

    @OnClick({R.id.next_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.next_btn:
                submit();
                break;

        }

    }

    /**
     * Called from the next button and from the keyboard's 完成 keys (positions 11 and 13). On the
     * first pass, exactly 6 characters with an empty second box swaps to the confirmation box and relabels the button
     * "确定". On later passes the confirmation must have at least 6 characters and equal the first
     * entry before the request is sent.
     */
    private void submit() {
        firstPwd = etPayPwd.getText();
        secondPwd = etPayPwd2.getText();
        // Worked example: digits "123456" with the second box empty swap the boxes. Typing
        // "123456" again then reaches the equality check and sends the request. Typing "12345"
        // instead toasts the 6-digit prompt, and "123457" toasts the mismatch.
        if (TextUtils.isEmpty(firstPwd)) {
            App.toast("请输入支付密码");
        } else {
            if (firstPwd.length() < 6) {
                App.toast("请输入6位支付密码");
            } else {
                if (firstPwd.length() == 6 && TextUtils.isEmpty(secondPwd)) {
                    //如果第一次输入六位支付密码，就让第一个密码框消失，让第二个密码框出现，文字提示变更，下一步变成确定
                    etPayPwd2.setVisibility(View.VISIBLE);
                    noticeOneTv.setText("请再次输入支付密码");
                    etPayPwd.setVisibility(View.GONE);
                    nextBtn.setText("确定");
                } else {
                    if (TextUtils.isEmpty(secondPwd) || secondPwd.length() < 6) {
                        App.toast("请再次输入6位支付密码");
                    } else {
                        if (!firstPwd.equals(secondPwd)) {
                            App.toast("两次输入支付密码不一致");
                        } else {
                            //验证成功
                            updatepaypassword(pwd, secondPwd);
                        }
                    }
                }

            }
        }
    }

    /**
     * 修改支付密码
     *
     * @param pwd    原始密码
     * @param payPwd 新的支付密码
     */
    private void updatepaypassword(String pwd, String payPwd) {
        // The progress dialog is shown on subscribe and dismissed by onComplete or onError; onNext
        // does not dismiss it.
        RequestUtils.updatepaypassword(this, pwd, payPwd, new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(BaseBean baseBean) {
                App.toast(baseBean.getMsg());
                if (baseBean.getCode() == 1) {
                    // This is written only for code 1, just before finishing. Any other code
                    // leaves both boxes as they are, with the confirmation box still showing.
                    SharedPreferencesUtil.getInstance().putString("PayPW", "1");
                    finish();
                }

            }

            @Override
            public void onError(Throwable e) {
                dismissProcessDialog();
                // A failed request gives a fixed toast instead of a server message.
                App.toast("修改失败，请稍后重试");
            }

            @Override
            public void onComplete() {
                dismissProcessDialog();

            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_change_pay_password;
    }
}
