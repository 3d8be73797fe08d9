/*
 * Shows the outcome of a verification request passed in the "data" extra, and offers a retry when
 * the request was rejected. loadData switches the layout to the rejection view only for
 * check_state 3, where it shows the server's cause; any other state leaves the layout as inflated.
 * The record is kept in the data field. getVerifiedInfo may replace it from the server, and
 * onViewClicked reads it to pick the form to reopen.
 */
package com.selbelor.youtudriver.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selbelor.youtudriver.Bean.VerifiedInfo;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.base.BaseActivity;
import com.selbelor.youtudriver.utils.net.RequestUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class VerifiedResultActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.img_result)
    ImageView imgResult;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.retry_btn)
    Button retryBtn;
    @BindView(R.id.tv_3)
    TextView tv3;

    @Override
    protected int layoutId() {
        return R.layout.activity_verified_result;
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
        toolbarTitle.setText("实名认证");

    }

    @Override
    protected void loadData() {
        // A missing extra leaves data null and the screen unchanged.
        data = (VerifiedInfo.DataBean) getIntent().getSerializableExtra("data");
        if (data != null) {
            if (data.getCheck_state() == 3) {
                ll1.setVisibility(View.VISIBLE);
                retryBtn.setVisibility(View.VISIBLE);
                tv1.setVisibility(View.GONE);
                tv2.setVisibility(View.GONE);
                tv3.setVisibility(View.GONE);
                tvReason.setText(data.getCause());
                imgResult.setImageResource(R.mipmap.ico_wul_154);
                // An id of -100 makes the screen fetch the current record again. A reply with code
                // 1 replaces data but refreshes only the cause text, not the rest of the layout.
                if (data.getId()==-100){
                    getVerifiedInfo();
                }
            }
        }

    }

    private VerifiedInfo.DataBean data;

    /**
     * "O" reopens the personal form and "B" the company form, both in mode 2 and with the current
     * record. Any other type opens the driver form in mode 2 without the record. In every case
     * this screen then finishes.
     */
    @OnClick(R.id.retry_btn)
    public void onViewClicked() {
        if ("O".equals(data.getCust_type())) {
            VerifiedNameActivity.EnterThis(mContext, 2, data);
        } else if ("B".equals(data.getCust_type()))  {
            VerifiedCompanyActivity.EnterThis(mContext, 2, data);
        }else {
            VerDriverActivity.EnterThis(mContext,2);
        }
        finish();
    }

    private void getVerifiedInfo() {
        RequestUtils.yinshengUserRegisterInfo(this, new Observer<VerifiedInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(VerifiedInfo verifiedInfo) {
                if (verifiedInfo.getCode() == 1) {
                    data = verifiedInfo.getData();
                    tvReason.setText(data.getCause());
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
