/*
 * Lets the user pick a start date and an end date, each through ChooseDateActivity opened for a
 * result. Request code 2 fills the start text and code 3 fills the end text. The confirm text in
 * the toolbar checks that both are set and that the start is not after the end. It then returns
 * both values as "start" and "end" extras with RESULT_OK.
 */
package com.selbelor.youtudriver.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.base.BaseBarActivity;
import com.selbelor.youtudriver.utils.StringUtils;

/**
 * 选择一段时间
 */
public class SelectDateActivity extends BaseBarActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tvRight)
    TextView tvRight;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_select_date;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        initToolBar(toolbar, true, "选择时间");
        tvRight.setText("确定");
        tvRight.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarColor(R.color.white)
        .titleBar(R.id.toolbar)
        .statusBarDarkFont(true,0.2f)
        .init();

    }

    @OnClick({R.id.ll_select_start, R.id.ll_select_end, R.id.tvRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select_start:
                // Request code 2 is matched in onActivityResult to fill the start date. Code 3
                // below fills the end date.
                openActivityForResult(ChooseDateActivity.class, 2);
                break;
            case R.id.ll_select_end:
                openActivityForResult(ChooseDateActivity.class, 3);
                break;
            case R.id.tvRight:
                // Each failed check shows a toast and breaks out of the switch, which leaves the
                // screen open.
                if(TextUtils.isEmpty(tvStartTime.getText().toString())){
                    App.toast("请选择开始时间");
                    break;
                }
                if(TextUtils.isEmpty(tvEndTime.getText().toString())){
                    App.toast("请选择结束时间");
                    break;
                }
                String start = tvStartTime.getText().toString();
                String end = tvEndTime.getText().toString();
                // after() is strict, so a start equal to the end passes. Only a start later than
                // the end is rejected.
                if(StringUtils.getDate(start).after(StringUtils.getDate(end))){
                    App.toast("开始日期应小于结束时间");
                    break;
                }
                // The returned values are the exact strings the date picker sent back in its
                // "date" extra.
                Intent intent = new Intent();
                intent.putExtra("start",tvStartTime.getText().toString());
                intent.putExtra("end",tvEndTime.getText().toString());
                setResult(RESULT_OK,intent);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with other codes, or without RESULT_OK, leave both texts unchanged.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            tvStartTime.setText(data.getStringExtra("date"));
        } else if (requestCode == 3 && resultCode == RESULT_OK) {
            tvEndTime.setText(data.getStringExtra("date"));
        }
    }
}
