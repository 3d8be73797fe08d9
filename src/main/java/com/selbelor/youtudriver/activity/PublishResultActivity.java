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

/**
 * 审核结果
 */
public class PublishResultActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.img_result)
    ImageView imgResult;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.retry_btn)
    Button retryBtn;
    @BindView(R.id.ll_1)
    LinearLayout ll1;

    private VerifiedInfo.DataBean data;

    @Override
    protected int layoutId() {
        return R.layout.activity_verified_result;
    }

    @Override
    public void initView() {
        super.initView();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbarTitle.setText("审核");
    }

    @Override
    protected void loadData() {
        // Only check_state 3 changes the screen. Any other state, or a missing "data" extra,
        // leaves the layout as inflated.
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
            }
        }
    }

    @OnClick(R.id.retry_btn)
    public void onViewClicked() {
        // The retry button is shown only in state 3. Finishing after opening the complaint screen
        // keeps this result page off the back stack.
        openActivity(VehicleComplaintActivity.class);
        finish();
    }
}
