/*
 * Shows a paged, pull-to-refresh list of resource-sale entries from the server, where each row
 * offers a dial button and a detail link. initView reads the stored coordinates, wires the adapter
 * and the refresh, load-more and retry listeners, then runs the first request. Every path ends in
 * getData, which sends the page held in p: refresh resets p to 1, load-more advances it, and retry
 * resends it unchanged. The response handler replaces or extends the adapter's rows, depending on
 * the page the server reports, and switches the loading view between its content, empty and error
 * states.
 */
package com.selbelor.youtudriver.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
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
 * 资源出售
 * 列表
 */

public class ResourceListActivity extends BaseBarActivity implements EasyPermissions.PermissionCallbacks {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.my_recycler)
    RecyclerView fixRecyclerView;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Paints the status bar white with dark icons and treats the toolbar as the title bar, so
        // the toolbar sits below the status bar.
        mImmersionBar.statusBarColor(R.color.white).titleBar(R.id.toolbar)
                .statusBarDarkFont(true, 0.2f).init();
    }

    /**
     * Backing list given to the adapter when it is built; later pages reach the adapter through
     * setNewData and addData rather than through this field.
     */
    private List<FuntionBean.DataBeanX.DataBean> stringList;
    private EquipmentAdapter fixSaveAdapter;

    @BindView(R.id.aloadingView)
    AloadingView aloadingView;
    @BindView(R.id.tvRight)
    TextView tvRight;
    /**
     * Coordinates read from shared preferences in initView, kept as strings and sent unchanged
     * with every list request.
     */
    private String lat;
    private String lon;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        initToolBar(toolbar, true, "资源出售");
        TextView iv_toolbar_right = findViewById(R.id.tvRight);
        iv_toolbar_right.setText("发布");
        iv_toolbar_right.setTextColor(ContextCompat.getColor(this,R.color.blue0d));
        //获取经纬度
        SharedPreferencesUtil appSp = SharedPreferencesUtil.getInstance();
        lat = appSp.getString("lat");
        lon = appSp.getString("lon");
        final List<Double> locationWithJingweiDu = new ArrayList<>();
        // parseDouble throws if the stored "lat" or "lon" is null or not a number, so the parse
        // is caught and the list is still set up.
        try {
            locationWithJingweiDu.add(Double.parseDouble(lat));
            locationWithJingweiDu.add(Double.parseDouble(lon));
        } catch (NullPointerException | NumberFormatException e) {
            locationWithJingweiDu.clear();
        }

        stringList = new ArrayList<>();
        // The adapter starts empty, so rows appear only after the first response reaches onNext.
        fixSaveAdapter = new EquipmentAdapter(stringList);
        fixRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        fixRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        fixRecyclerView.setAdapter(fixSaveAdapter);
        fixSaveAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //拨打电话 或 查看详情
                FuntionBean.DataBeanX.DataBean dataBean = fixSaveAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.call_phone_btn:
                        showCallPhooneDialog(dataBean.getPhone());
                        break;
                    case R.id.fix_ll:
                        jumpToDetialActivity(dataBean);
                        break;
                    default:
                        break;
                }

            }
        });
        // Fires when the list is scrolled to its end while load-more is enabled; p moves on before
        // the request, so after page 2 the next call asks for page 3.
        fixSaveAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                p++;
                getData();
            }
        });
        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull-down restarts at page 1, so the server reports current_page 1 and its rows
                // replace the list instead of being appended.
                p = 1;
                getData();
            }
        });

        aloadingView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry resends the current p, so a failed load-more of page 3 asks for page 3
                // again rather than skipping it.
                aloadingView.showLoading();
                getData();
            }
        });
        // The process dialog covers the first load, and the callbacks in getData dismiss it.
        showProcessDialog();
        getData();
    }


    private void jumpToDetialActivity(FuntionBean.DataBeanX.DataBean dataBean) {
        Intent intent = new Intent(ResourceListActivity.this, FixSaveShopDetialActivity.class);
        // The id is sent as a String extra under the key "id", made by joining it to an empty
        // string.
        intent.putExtra("id", "" + dataBean.getId());
        startActivity(intent);
    }

    //拨打电话的弹窗
    private void showCallPhooneDialog(final String phoneNumber) {
        CallPhoneDialog callPhoneDialog = new CallPhoneDialog(ResourceListActivity.this, phoneNumber);
        callPhoneDialog.show();
        callPhoneDialog.setListener(new CallPhoneDialog.ConfirmListener() {
            @Override
            public void onGo() {
                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call, so this step needs no call permission.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)); // PS:Url 记得加tel:哦
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
    }

    /**
     * Page number for the next request, starting at 1. The refresh, load-more and retry listeners
     * all change or reuse it, and getData sends it.
     */
    private int p = 1;


    /**
     * Requests page p, with lon passed before lat, a fixed "3" and blank arguments, and the city
     * code from preferences, falling back to a fixed default when none is stored.
     */
    private void getData() {
        RequestUtils.getFunctionsList(ResourceListActivity.this, lon, lat, "", "3", p + "", "", (String) SharePreUtils.get(ResourceListActivity.this, "city_code", "440300"), "", "", new Observer<FuntionBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(FuntionBean o) {
                // Each response first stops the refresh spinner and the load-more footer, so
                // neither keeps spinning when the page turns out to be empty.
                refreshLayout.finishRefresh();
                aloadingView.showContent();
                fixSaveAdapter.loadMoreComplete();
                if (o.getData() != null) {
                    // A null or empty first page clears the adapter; a later one leaves it as it was.
                    if (o.getData().getData() != null && o.getData().getData().size() > 0) {
                        //如果当前 页是 第一页 的话 就直接setDatra
                        if (o.getData().getCurrent_page() == 1) {
                            fixSaveAdapter.setNewData(o.getData().getData());
                        } else {
                            fixSaveAdapter.addData(o.getData().getData());
                        }
                        //判断页数
                        if (o.getData().getCurrent_page() < o.getData().getLast_page()) {
                            // The choice follows the server's page numbers: page 2 of 3 keeps
                            // load-more on, while page 3 of 3 turns it off and loadMoreEnd shows
                            // the end footer.
                            fixSaveAdapter.setEnableLoadMore(true);
                        } else {
                            fixSaveAdapter.setEnableLoadMore(false);
                            fixSaveAdapter.loadMoreEnd();
                        }
                    } else if (p == 1) {
                        fixSaveAdapter.setNewData(new ArrayList<FuntionBean.DataBeanX.DataBean>());
                    }
                }

                // Checked after each successful response, so an empty first page, or a null data
                // object while no rows are loaded, shows the empty message.
                if (fixSaveAdapter.getData().size() == 0) {
                    aloadingView.showEmpty("暂无数据", 0);
                }
                dismissProcessDialog();
            }

            @Override
            public void onError(Throwable e) {
                refreshLayout.finishRefresh();
                // Marks the load-more footer as failed and swaps the list for the error view,
                // whose retry button calls getData with p unchanged.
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
        // Reuses the activity_equipment_list layout for this screen.
        return R.layout.activity_equipment_list;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Passes the result on to EasyPermissions, which reports back through onPermissionsGranted
        // or onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults,
                ResourceListActivity.this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    @OnClick({R.id.search_bar_ll, R.id.tvRight})
    public void onViewClicked(View view) {
        // The search bar opens the resource search screen, and the right toolbar text, labelled in
        // initView, opens the publish screen.
        switch (view.getId()) {
            case R.id.search_bar_ll:
                openActivity(SearchResourceActivity.class);
                break;
            case R.id.tvRight:
                openActivity(PublishResourcesActivity.class);
                break;
        }
    }
}
