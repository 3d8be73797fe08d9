/*
 * Shows the order count and total pay returned by RequestUtils.dataStatistics, loaded once when
 * the view is built, and opens StatisticalBriefingActivity when the statistics row is tapped.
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

import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.Bean.DataStatisticsBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.base.BaseBarActivity;
import com.selbelor.youtudriver.utils.net.RequestUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class DataStatisticsActivity extends BaseBarActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.data_statistics_rl)
    RelativeLayout dataStatisticsRl;
    @BindView(R.id.order_number)
    TextView orderNumber;
    @BindView(R.id.money)
    TextView money;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_data_statistics;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarColor(R.color.blue1d)
                .titleBar(R.id.toolbar).init();
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this);
        // The white back icon is set after initToolBar so it replaces whatever icon that call
        // applied.
        initToolBar(toolbar, true, "数据统计");
        toolbar.setNavigationIcon(R.drawable.ico_back_white);
        loadData();
    }

    /**
     * The progress dialog opens on subscribe and is closed in onNext or onError, so onComplete has
     * nothing left to do. On code 1 the pay amount gets a currency suffix and the order count is
     * shown; any other code shows the server message.
     */
    protected void loadData() {
        RequestUtils.dataStatistics(this, new Observer<DataStatisticsBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(DataStatisticsBean dataStatisticsBean) {
                dismissProcessDialog();
                if (dataStatisticsBean.getCode() == 1) {
                    money.setText(dataStatisticsBean.getData().getPay() + "元");
                    orderNumber.setText("订单总数：" + dataStatisticsBean.getData().getOrderCount() + "单");
                } else {
                    App.toast(dataStatisticsBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissProcessDialog();
                // Network or parsing failures show a generic retry message, and the previous texts
                // stay as they were.
                App.toast("数据加载失败，请稍后重试");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Only the statistics row is bound, so the switch has a single case.
     */
    @OnClick(R.id.data_statistics_rl)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.data_statistics_rl:
                startActivity(new Intent(this, StatisticalBriefingActivity.class));
                break;
        }
    }
}
