/*
 * Shows the outcome of a driver review in the layout's default content, and switches to a rejected
 * view with the stated cause when the passed record says so. The retry button reopens driver
 * verification and closes this screen.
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

public class ExamineDriverResultActivity extends BaseActivity {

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
        toolbarTitle.setText("司机审核");
    }

    @Override
    protected void loadData() {
        data = (VerifiedInfo.DataBean) getIntent().getSerializableExtra("data");
        // Only check_state 3 changes the screen: the three texts are hidden and the reason row,
        // retry button, cause and failure image are shown. A missing extra or any other state
        // keeps the layout's defaults.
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
        // Passes 2 to VerDriverActivity.EnterThis and finishes, so going back from there skips
        // this result screen.
        VerDriverActivity.EnterThis(mContext, 2);
        finish();
    }
}
