/*
 * Shows a read-only list of the trucks carried in the DriverInfoBean.DataBean passed as the "data"
 * serializable extra. It reuses the driver list layout but makes no request and has no refresh or
 * paging; the list is filled once in initView.
 */
package com.selbelor.youtudriver.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.selbelor.youtudriver.Bean.DriverInfoBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.adapter.DriverTruckListAdapter;
import com.selbelor.youtudriver.base.BaseActivity;
import com.selbelor.youtudriver.weight.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

// 司机车辆列表详情

public class DriverTruckListActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;


    private DriverTruckListAdapter driverListAdapter;
    private int page = 1;
    private List<DriverInfoBean.DataBean.TruckdataBean> dataBeans;

    @Override
    protected int layoutId() {
        // The driver list layout is shared, and only the toolbar, its title and the recyclerview
        // are bound here.
        return R.layout.activity_driver_list;
    }

    @Override
    protected void loadData() {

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
        toolbarTitle.setText("更多车辆");

        dataBeans = new ArrayList<>();
        // The extra and its truck list are used directly, so the starting intent must carry "data"
        // with a non-null truck list.
        DriverInfoBean.DataBean data = (DriverInfoBean.DataBean) getIntent().getSerializableExtra("data");

        // The trucks are copied into this screen's own list once, when the view is set up, and are
        // never reloaded.
        dataBeans.addAll(data.getTruckdata());
        driverListAdapter = new DriverTruckListAdapter(dataBeans);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new SimpleDividerItemDecoration(this, 1));
        recyclerview.setAdapter(driverListAdapter);

    }

}
