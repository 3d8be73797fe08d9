/*
 * Shows the outcome of a vehicle review and offers re-submission when it was rejected. initView
 * reads the state and car id from the "BunDleData" bundle, and initData fetches the truck info
 * only when that state is empty or "4". A fetched status of 4 switches the layout to its rejected
 * view with the server's reason. loadData can switch to the same view from a "data" extra whose
 * check_state is 3. The retry button opens AddCarActivity with the same car id and closes this
 * screen.
 */
package com.selbelor.youtudriver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selbelor.youtudriver.Bean.CarInfoBean;
import com.selbelor.youtudriver.Bean.VerifiedInfo;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.base.BaseActivity;
import com.selbelor.youtudriver.utils.net.RequestUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ExamineResultActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.img_result)
    ImageView imgResult;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.retry_btn)
    Button retryBtn;
    @BindView(R.id.tv_reason)
    TextView tvReason;


    private VerifiedInfo.DataBean data;

    /**
     * State string from the incoming bundle; it stays "" without a bundle and becomes null if the
     * bundle has no "State" key.
     */
    private String status = "";

    /**
     * Car id sent to getTruckInfo and handed to AddCarActivity on retry; it stays "" when no
     * bundle was passed.
     */
    private String CarID = "";

    @Override
    protected int layoutId() {
        return R.layout.activity_verified_result;
    }

    @Override
    public void initView() {
        super.initView();
        Intent intent = getIntent();
        if (intent != null) {
            Bundle CarData = intent.getBundleExtra("BunDleData");
            if (CarData != null) {
                // Bundle.getString returns null for a missing key, and TextUtils.isEmpty treats
                // null as empty, so such a bundle still leads to a fetch.
                status = CarData.getString("State");
                CarID = CarData.getString("CarID");
            }
        }

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbarTitle.setText("车辆审核");
        initData();
    }

    private void initData() {
        // Only an empty state or "4" triggers a request; any other value, such as "1", leaves the
        // layout's default content without a network call.
        if (TextUtils.isEmpty(status)) {
            getCarInfo();
        } else if (TextUtils.equals(status, "4")) {
            // 代表审核被驳回
            getCarInfo();
        }
    }

    /**
     * 获取车辆信息
     */
    private void getCarInfo() {
        RequestUtils.getTruckInfo(this, CarID, new Observer<CarInfoBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(CarInfoBean carInfoBean) {
                // The view changes only when the reply code is 1 and the car's status is 4; any
                // other reply just closes the progress dialog.
                if (carInfoBean.getCode() == 1) {
                    CarInfoBean.DataBean dataBean = carInfoBean.getData();
                    if (dataBean.getStatus() == 4) {
                        ll1.setVisibility(View.VISIBLE);
                        retryBtn.setVisibility(View.VISIBLE);
                        tv1.setVisibility(View.GONE);
                        tv2.setVisibility(View.GONE);
                        tv3.setVisibility(View.GONE);
                        tvReason.setText(dataBean.getReson());
                        imgResult.setImageResource(R.mipmap.ico_wul_154);
                    }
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

    @Override
    protected void loadData() {
        // A "data" extra with check_state 3 shows the same rejected view, using its cause as the
        // reason.
        data = (VerifiedInfo.DataBean) getIntent().getSerializableExtra("data");
        if (data != null && data.getCheck_state() == 3) {
            ll1.setVisibility(View.VISIBLE);
            retryBtn.setVisibility(View.VISIBLE);
            tv1.setVisibility(View.GONE);
            tv2.setVisibility(View.GONE);
            tv3.setVisibility(View.GONE);
            tvReason.setText(data.getCause());
            imgResult.setImageResource(R.mipmap.ico_wul_154);
        }
    }

    @OnClick(R.id.retry_btn)
    public void onViewClicked() {
        // The car id read in initView goes back to the add-car screen, and finishing keeps this
        // result screen off the back stack.
        Intent intent = new Intent(mContext, AddCarActivity.class);
        intent.putExtra("CarID", CarID);
        startActivity(intent);
        finish();
    }
}
