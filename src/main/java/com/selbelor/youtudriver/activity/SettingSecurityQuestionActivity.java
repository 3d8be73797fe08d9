/*
 * Lets the user choose three security questions from server-supplied drop-down lists and type an
 * answer for each, then submits them in one of two modes chosen by the launching intent. initView
 * binds the views, attaches three empty lists to their adapters, reads the "type" and "mobile"
 * extras and then calls getSecurity. getSecurity fills those same lists in place. On confirm,
 * every answer must be non-empty; the selected question ids and the answers then go either to the
 * save request or, when type is 2, to the recovery request. A successful recovery passes
 * everything on to SetPasswordActivity.
 */
package com.selbelor.youtudriver.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.Bean.BaseBean;
import com.selbelor.youtudriver.Bean.SecurityBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.adapter.DropDownAdapter;
import com.selbelor.youtudriver.base.BaseBarActivity;
import com.selbelor.youtudriver.utils.net.RequestUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置密保问题
 */
public class SettingSecurityQuestionActivity extends BaseBarActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.spinner_one)
    Spinner spinnerOne;
    @BindView(R.id.spinner_two)
    Spinner spinnerTwo;
    @BindView(R.id.spinner_three)
    Spinner spinnerThree;
    @BindView(R.id.answer_one)
    EditText answerOne;
    @BindView(R.id.answer_two)
    EditText answerTwo;
    @BindView(R.id.answer_three_et)
    EditText answerThreeEt;
    @BindView(R.id.confirm_btn)
    Button confirmBtn;
    @BindView(R.id.question_one)
    TextView questionOne;
    @BindView(R.id.question_two)
    TextView questionTwo;
    @BindView(R.id.question_three)
    TextView questionThree;

    /**
     * Read from the "type" extra, defaulting to 0. Only the value 2 selects password recovery;
     * every other value saves the questions.
     */
    private int type;
    /**
     * Each list is created once in initView and handed to its adapter. getSecurity later appends
     * to these same objects, so swapping in a new list would leave the spinner showing the old
     * one.
     */
    private List<SecurityBean.DataBean.InfoBean> infoBeansOne;
    private List<SecurityBean.DataBean.InfoBean> infoBeansTwo;
    private List<SecurityBean.DataBean.InfoBean> infoBeansThree;
    private DropDownAdapter mAdapterOne;
    private DropDownAdapter mAdapterTwo;
    private DropDownAdapter mAdapterThree;
    /**
     * Only used by the recovery request and forwarded to SetPasswordActivity; the save path
     * ignores it.
     */
    private String mobile;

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
        return R.layout.activity_set_secret_issues;
    }

    @Override
    public void initView() {
        super.initView();
        // Must run before any @BindView field is touched; every line below it depends on the bound
        // views.
        ButterKnife.bind(this);
        toolbarTitle.setText("设置密保问题");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        infoBeansOne = new ArrayList<>();
        infoBeansTwo = new ArrayList<>();
        infoBeansThree = new ArrayList<>();
        mAdapterOne = new DropDownAdapter(infoBeansOne, this);
        mAdapterTwo = new DropDownAdapter(infoBeansTwo, this);
        mAdapterThree = new DropDownAdapter(infoBeansThree, this);
        spinnerOne.setAdapter(mAdapterOne);
        spinnerTwo.setAdapter(mAdapterTwo);
        spinnerThree.setAdapter(mAdapterThree);
        // A missing extra yields 0, which means the save mode.
        type = getIntent().getIntExtra("type", 0);
        mobile = getIntent().getStringExtra("mobile");
        // Recovery mode only relabels the title and button; the layout and validation are the same
        // as in save mode.
        if (type == 2) {
            toolbarTitle.setText(getString(R.string.recover_passwords_through_secret_issues));
            confirmBtn.setText("立即找回");
        }
        // Runs after the adapters are attached, so the loaded items appear once onNext notifies
        // them.
        getSecurity();
    }

    private void getSecurity() {
        // The progress dialog opens in onSubscribe and is dismissed in onNext, onError and
        // onComplete, so each way the request can end closes it.
        RequestUtils.getSecurity(this, new Observer<SecurityBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(SecurityBean security) {
                // addAll appends rather than replaces, which is correct here because getSecurity
                // is only called once, from initView, when the lists are still empty.
                infoBeansOne.addAll(security.getData().getFirst());
                infoBeansTwo.addAll(security.getData().getSecond());
                infoBeansThree.addAll(security.getData().getThird());
                mAdapterOne.notifyDataSetChanged();
                mAdapterTwo.notifyDataSetChanged();
                mAdapterThree.notifyDataSetChanged();
                dismissProcessDialog();
            }

            @Override
            public void onError(Throwable e) {
                dismissProcessDialog();
                // Closing on failure, because without the question lists the spinners have nothing
                // to offer.
                finish();

            }

            @Override
            public void onComplete() {
                dismissProcessDialog();

            }
        });
    }

    /**
     * Four view ids are routed here, but only confirm_btn has a case; clicks on the others match
     * nothing in the switch.
     */
    @OnClick({R.id.confirm_btn, R.id.toolbar_title, R.id.answer_one, R.id.answer_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm_btn:
                String one = answerOne.getText().toString();
                String two = answerTwo.getText().toString();
                String three = answerThreeEt.getText().toString();
                // Checked in order, and only the first empty answer is reported: with answers one
                // and two both blank, only "请输入答案一" is shown.
                if (TextUtils.isEmpty(one)) {
                    App.toast("请输入答案一");
                    return;
                } else if (TextUtils.isEmpty(two)) {
                    App.toast("请输入答案二");
                    return;
                } else if (TextUtils.isEmpty(three)) {
                    App.toast("请输入答案三");
                    return;
                }
                // Spinner items are the InfoBean objects the adapters were given. Each id becomes
                // a string by concatenation, e.g. id 5 becomes "5".
                SecurityBean.DataBean.InfoBean selectedItem = (SecurityBean.DataBean.InfoBean) spinnerOne.getSelectedItem();
                SecurityBean.DataBean.InfoBean selectedItem1 = (SecurityBean.DataBean.InfoBean) spinnerTwo.getSelectedItem();
                SecurityBean.DataBean.InfoBean selectedItem2 = (SecurityBean.DataBean.InfoBean) spinnerThree.getSelectedItem();
                String q1 = selectedItem.getId()+"";
                String q2 = selectedItem1.getId()+"";
                String q3 = selectedItem2.getId()+"";
                if (type == 2) {
                    setPasswordSecurity(q1,q2,q3,one, two, three);
                } else {
                    setUserrSecurity(q1,q2,q3,one, two, three);
                }
                break;
        }
    }

    /**
     * Saves the questions for the account. A response code of 1 returns RESULT_OK to the caller
     * and closes the screen; any other code only shows the server message and keeps the form open.
     */
    private void setUserrSecurity(String q1,String q2,String q3,String a1,String a2,String a3) {
        RequestUtils.setUserrSecurity(this, q1, q2, q3, a1, a2, a3,new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(BaseBean loginBean) {
                dismissProcessDialog();
                App.toast(loginBean.getMsg());
                if (loginBean.getCode() == 1) {
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors only clear the dialog, so the user stays on the form and can press
                // confirm again.
                dismissProcessDialog();

            }

            @Override
            public void onComplete() {
                dismissProcessDialog();

            }
        });
    }
    /**
     * Sends the mobile number together with the three question ids and answers in recovery mode.
     */
    private void setPasswordSecurity(String q1, String q2, String q3, String a1, String a2, String a3) {
        RequestUtils.setPasswordSecurity(this, mobile, q1, q2, q3, a1, a2, a3, new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(BaseBean loginBean) {
                dismissProcessDialog();
                App.toast(loginBean.getMsg());
                if (loginBean.getCode() == 1) {
                    // The next screen receives all six values plus the mobile number. Finishing
                    // removes this form from the back stack.
                    Intent intent = new Intent(SettingSecurityQuestionActivity.this, SetPasswordActivity.class);
                    intent.putExtra("q1", q1);
                    intent.putExtra("q2", q2);
                    intent.putExtra("q3", q3);
                    intent.putExtra("a1", a1);
                    intent.putExtra("a2", a2);
                    intent.putExtra("a3", a3);
                    intent.putExtra("mobile", mobile);
                    startActivity(intent);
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

}
