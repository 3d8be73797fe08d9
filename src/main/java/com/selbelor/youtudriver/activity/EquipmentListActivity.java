/*
 * Shows a paged list of equipment-rental entries fetched for the stored location and city, with
 * pull-to-refresh, load-more, retry and empty states. initView wires the list and its item, paging
 * and retry listeners, then shows a progress dialog and makes the first request. Every request
 * goes through getData, which sends the page number held in p. The response callback chooses
 * between replacing and appending items from the server's current_page, and turns load-more on or
 * off by comparing it with last_page. Item taps open a detail screen or a dial dialog, and the
 * toolbar's right text and the search bar open the publish and search screens.
 */
package com.selbelor.youtudriver.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selbelor.youtudriver.Bean.FuntionBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.adapter.EquipmentAdapter;
import com.selbelor.youtudriver.base.BaseBarActivity;
import com.selbelor.youtudriver.utils.SharePreUtils;
import com.selbelor.youtudriver.utils.SharedPreferencesUtil;
import com.selbelor.youtudriver.utils.net.RequestUtils;
import com.selbelor.youtudriver.weight.AloadingView;
import com.selbelor.youtudriver.weight.CallPhoneDialog;
import com.selbelor.youtudriver.weight.SimpleDividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 设备租赁列表
 */
public class EquipmentListActivity extends BaseBarActivity implements EasyPermissions.PermissionCallbacks {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.my_recycler)
    RecyclerView fixRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.aloadingView)
    AloadingView aloadingView;
    /**
     * The click listener reads items through fixSaveAdapter.getData(), which holds every page
     * loaded so far, rather than through stringList.
     */
    private EquipmentAdapter fixSaveAdapter;
    private List<FuntionBean.DataBeanX.DataBean> stringList;
    /**
     * Kept as the raw preference strings and sent unchanged by getData, even when they failed to
     * parse below.
     */
    private String lat; // 纬度
    private String lon; // 经度
    /**
     * Page number sent with each request: starts at 1, is reset to 1 by pull-to-refresh and is
     * raised by one before each load-more request.
     */
    private int p = 1;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarColor(R.color.white).titleBar(R.id.toolbar).statusBarDarkFont(true).init();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        initToolBar(toolbar, true, "设备租赁");
        TextView tvSure = findViewById(R.id.tvRight);
        // tvSure is the same R.id.tvRight view as the bound tvRight field, whose click
        // onViewClicked turns into opening the publish screen.
        tvSure.setText("发布");
        tvSure.setTextColor(ContextCompat.getColor(this, R.color.blue0d));
        SharedPreferencesUtil instance = SharedPreferencesUtil.getInstance();
        // Both coordinates are read as strings from preferences. Double.parseDouble below throws
        // on null or non-numeric text, so the parse is caught and the list is still set up.
        lat = instance.getString("lat");
        lon = instance.getString("lon");
        List<Double> locationWithJingweiDu = new ArrayList<>();
        try {
            locationWithJingweiDu.add(Double.parseDouble(lat));//纬度
            locationWithJingweiDu.add(Double.parseDouble(lon));//经度
        } catch (NullPointerException | NumberFormatException e) {
            locationWithJingweiDu.clear();
        }
        stringList = new ArrayList<>();
        fixSaveAdapter = new EquipmentAdapter(stringList);
        fixRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        fixRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(this, 1));
        fixRecyclerView.setAdapter(fixSaveAdapter);
        fixSaveAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {  //设置回调方法
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, so after two loaded pages it can
                // point into either page.
                FuntionBean.DataBeanX.DataBean dataBean = fixSaveAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.fix_ll://进入详情页面
                        jumpToDetialActivity(dataBean);
                        break;
                    case R.id.call_phone_btn://打电话
                        // The number is shown in a confirm dialog first; dialing happens only from
                        // its onGo callback.
                        showCallPhooneDialog(dataBean.getPhone());

                        break;
                }


            }

        });
        fixSaveAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // p is raised before the request, so after page 1 the next call asks for page 2,
                // and onNext appends because the server then reports current_page 2.
                p += 1;
                getData();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes the response carry current_page 1, which replaces the whole
                // list in onNext.
                p = 1;
                getData();
            }
        });
        aloadingView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries with the current p, so a failed load-more asks for the same page again.
                aloadingView.showLoading();
                getData();
            }
        });
        // The progress dialog is shown only for this first load; each of the three response
        // callbacks dismisses it.
        showProcessDialog();
        getData();
    }

    private void jumpToDetialActivity(FuntionBean.DataBeanX.DataBean dataBean) {
        Intent intent = new Intent(this, FixSaveShopDetialActivity.class);
        // The id is turned into a string by concatenation before being put in the extra.
        intent.putExtra("id", dataBean.getId() + "");
        startActivity(intent);
    }

    private void showCallPhooneDialog(final String phoneNumber) {
        final CallPhoneDialog callPhoneDialog = new CallPhoneDialog(this, phoneNumber);
        callPhoneDialog.show();
        callPhoneDialog.setListener(new CallPhoneDialog.ConfirmListener() {
            @Override
            public void onGo() {
                // ACTION_DIAL opens the dialer with the number filled in and leaves the call to
                // the user, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

            }
        });
    }

    private void getData() {
        // lon is passed before lat, and the city code is read from SharePreUtils with the value
        // given here as its default when nothing is stored.
        RequestUtils.getFunctionsList(this, lon, lat, "", "4", p + "", "",
                (String) SharePreUtils.get(this, "city_code", "440300"), "", "", new Observer<FuntionBean>() {

@Override
public void onSubscribe(Disposable d) {

}

@Override
public void onNext(FuntionBean bean) {
    // The refresh spinner is stopped on every response, whether or not it carries items.
    refreshLayout.finishRefresh();
    aloadingView.showContent();
    if (bean.getData() != null && bean.getData().getData() != null && bean.getData().getData().size() > 0) {
        // The choice follows the server's page, not p: current_page 1 replaces the list, any later
        // page is appended after the existing items.
        if (bean.getData().getCurrent_page() == 1) {
            fixSaveAdapter.setNewData(bean.getData().getData());
        } else {
            fixSaveAdapter.addData(bean.getData().getData());
        }
        // For example, current_page 2 of last_page 3 keeps load-more on, while 3 of 3 turns it off
        // and shows the end-of-list footer.
        if (bean.getData().getCurrent_page() < bean.getData().getLast_page()) {
            fixSaveAdapter.setEnableLoadMore(true);
        } else {
            fixSaveAdapter.setEnableLoadMore(false);
            fixSaveAdapter.loadMoreEnd();
        }
        fixSaveAdapter.loadMoreComplete();
    }
    // A null or empty page leaves earlier items in place, so the empty view appears only when the
    // adapter holds nothing at all.
    if (fixSaveAdapter.getData().size() == 0) {
        aloadingView.showEmpty("暂无数据", 0);
    }
    dismissProcessDialog();
}

@Override
public void onError(Throwable e) {
    refreshLayout.finishRefresh();
    // Marks the load-more footer as failed and switches the loading view to its error state, whose
    // retry click calls getData again.
    fixSaveAdapter.loadMoreFail();
    aloadingView.showError();
    dismissProcessDialog();
}

@Override
public void onComplete() {
    dismissProcessDialog();
}
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_equipment_list;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    @OnClick({R.id.search_bar_ll, R.id.tvRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_bar_ll:
                //跳转搜索页面
                openActivity(SearchEquipmentActivity.class);
                break;
            case R.id.tvRight:
                //跳转发布页面
                openActivity(EquipmentRentalActivity.class);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
