package com.selbelor.youtudriver.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.selbelor.youtudriver.Bean.UserrSecurityBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.base.BaseActivity;
import com.selbelor.youtudriver.utils.net.RequestUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 通过密保问题找回密码
 */
public class RecoverPasswordsThroughSecretIssuesActivity extends BaseActivity {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.question_one)
    TextView questionOne;
    @BindView(R.id.major_rl)
    RelativeLayout majorRl;
    @BindView(R.id.answer_one)
    EditText answerOne;
    @BindView(R.id.phone_layout)
    LinearLayout phoneLayout;
    @BindView(R.id.answer_one_ll)
    LinearLayout answerOneLl;
    @BindView(R.id.question_two)
    TextView questionTwo;
    @BindView(R.id.mother_birthday_rl)
    RelativeLayout motherBirthdayRl;
    @BindView(R.id.answer_two)
    EditText answerTwo;
    @BindView(R.id.answer_two_ll)
    LinearLayout answerTwoLl;
    @BindView(R.id.question_three)
    TextView questionThree;
    @BindView(R.id.like_author_rl)
    RelativeLayout likeAuthorRl;
    @BindView(R.id.answer_three_et)
    EditText answerThreeEt;
    @BindView(R.id.answer_three_ll)
    LinearLayout answerThreeLl;
    @BindView(R.id.get_it_back_now_btn)
    Button getItBackNowBtn;

    @Override
    protected int layoutId() {
        return R.layout.activity_set_secret_issues;
    }

    @Override
    public void initView() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbarTitle.setText(getString(R.string.recover_passwords_through_secret_issues));

        // The questions are requested as soon as the views are set up, so the progress dialog
        // covers the form until the reply arrives.
        getUserSecurity();

    }

    /**
     * 获取密保问题列表
     */
    private void getUserSecurity() {
        // The progress dialog opens on subscribe and is closed in onNext or onError. onComplete
        // does not close it, so both of those paths must keep dismissing it.
        RequestUtils.getUserSecurity(this, new Observer<UserrSecurityBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(UserrSecurityBean userrSecurityBean) {
                dismissProcessDialog();

                // Only the server message is shown. Nothing from the response is written into the
                // question or answer fields.
                Toast.makeText(RecoverPasswordsThroughSecretIssuesActivity.this, userrSecurityBean.getMsg(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Throwable e) {
                dismissProcessDialog();
                Toast.makeText(RecoverPasswordsThroughSecretIssuesActivity.this, e.getMessage() != null ? e.getMessage() : e.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    protected void loadData() {

    }

    @OnClick({R.id.major_rl, R.id.mother_birthday_rl, R.id.like_author_rl, R.id.get_it_back_now_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.major_rl:
                break;
            case R.id.mother_birthday_rl:
                break;
            case R.id.like_author_rl:
                break;
            case R.id.get_it_back_now_btn:
                break;
        }
    }
}
