/*
 * Lets the user pick company or personal verification, then uses the server's current registration
 * record to decide where to go next. Each of the two image buttons calls getData with 0 for
 * company or 1 for personal. The request shows a progress dialog on subscribe and closes it on
 * error or completion. A successful reply may report that the chosen kind is already approved,
 * open VerifiedResultActivity with the record, or point the user to the other option. Any other
 * reply code opens the matching form.
 */
package com.selbelor.youtudriver.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.Bean.VerifiedInfo;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.base.BaseActivity;
import com.selbelor.youtudriver.utils.net.RequestUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class VerifiedActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @Override
    protected int layoutId() {
        return R.layout.activity_verified;
    }

    @Override
    public void initView() {
        super.initView();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        toolbarTitle.setText("认证");
    }

    @Override
    protected void loadData() {

    }


    /**
     * position is 0 for company and 1 for personal, as set by onViewClicked; it decides which
     * customer type, "B" or "O", counts as a match in the reply.
     */
    private void getData(final int position) {
        RequestUtils.yinshengUserRegisterInfo(this, new Observer<VerifiedInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(VerifiedInfo info) {
                // Code 1 means a record exists. A check_state of 2 for the matching type shows the
                // already-approved toast, and any other state passes the record to the result
                // screen. A record of the opposite type asks the user to tap the other button. A
                // type that is neither "B" nor "O" does nothing.
                if (info.getCode() == 1) {
                    if (position == 0) {
                        if ("B".equals(info.getData().getCust_type())) {
                            if (info.getData().getCheck_state() == 2) {
                                App.toast("您已通过企业认证");
                            } else {
                                Intent intent = new Intent(VerifiedActivity.this, VerifiedResultActivity.class);
                                intent.putExtra("data", info.getData());
                                startActivity(intent);
                            }
                        } else {
                            if ("O".equals(info.getData().getCust_type())) {
                                App.toast("请点击个人认证");
                            }
                        }

                    } else {
                        if ("O".equals(info.getData().getCust_type())) {
                            if (info.getData().getCheck_state() == 2) {
                                App.toast("您已通过个人认证");
                            } else {
                                Intent intent = new Intent(VerifiedActivity.this, VerifiedResultActivity.class);
                                intent.putExtra("data", info.getData());
                                startActivity(intent);
                            }
                        } else {
                            if ("B".equals(info.getData().getCust_type())) {
                                App.toast("请点击企业认证");
                            }
                        }
                    }
                } else if (info.getCode() == 10001) {
                    App.toast(info.getMsg());
                } else {
                    if (position == 0) {
                        VerifiedCompanyActivity.EnterThis(mContext);
                    } else {
                        VerifiedNameActivity.EnterThis(mContext);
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

    @OnClick({R.id.img_company, R.id.img_personal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_company:
                getData(0);
                break;
            case R.id.img_personal:
                getData(1);
                break;
        }
    }
}
