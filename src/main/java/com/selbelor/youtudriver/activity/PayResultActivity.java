/*
 * Shows a payment-success screen: the toolbar back arrow closes it, the title is fixed to "payment
 * successful", and the amount passed in the starting intent's "money" extra goes into the second
 * text view. Nothing is loaded afterwards.
 */
package com.selbelor.youtudriver.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.base.BaseActivity;

public class PayResultActivity extends BaseActivity {


    @Override
    protected int layoutId() {
        return R.layout.activity_pay_result;
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.img_result)
    ImageView imgResult;

    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;

    @Override
    public void initView() {
        super.initView();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbarTitle.setText("支付成功");
        // If the extra is absent, getStringExtra returns null and the text view is left showing no
        // text.
        String money=getIntent().getStringExtra("money");
        tv2.setText(money);
    }

    @Override
    protected void loadData() {

    }
}
