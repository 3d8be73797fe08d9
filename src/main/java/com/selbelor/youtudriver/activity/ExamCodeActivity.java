/*
 * Verifies a phone number with an SMS code and then, depending on the "type" extra, either
 * confirms a bank payment or deletes a bank entry. The get-code button asks the server for a code,
 * and the submit button checks that phone and code are filled in before sending the request that
 * matches type. Either request shows the server message as a toast. On code 1 it returns RESULT_OK
 * to the caller and closes the screen.
 */
package com.selbelor.youtudriver.activity;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.Bean.BaseBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.base.BaseActivity;
import com.selbelor.youtudriver.utils.net.RequestUtils;
import com.selbelor.youtudriver.weight.CountDownButton;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 验证手机号
 */
public class ExamCodeActivity extends BaseActivity {

    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.code_et)
    EditText codeEt;
    @BindView(R.id.get_verification_code_btn)
    CountDownButton getVerificationCodeBtn;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    /**
     * Read once from the intent in initView; only the value 2 selects the payment path, and every
     * other value, including the default 0, deletes a bank entry.
     */
    private int type;

    @Override
    protected int layoutId() {
        return R.layout.activity_code_exam;
    }

    @Override
    public void initView() {
        super.initView();

        toolbarTitle.setText("验证手机号");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        type = getIntent().getIntExtra("type", 0);
        if (type == 2) {
            // For type 2 the 60-second countdown starts as soon as the screen opens, without any
            // code request from this screen.
            getVerificationCodeBtn.startCountDown(60);
        }
    }

    @Override
    protected void loadData() {

    }

    @OnClick({R.id.get_verification_code_btn, R.id.login_btn})
    public void onViewClicked(View view) {
        String mobile;
        switch (view.getId()) {
            case R.id.get_verification_code_btn:
                // Only emptiness is checked here; the number itself is sent trimmed by getCode.
                mobile = phoneEt.getText().toString();
                if (TextUtils.isEmpty(mobile)) {
                    App.toast("请输入手机号");
                    break;
                }
                getCode();
                break;
            case R.id.login_btn:
                mobile = phoneEt.getText().toString();
                if (TextUtils.isEmpty(mobile)) {
                    App.toast("请输入手机号");
                    break;
                }
                String code = codeEt.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    App.toast("请输入验证码");
                    break;
                }
                // The payment path sends the typed phone, the trimmed code and the "order_num"
                // extra.
                if (type == 2) {
                    verifyBankPay(mobile);
                    break;
                }
                // The delete path sends the "id" extra and the trimmed code; the phone is checked
                // above but is not sent.
                deleteBank();
                break;
        }
    }

    private void deleteBank() {
        // getStringExtra yields null when the caller supplied no "id" extra, and that value is
        // passed on as is.
        String id = getIntent().getStringExtra("id");
        RequestUtils.deleteBank(this, id, codeEt.getText().toString().trim(), new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The progress dialog opens on subscribe and is closed by whichever of onNext,
                // onError or onComplete runs.
                showProcessDialog();
            }

            @Override
            public void onNext(BaseBean baseBean) {
                dismissProcessDialog();
                App.toast(baseBean.getMsg());
                // Only code 1 closes the screen with RESULT_OK; any other code leaves it open
                // after the toast so the user can try again.
                if (baseBean.getCode() == 1) {
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed request only closes the dialog and shows no message.
                dismissProcessDialog();
            }

            @Override
            public void onComplete() {
                dismissProcessDialog();
            }
        });
    }

    private void verifyBankPay(String mobile) {
        String order_num = getIntent().getStringExtra("order_num");
        RequestUtils.verifyBankPay(this, mobile, codeEt.getText().toString().trim(), order_num, new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(BaseBean baseBean) {
                dismissProcessDialog();
                App.toast(baseBean.getMsg());
                if (baseBean.getCode() == 1) {
                    setResult(RESULT_OK);
                    finish();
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

    private void getCode() {
        // The trimmed phone is sent along with the fixed "33" argument; the countdown starts only
        // after a code-1 reply.
        RequestUtils.getregistCode(ExamCodeActivity.this, "33", phoneEt.getText().toString().trim(), new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                showProcessDialog();
            }

            @Override
            public void onNext(BaseBean baseBean) {
                // The countdown starts only when the server reports success. Otherwise the button
                // stays usable for another attempt.
                if (1 == baseBean.getCode()) {
                    getVerificationCodeBtn.startCountDown(60);
                }
                dismissProcessDialog();
                Toast.makeText(ExamCodeActivity.this, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Throwable throwable) {
                dismissProcessDialog();
            }

            @Override
            public void onComplete() {
                dismissProcessDialog();
            }
        });
    }
}
