/*
 * Lets the user withdraw part of the wallet balance to the bound bank card after entering a
 * payment password. initView wires the amount field and the password pad, then starts three
 * independent requests: system settings for the fees, the bank card shown at the top, and the
 * withdrawable balance. The balance and the personal fee, both kept as strings, decide whether the
 * confirm button is enabled while the user types. Tapping confirm checks that a payment password
 * exists and shows the password pad; the pad's finishPwd callback sends the amount and password to
 * cash.
 */
package com.selbelor.youtudriver.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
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

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.Bean.BankBean;
import com.selbelor.youtudriver.Bean.BaseBean;
import com.selbelor.youtudriver.Bean.MyWalletBean;
import com.selbelor.youtudriver.Bean.SystemBean;
import com.selbelor.youtudriver.Bean.UserInfoBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.base.BaseBarActivity;
import com.selbelor.youtudriver.share.Const;
import com.selbelor.youtudriver.utils.GlideUtils;
import com.selbelor.youtudriver.utils.SharedPreferencesUtil;
import com.selbelor.youtudriver.utils.net.RequestUtils;
import com.selbelor.youtudriver.weight.walletpayview.InputPwdView;
import com.selbelor.youtudriver.weight.walletpayview.MyInputPwdUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class WithdrawActivcity extends BaseBarActivity {

    @BindView(R.id.search_gray_icon)
    ImageView searchGrayIcon;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.watch_recode_btn)
    Button cancleBtn;
    @BindView(R.id.bank_img)
    ImageView bankImg;
    @BindView(R.id.bank_name)
    TextView bankName;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.ok_btn)
    Button okBtn;
    @BindView(R.id.tv_ke_ti)
    TextView tvKeTi;
    @BindView(R.id.tv_tishi)
    TextView tvTishi;
    /**
     * Password pad built once in initPWView; its listener carries out the final withdrawal step.
     */
    private MyInputPwdUtil myInputPwdUtil;
    /**
     * All three start null and are filled by getBalance and getSystemSet. cashRateEnterprise is
     * only displayed and never enters the amount check.
     */
    private String balance, cashRatePerson, cashRateEnterprise;
    @Override
    protected int setLayoutId() {
        return R.layout.activity_with_draw;
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        toolbarTitle.setText("提现");
        searchGrayIcon.setVisibility(View.VISIBLE);
        searchGrayIcon.setImageResource(R.mipmap.ico_wul_142);

        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The button is enabled only when the amount is strictly below the balance and
                // strictly above the personal fee. With balance "100" and fee "2", typing "50"
                // enables it, while "100" or "2" disables it.
                String s = editable.toString();
                double dBalance = 0;
                // Until getBalance succeeds, balance is null and parsing fails, so dBalance stays
                // 0 and no positive amount can enable the button.
                try {
                    dBalance = Double.parseDouble(balance);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (!TextUtils.isEmpty(s) && (Double.parseDouble(s) < dBalance) && (Double.parseDouble(s) > Double.parseDouble(cashRatePerson))) {
                        okBtn.setEnabled(true);
                    } else {
                        okBtn.setEnabled(false);
                    }
                } catch (Exception e) {
                    // amount not a number yet, or fee not loaded
                    okBtn.setEnabled(false);
                }
            }
        });
        // The three requests run independently and their replies may arrive in any order. The
        // amount check reads whatever values have arrived by the time the user types.
        initPWView();
        getSystemSet();
        getData();
        getBalance();
    }

    private void initPWView() {
        myInputPwdUtil = new MyInputPwdUtil(mContext);
        myInputPwdUtil.getMyInputDialogBuilder().setAnimStyle(R.style.dialog_anim);
        myInputPwdUtil.setListener(new InputPwdView.InputPwdListener() {
            @Override
            public void hide() {
                myInputPwdUtil.hide();
            }

            @Override
            public void forgetPwd() {
                startActivity(new Intent(mContext, ChangePayPasswordActivity.class));
            }

            // The amount is read from the field when the password is finished, not when the
            // confirm button was tapped.
            @Override
            public void finishPwd(String s) {
                myInputPwdUtil.hide();
                String price = etMoney.getText().toString();
                cash(price, s);
            }
        });
    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar
                .statusBarColor(R.color.white)
                .titleBar(R.id.toolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @OnClick({R.id.ok_btn, R.id.search_gray_icon, R.id.watch_recode_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ok_btn:
                // The password flag comes from the cached user info as text. An empty or "0" value
                // falls back to the "PayPW" preference, and only the exact value "1" counts as a
                // password being set. With no cached user the flag stays empty and the
                // set-password prompt appears.
                String strispay = "";
                UserInfoBean.DataBean userBeanM = App.getInstance().getUserInfo();
                if (userBeanM != null) {
                    strispay = "" + userBeanM.getIs_user_pass_pay();
                    if (TextUtils.isEmpty(strispay) || TextUtils.equals(strispay, "0")) {
                        strispay = SharedPreferencesUtil.getInstance().getString("PayPW", "");
                    }
                }
                if (!TextUtils.isEmpty(strispay) && TextUtils.equals(strispay, "1")) {
                    String price = etMoney.getText().toString();
                    // An empty amount only shows a toast and does not open the pad.
                    if (TextUtils.isEmpty(price)) {
                        App.toast("请输入提现金额");
                    } else {
                        myInputPwdUtil.show();
                    }
                } else {
                    // isOver is reset so that an earlier confirm does not carry into this prompt.
                    // The dismiss listener below runs however the dialog closes, and it opens the
                    // change-password screen only when isOver is true.
                    isOver = false;
                    final NormalDialog dialog_cancle = new NormalDialog(mContext).content("尚未设置支付密码，是否立即设置？");
                    dialog_cancle.style(NormalDialog.STYLE_TWO).titleTextColor(Color.parseColor("#1a88f7")).widthScale((float) 0.8).showAnim(Const.DialogIn).dismissAnim(Const.DialogOut).btnText("忽略", "确定").showAnim(Const.DialogIn).dismissAnim(Const.DialogOut).show();
                    dialog_cancle.setOnBtnClickL(
                            new OnBtnClickL() {//左边
                                @Override
                                public void onBtnClick() {
                                    dialog_cancle.dismiss();
                                    isOver = false;
                                }
                            },
                            new OnBtnClickL() {//右边
                                @Override
                                public void onBtnClick() {
                                    dialog_cancle.dismiss();
                                    isOver = true;
                                }
                            });
                    dialog_cancle.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            if (isOver) {
                                startActivity(new Intent(mContext, ChangePayPasswordActivity.class));
                            }
                        }
                    });
                }
                break;
            case R.id.search_gray_icon:
                openActivity(WithdrawRuleActivity.class);
                break;
            case R.id.watch_recode_btn:
                openActivity(WithdrawRecordActivity.class);
                break;
        }
    }

    /**
     * Set true only by the prompt's right-hand confirm button. It stays false for ignore, for any
     * other way of closing the prompt, and each time a new prompt is shown.
     */
    boolean isOver = false;

    /**
     * The server message is shown whatever the outcome. Code 1 returns RESULT_OK to the caller and
     * closes this screen. The dialog is dismissed in onNext and onError; a failed request shows a
     * toast.
     */
    private void cash(String price, String pw) {
        RequestUtils.cash(this, price, pw, new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(BaseBean result) {
                dismissProcessDialog();
                App.toast(result.getMsg());
                if (result.getCode() == 1) {
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissProcessDialog();
                App.toast("提现失败，请稍后重试");
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Fills both fee rates and the notice under the field. Failures and non-1 codes are ignored
     * and leave cashRatePerson null, so the amount check keeps the button disabled.
     */
    private void getSystemSet() {
        RequestUtils.getSystemSet(this, new Observer<SystemBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SystemBean result) {
                if (result.getCode() == 1) {
                    cashRateEnterprise = result.getData().getCashRateEnterprise();
                    cashRatePerson = result.getData().getCashRatePerson();
                    tvTishi.setText("提示：个人用户提现手续费" + cashRatePerson + "元，企业用户提现手续费" + cashRateEnterprise + "元。");
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
    /**
     * Loads the bound card: the bank icon through GlideUtils, and a label made of the card type
     * followed by the last four digits of the account number.
     */
    private void getData() {
        RequestUtils.getbank_card_info(this, new Observer<BankBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(BankBean result) {
                if (result.getCode()==1){
                    GlideUtils.loadImage(WithdrawActivcity.this,result.getData().getBank_icon(),bankImg, "",
                            R.mipmap.huilogo,R.mipmap.huilogo);
                    String bank_account_no = result.getData().getBank_account_no();
                    // The number is shown only when it is longer than five characters; for example
                    // "6222001234567890" becomes "(7890)" after the card type. A shorter or empty
                    // number leaves the label as it is in the layout.
                    if (!TextUtils.isEmpty(bank_account_no) && bank_account_no.length() > 5) {
                        bankName.setText(result.getData().getBank_type() + "(" + bank_account_no.substring(bank_account_no.length() - 4) + ")");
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
     * On success the balance string feeds the amount check and the available-balance label. A
     * non-1 reply shows the server message and closes the screen.
     */
    private void getBalance() {
        RequestUtils.getBalance(this, new Observer<MyWalletBean>() {

            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();

            }

            @Override
            public void onNext(MyWalletBean result) {
                dismissProcessDialog();
                if (result.getCode()==1){
                    balance = result.getData().getBalance();
                    tvKeTi.setText("可提现余额："+balance+"元");
                }else {
                    App.toast(result.getMsg());
                    finish();
                }
            }

            // A network failure only closes the dialog, so balance stays null and the confirm
            // button stays disabled.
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
