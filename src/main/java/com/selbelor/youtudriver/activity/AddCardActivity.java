/*
 * Collects a new bank card's holder details, bank, branch and location, then asks for the pay
 * password before handing everything to BankCardMessageActivity. The screen has two phases tracked
 * by state: phase 1 shows the details form, and once check_bank_card_number confirms the card it
 * switches to phase 2, which shows the password panel; next_btn acts according to the phase.
 * Province, city, bank and branch are picked in that order, and each choice is kept in fields that
 * later steps read. Changing an earlier choice clears the branch. When the details screen returns
 * RESULT_OK, this activity passes RESULT_OK back to its caller and closes.
 */
package com.selbelor.youtudriver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.Bean.BankInfo;
import com.selbelor.youtudriver.Bean.BaseBean;
import com.selbelor.youtudriver.Bean.CardInfo;
import com.selbelor.youtudriver.Bean.YinShengAreaBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.base.BaseActivity;
import com.selbelor.youtudriver.share.Const;
import com.selbelor.youtudriver.utils.net.RequestUtils;
import com.selbelor.youtudriver.weight.BandCardEditText;
import com.selbelor.youtudriver.weight.SecurityEditCompileListener;
import com.selbelor.youtudriver.weight.SecurityPasswordEditText;
import com.selbelor.youtudriver.weight.SelectCiytDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 添加银行卡
 */
public class AddCardActivity extends BaseActivity {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_card_no)
    BandCardEditText etCardNo;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_select_province)
    TextView tvSelectProvince;
    @BindView(R.id.tv_select_city)
    TextView tvSelectCity;
    @BindView(R.id.tv_bank_name_2)
    TextView tvBankName2;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_no)
    EditText etNo;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_pay_pwd)
    SecurityPasswordEditText etPayPwd;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.next_btn)
    Button nextBtn;
    @BindView(R.id.add_card_message_ll)
    LinearLayout addCardMessageLl;
    @BindView(R.id.password_ll)
    LinearLayout passwordLl;

    /**
     * Snapshot of the form taken when next_btn is pressed in phase 1; checkPayPassword forwards
     * these copies rather than reading the fields again.
     */
    private String name, cardNo, no, address, phone, payPwd;
    /**
     * bankProvinceCode gates the city request, bank_id gates the branch list, and bankSubId holds
     * the chosen branch id as text; bankSubId is reset to null whenever the province, city or bank
     * changes.
     */
    private String bankProvinceCode, bankSubId, bank_id;
    /**
     * Set to 2 only after a successful card check; only initView sets it back to 1.
     */
    private int state = 1;//1.填写银行卡信息，2.输入支付密码
    /**
     * Bank display name sent to the branch list under the key "bankCity"; empty until a bank comes
     * back from request 28.
     */
    private String bankName = "";
    /**
     * Built from the card check response as bank name, hyphen, card type name; for example "ABC"
     * and "Debit" give "ABC-Debit". It is forwarded as card_type.
     */
    private String cardType;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar
                .statusBarColor(R.color.white)
                .titleBar(R.id.toolbar)
                .statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int layoutId() {
        return R.layout.activity_add_card;
    }

    @Override
    public void initView() {
        // Starts in the details phase; the password panel is hidden below to match.
        state = 1;
        super.initView();
        ButterKnife.bind(this);


        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbarTitle.setText("添加银行卡");
        addCardMessageLl.setVisibility(View.VISIBLE);
        passwordLl.setVisibility(View.GONE);
        // The password widget reports the digits once entry is complete; payPwd stays null until
        // then, which the phase-2 check treats as empty.
        etPayPwd.setSecurityEditCompileListener(new SecurityEditCompileListener() {
            @Override
            public void onNumCompleted(String num) {
                payPwd = num;
            }
        });
        // When the debug flag is on, the form is prefilled so the flow can be walked through
        // without typing.
        if (Const.ISDebug) {
            etName.setText("张三");
            etCardNo.setText("6200000000000000000");
            etAddress.setText("xx路");
            etNo.setText("110101199001010000");
            etPhone.setText("13800000000");
        }
    }


    @OnClick({R.id.next_btn, R.id.tv_select_province, R.id.tv_select_city, R.id.tv_bank_name_2, R.id.tv_pay_forgetPwd, R.id.tv_bank_name,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.next_btn:
                // Phase 1 checks name, card number, address, ID number and phone in that order and
                // reports only the first empty one; when all are filled, the card number goes to
                // the server check, which moves the screen to phase 2 on success.
                if (state == 1) {
                    name = etName.getText().toString();
                    cardNo = etCardNo.getBankCardText();
                    no = etNo.getText().toString();
                    address = etAddress.getText().toString();
                    phone = etPhone.getText().toString();
                    if (TextUtils.isEmpty(name)) {
                        App.toast("请输入持卡人姓名");
                    } else if (TextUtils.isEmpty(cardNo)) {
                        App.toast("请输入银行卡号");
                    } else if (TextUtils.isEmpty(address)) {
                        App.toast("请输入开户地址");
                    } else if (TextUtils.isEmpty(no)) {
                        App.toast("请输入身份证号");
                    } else if (TextUtils.isEmpty(phone)) {
                        App.toast("请输入银行预留手机号");
                    } else {
                        check_bank_card_number(cardNo);
                    }
                } else if (state == 2) {
                    // Phase 2 has the server verify the password before the details screen opens.
                    if (TextUtils.isEmpty(payPwd)) {
                        App.toast("请输入支付密码");
                    } else {
                        checkPayPassword(payPwd);
                    }


                }
                break;
            case R.id.tv_bank_name://开户行
                // Request code 28 is matched in onActivityResult to store the chosen bank.
                openActivityForResult(BankLsitActivity.class, 28);
                break;
            case R.id.tv_bank_name_2://分行
                // The branch list needs both a city and a bank. The city name is cut before its
                // first "市" and that part is sent as KeyWords; for example "XX市" becomes "XX".
                String cName = tvSelectCity.getText().toString();
                if (TextUtils.isEmpty(cName)) {
                    App.toast("请选择城市");
                } else {
                    if (TextUtils.isEmpty(bank_id)) {
                        App.toast("请选择开户行");
                    } else {
                        if (cName.contains("市")) {
                            cName = cName.substring(0, cName.indexOf("市"));
                        }
                        Intent intent = new Intent(this, BankSubLsitActivity.class);
                        intent.putExtra("bankCity", bankName);
                        intent.putExtra("bank_id", bank_id);
                        intent.putExtra("KeyWords", cName.replace("市", ""));
                        // Request code 29 brings back the chosen branch.
                        startActivityForResult(intent, 29);
                    }

                }
                break;
            case R.id.tv_select_province://选择省份
                // Level "2" with parent "100000" requests the province list; the first argument
                // also picks the dialog title and which field the selection fills.
                getArea(2, "2", "100000");
                break;
            case R.id.tv_select_city://选择城市
                if (TextUtils.isEmpty(bankProvinceCode)) {
                    App.toast("请选择省份");
                } else {
                    // Cities are requested as level "3" under the stored province code.
                    getArea(3, "3", bankProvinceCode);
                }

                break;
            case R.id.tv_pay_forgetPwd://忘记密码
                openActivity(ValidationPasswordActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * 请求地区列表
     *
     * @param level
     * @param parentId
     */
    private void getArea(final int position, String level, String parentId) {
        // Fetches the area list for the given level and parent. On code 1 it opens the picker
        // dialog; any other code shows the server message. The progress dialog shown on subscribe
        // is dismissed on result, on error and on completion.
        RequestUtils.area(this, level, parentId, new Observer<YinShengAreaBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(YinShengAreaBean o) {
                if (o.getCode() == 1) {

                    showAreaDialog(position, o, position == 2 ? "选择省份" : "选择城市");
                } else {
                    App.toast(o.getMsg());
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
     * 显示地区选择的弹框
     */
    private void showAreaDialog(final int position, YinShengAreaBean bean, String title) {
        // Shows the area picker; position 2 fills the province and 3 fills the city. A new city
        // keeps the province but still clears the branch, since the previous branch was looked up
        // for another city.
        SelectCiytDialog bDialog = new SelectCiytDialog();
        bDialog.setListener(new SelectCiytDialog.ResultListener() {
            @Override
            public void onResult(YinShengAreaBean.DataBeanX.DataBean bean) {
                switch (position) {
                    case 2://选择省
                        // Picking a province clears the city text and the chosen branch, so the
                        // branch lookup is blocked until a city from the new province is chosen.
                        bankProvinceCode = bean.getArea_code();
                        tvSelectProvince.setText(bean.getName());
                        tvSelectCity.setText("");
                        bankSubId = null;
                        tvBankName2.setText("");

                        break;
                    case 3://选择市
                        tvSelectCity.setText(bean.getName());
                        bankSubId = null;
                        tvBankName2.setText("");
                        break;
                }

            }
        });
        Bundle b = new Bundle();
        b.putSerializable("data", bean);
        b.putString("title", title);
        bDialog.setArguments(b);
        bDialog.show(getSupportFragmentManager(), "SelectCiytDialog");
    }

    /**
     * 验证银行卡是否正确
     *
     * @param number
     */
    private void check_bank_card_number(String number) {
        // Asks the server to validate the card number. On code 1 the bank and card type go into
        // cardType and the screen switches to phase 2; otherwise the server message is shown and
        // the form stays. The progress dialog here is dismissed in onError and onComplete.
        RequestUtils.check_bank_card_number(this, number, new Observer<CardInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(CardInfo baseBean) {
                if (baseBean.getCode() == 1) {
                    cardType = baseBean.getData().getBank_name() + "-" + baseBean.getData().getCard_type_name();
                    addCardMessageLl.setVisibility(View.GONE);
                    passwordLl.setVisibility(View.VISIBLE);
                    state = 2;
                } else {
                    App.toast(baseBean.getMsg());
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
     * 验证支付密码
     *
     * @param pwd
     */
    private void checkPayPassword(String pwd) {
        // Verifies the pay password. On code 1 it opens the details screen with the collected
        // fields under request code 1; otherwise it shows the server message and stays in phase 2.
        RequestUtils.checkpaypassword(this, pwd, new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(BaseBean baseBean) {
                if (baseBean.getCode() == 1) {
                    Intent intent = new Intent(AddCardActivity.this, BankCardMessageActivity.class);
                    intent.putExtra("name", name);
                    intent.putExtra("cardNo", cardNo);
                    intent.putExtra("no", no);
                    // "bankcode" carries bank_id, the code from request 28. "branch" may be null,
                    // because next_btn does not require a branch to be picked.
                    intent.putExtra("bankcode", bank_id);
                    intent.putExtra("branch", bankSubId);//支行
                    intent.putExtra("address", address);
                    intent.putExtra("phone", phone);
                    intent.putExtra("card_type", cardType);
                    startActivityForResult(intent, 1);
                } else {
                    App.toast(baseBean.getMsg());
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


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are told apart by request code: 1 from the details screen, 28 from the bank list
        // and 29 from the branch list. Any result other than RESULT_OK is ignored.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // A saved card is reported to this screen's caller, and the screen closes.
            setResult(RESULT_OK);
            finish();
        } else if (requestCode == 28 && resultCode == RESULT_OK) {
            BankInfo.DataBeanX.DataBean data1 = (BankInfo.DataBeanX.DataBean) data.getSerializableExtra("data");
            tvBankName.setText(data1.getBankname());
            bankName = data1.getBankname();
            bank_id = data1.getCode();
            // A new bank clears the branch, since the branch was chosen from the previous bank's
            // list.
            bankSubId = null;
            tvBankName2.setText("");
        } else if (requestCode == 29 && resultCode == RESULT_OK) {
            BankInfo.DataBeanX.DataBean data1 = (BankInfo.DataBeanX.DataBean) data.getSerializableExtra("data");
            tvBankName2.setText(data1.getSubbranch_name());
            // The numeric id is turned into text for the "branch" extra.
            bankSubId = data1.getId() + "";
        }
    }


}
