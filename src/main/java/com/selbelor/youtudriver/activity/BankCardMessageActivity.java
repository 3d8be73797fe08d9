/*
 * Second step of adding a bank card: takes the card details from intent extras, shows the card
 * type and phone, and asks the user to accept the agreements. The same screen then switches in
 * place to a phone-verification panel. The state field drives the next button: in state 1 it
 * checks the agreement box and reveals the phone panel, and in state 2 it requires a code and
 * calls addBank. The agreement text holds two tappable spans. One opens XieyiList_A. The other
 * fetches document 13 and shows it in WebActivity. After a successful bind a dialog appears, and
 * dismissing it sets RESULT_OK and finishes.
 */
package com.selbelor.youtudriver.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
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
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.base.BaseActivity;
import com.selbelor.youtudriver.utils.net.RequestUtils;
import com.selbelor.youtudriver.weight.ChangePhoneSuccessDialog;
import com.selbelor.youtudriver.weight.CountDownButton;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 添加银行卡
 */

public class BankCardMessageActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.car_message_ll)
    LinearLayout carMessageLl;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.bt_getcode)
    CountDownButton btGetcode;
    @BindView(R.id.remember_password_checkbox)
    CheckBox rememberPasswordCheckbox;
    @BindView(R.id.phone_ll)
    LinearLayout phoneLl;
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;
    @BindView(R.id.next_btn)
    Button nextBtn;
    @BindView(R.id.tv_card_type)
    TextView tvCardType;
    @BindView(R.id.iv_cancle)
    ImageView ivCancle;
    @BindView(R.id.et_card_phone)
    EditText etCardPhone;
    /**
     * 1 while the card-info panel is shown, 2 once the verification panel is shown; it only ever
     * moves from 1 to 2.
     */
    private int state = 1;
    /**
     * These fields are filled from intent extras in initView and forwarded to addBank; an extra
     * the starter didn't put stays null.
     */
    private String name;
    private String cardNo;
    private String no;
    private String bankcode;
    /**
     * cardType and phone are only displayed; addBank takes its phone from etPhone, not from this
     * field.
     */
    private String cardType;
    private String address;
    private String phone;
    private String branch;

    @Override
    protected int layoutId() {
        return R.layout.activity_bank_card_message;
    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("银行卡信息");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The extra keys here must match the ones the starting activity puts, including
        // "card_type" with its underscore.
        Intent intent = getIntent();
        name = intent.getStringExtra("name");
        cardNo = intent.getStringExtra("cardNo");
        no = intent.getStringExtra("no");
        bankcode = intent.getStringExtra("bankcode");
        address = intent.getStringExtra("address");
        phone = intent.getStringExtra("phone");
        cardType = intent.getStringExtra("card_type");
        branch = intent.getStringExtra("branch");
        tvCardType.setText(cardType);
        etCardPhone.setText(phone);
        initCBText();
    }

    /**
     * Builds the agreement line from four pieces, with each span range taken from the concatenated
     * lengths. For example, "同意" covers 0–2, the 17-character platform agreement 2–19, "和" 19–20,
     * and the 9-character payment agreement 20–29. Editing any piece shifts the later ranges
     * automatically.
     */
    private void initCBText() {
        String str1 = "同意", str2 = "《远航平台服务协议及相关隐私政策》", str3 = "和", str4 = "《第三方支付协议》";
        String str = str1 + str2 + str3 + str4;
        SpannableStringBuilder sp = new SpannableStringBuilder(str);
        sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), 0, str1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // With dip set to true, the size is 12dp, so it scales with screen density.
        sp.setSpan(new AbsoluteSizeSpan(12, true), 0, str1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(Color.rgb(29, 100, 204)), str1.length(), (str1 + str2).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new AbsoluteSizeSpan(12, true), str1.length(), (str1 + str2).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), (str1 + str2).length(), (str1 + str2 + str3).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new AbsoluteSizeSpan(12, true), (str1 + str2).length(), (str1 + str2 + str3).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(Color.rgb(29, 100, 204)), (str1 + str2 + str3).length(), str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new AbsoluteSizeSpan(12, true), (str1 + str2 + str3).length(), str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, the TextView doesn't pass taps to the ClickableSpans added
        // below.
        tvXieyi.setMovementMethod(LinkMovementMethod.getInstance());
        // The click spans cover the same ranges as the two blue agreement titles.
        sp.setSpan(new TextClick1(), str1.length(), (str1 + str2).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new TextClick2(), (str1 + str2 + str3).length(), str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvXieyi.setText(sp);
    }


    /**
     * Nothing is fetched on open; everything shown comes from the intent extras.
     */
    @Override
    protected void loadData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 绑定成功的对话框
     */
    private void showChangePhoneSucessDialog() {
        ChangePhoneSuccessDialog changePhoneSuccessDialog = new ChangePhoneSuccessDialog(this, "绑定成功");
        // Any dismissal, not just a button, sets RESULT_OK and closes, so a caller that reloads on
        // RESULT_OK refreshes after every successful bind.
        changePhoneSuccessDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                setResult(RESULT_OK);
                finish();
            }
        });
        changePhoneSuccessDialog.show();
    }


    @OnClick({R.id.bt_getcode, R.id.iv_cancle, R.id.next_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_getcode:
                // The code is requested for the number in etPhone, and addBank submits the
                // same number.
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    App.toast("请输入手机号");
                    return;
                }
                getCode();
                break;
            case R.id.iv_cancle:
                // Clears only the displayed card phone; the number submitted comes from etPhone.
                etCardPhone.setText("");
                break;
            case R.id.next_btn:
                // First press: the checkbox must be ticked before the verification panel replaces
                // the card-info panel.
                if (state == 1) {
                    if (!rememberPasswordCheckbox.isChecked()) {
                        App.toast("请勾选同意《远航司机端平台用户服务协议》");
                        return;
                    }
                    // Changing state first means the next press of the same button goes to the
                    // state-2 branch and submits.
                    state = 2;
                    carMessageLl.setVisibility(View.GONE);
                    toolbarTitle.setText("验证手机号");
                    phoneLl.setVisibility(View.VISIBLE);
                    nextBtn.setText("确认");

                } else if (state == 2) {
                    // Taken as typed; the emptiness check is the only validation before it is sent
                    // as the verification code.
                    String trim = etCode.getText().toString();
                    if (TextUtils.isEmpty(trim)) {
                        App.toast("请输入验证码");
                        return;
                    }
                    addBank(trim);
                }
                break;
        }
    }

    /**
     * Requests document i and opens the first returned entry's title and content in WebActivity. A
     * code other than 1, or null data, does nothing visible.
     */
    private void getData(int i) {
        RequestUtils.document(BankCardMessageActivity.this, i + "", "1", new Observer<HelpBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(HelpBean helpBean) {
                dismissProcessDialog();
                if (helpBean.getCode() == 1) {
                    if (helpBean.getData() != null) {
                        WebActivity.runActivity(BankCardMessageActivity.this, helpBean.getData().get(0).getTitle(), helpBean.getData().get(0).getContentext());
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
     * 平台服务协议链接
     */
    private class TextClick1 extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            Log.e("------->", "点击了1");
            // Opens XieyiList_A using the mContext supplied by the base activity.
            XieyiList_A.EnterThis(mContext);
        }

        @Override
        public void updateDrawState(TextPaint ds) {// 改变文字的颜色和样式
            // Not calling super keeps ClickableSpan's default underline off and only sets the link
            // color.
            ds.setColor(ds.linkColor);//设置可点击文本的颜色
        }
    }

    /**
     * 第三方支付协议链接
     */
    private class TextClick2 extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            Log.e("------->", "点击了2");
            // Fetches document 13 through getData, which opens it in WebActivity.
            getData(13);
        }

        @Override
        public void updateDrawState(TextPaint ds) {// 改变文字的颜色和样式
            ds.setColor(ds.linkColor);//设置可点击文本的颜色
        }
    }


    /**
     * 添加银行卡
     */

    private void addBank(String json) {
        // The verification code is passed as the json argument, and the phone is read from the
        // verification field at submit time, not from the "phone" extra.
        RequestUtils.addBank(BankCardMessageActivity.this, name, cardNo, "", address, no, etPhone.getText().toString().trim(), json, bankcode, branch, new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(BaseBean baseBean) {
                // On success, the dialog's dismissal later finishes the screen; otherwise the
                // server message is shown and the user stays on the verification panel.
                if (1 == baseBean.getCode()) {
                    showChangePhoneSucessDialog();
                } else {
                    App.toast(baseBean.getMsg());
                }
                dismissProcessDialog();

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
     * 获取绑定验证码
     */
    private void getCode() {
        // The phone is trimmed here, as in addBank, so both requests send the same number.
        RequestUtils.getregistCode(BankCardMessageActivity.this, "1", etPhone.getText().toString().trim(), new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(BaseBean baseBean) {
                // The 60-second countdown starts only when the server reports success.
                if (1 == baseBean.getCode()) {
                    btGetcode.startCountDown(60);
                }
                dismissProcessDialog();
                // The server message is shown whether or not the code was sent.
                Toast.makeText(BankCardMessageActivity.this, baseBean.getMsg(), Toast.LENGTH_SHORT).show();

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
