/*
 * Shows the details of one cash withdrawal record and opens WithdrawalRulesActivity when the
 * question row is tapped. The caller passes the record in the Intent extra "data". It is read once
 * in initView after ButterKnife binds the views, so every view field used there depends on that
 * binding having run first.
 */
package com.selbelor.youtudriver.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selbelor.youtudriver.Bean.TiXianBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.base.BaseBarActivity;

public class CashWithdrawalDetailsActivity extends BaseBarActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.pay_way)
    TextView payWay;
    @BindView(R.id.money_one)
    TextView moneyOne;
    @BindView(R.id.pay_way_two)
    TextView payWayTwo;
    @BindView(R.id.money_two)
    TextView moneyTwo;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.order_number)
    TextView orderNumber;
    @BindView(R.id.state)
    TextView state;
    @BindView(R.id.question_rl)
    RelativeLayout questionRl;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarColor(R.color.white).titleBar(R.id.toolbar).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_crash_detial;
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        toolbarTitle.setText("提现详情");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The extra must be a serialized TiXianBean.DataBeanX.DataBean; if it is absent the cast
        // yields null and the first getter call below throws a NullPointerException.
        TiXianBean.DataBeanX.DataBean data = (TiXianBean.DataBeanX.DataBean) getIntent().getSerializableExtra("data");
        // The status description fills both payWay and state, and the amount, prefixed with "¥",
        // fills both moneyOne and moneyTwo; for example an amount of 50 shows as "¥50" in each.
        payWay.setText(data.getStatus_desc());
        moneyOne.setText("¥" + data.getAmount());
        state.setText(data.getStatus_desc());
        moneyTwo.setText("¥" + data.getAmount());
        date.setText(data.getCreatetime());
        orderNumber.setText(data.getOrderno());
    }

    @OnClick(R.id.question_rl)
    public void onViewClicked() {
        startActivity(new Intent(this, WithdrawalRulesActivity.class));
    }
}
