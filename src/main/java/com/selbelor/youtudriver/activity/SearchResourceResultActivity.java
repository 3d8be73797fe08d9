/*
 * Searches service points by keyword, optionally limited to the category id passed in "position",
 * and lists them page by page. The location read from shared preferences at startup is sent with
 * each request and is also the starting point for navigation. No request is made until a keyword
 * is submitted or a refresh or load-more gesture fires. All of these paths call getData, which
 * replaces the rows when the server reports page 1, appends them on later pages, and steps the
 * page counter back on failure. Row buttons open navigation in a map app, a call dialog, or the
 * detail screen.
 */
package com.selbelor.youtudriver.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.Bean.FuntionBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.adapter.SearchFixSaveAdapter;
import com.selbelor.youtudriver.base.BaseBarActivity;
import com.selbelor.youtudriver.utils.OpenLocalMapUtil;
import com.selbelor.youtudriver.utils.SharePreUtils;
import com.selbelor.youtudriver.utils.SharedPreferencesUtil;
import com.selbelor.youtudriver.utils.net.RequestUtils;
import com.selbelor.youtudriver.weight.AloadingView;
import com.selbelor.youtudriver.weight.CallPhoneDialog;
import com.selbelor.youtudriver.weight.SimpleDividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 搜索结果页面
 */
public class SearchResourceResultActivity extends BaseBarActivity implements EasyPermissions.PermissionCallbacks {
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.search_cancel_tv)
    TextView searchCancelTv;
    @BindView(R.id.search_recycler)
    RecyclerView searchRecycler;
    private SearchFixSaveAdapter mAdapter;
    //关键字
    private String key;
    //定位的经纬度和地址，经纬度会传给接口
    private String lat, lon, address;
    /**
     * A 1-based page number sent to the server. It is set before each getData call and lowered
     * again in onError.
     */
    private int page = 1;
    //分类，-1为不限分类
    private int index;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.aloadingView)
    AloadingView aloadingView;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarColor(R.color.white)
                .titleBar(R.id.toolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_search_result;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // The location strings are read once. Later changes to the stored values are not seen
        // until the screen is created again.
        SharedPreferencesUtil sharedPreferencesUtil = SharedPreferencesUtil.getInstance();
        lat = sharedPreferencesUtil.getString("lat");
        lon = sharedPreferencesUtil.getString("lon");
        address =  sharedPreferencesUtil.getString("address");
        searchRecycler.setLayoutManager(new LinearLayoutManager(this));
        searchRecycler.addItemDecoration(new SimpleDividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        List<FuntionBean.DataBeanX.DataBean> dataBeans = new ArrayList<>();
        mAdapter = new SearchFixSaveAdapter(dataBeans);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is looked up by its adapter position in the data currently shown.
                final FuntionBean.DataBeanX.DataBean dataBean = mAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.daohang_btn:
                        // The origin is the stored location and the destination is the row's
                        // coordinates and address. All four coordinates are stored as strings and
                        // parsed to doubles here.
                        OpenLocalMapUtil.openGaoDeMap(SearchResourceResultActivity.this, Double.parseDouble(lat),
                                Double.parseDouble(lon), address, Double.parseDouble(dataBean.getLatitude()),
                                Double.parseDouble(dataBean.getLongitude()), dataBean.getAddress());
                        break;
                    case R.id.call_phone_btn:
                        showCallPhooneDialog(dataBean.getPhone());
                        break;
                    case R.id.fix_ll:
                        // The fix_ll child opens the same detail screen as a click on the whole
                        // row.
                        jumpToDetialActivity(dataBean);
                        break;
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(SearchResourceResultActivity.this, FixSaveShopDetialActivity.class);
                // The id is turned into a string with "" + so the detail screen receives it as a
                // string extra.
                intent.putExtra("id", "" + mAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });
        searchRecycler.setAdapter(mAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh restarts at page 1, so onNext replaces the rows instead of appending
                // them.
                page = 1;
                getData(index, key);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is advanced before the request. onError steps it back, so the next
                // load-more asks for the same page again.
                page++;
                getData(index, key);
            }
        });
        // Defaults to 0 when the extra is missing. -1 means no category filter.
        index = getIntent().getIntExtra("position", 0);
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the IME search action is handled. Other actions return false, so the
                // system's default handling runs.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    key = searchEt.getText().toString();
                    // For an empty keyword, the user gets a toast, no request is sent, and the
                    // method returns false.
                    if (TextUtils.isEmpty(key)) {
                        App.toast("请输入关键字");
                    } else {
                        page = 1;
                        // The dialog is also shown again in onSubscribe.
                        showProcessDialog();
                        getData(index, key);
                        return true;
                    }
                }
                return false;
            }
        });

    }

    private void getData(int flag, String key) {
        // For flag -1 the type stays empty. For flag 5, for example, it becomes "5".
        String typeFlag = "";
        if (flag != -1) {
            typeFlag = "" + flag;
        }
        //市级编码从本地存储读取
        String city_code = (String) SharePreUtils.get(SearchResourceResultActivity.this, "city_code", "440300");
        // The coordinates are passed longitude first, then latitude. "3" and the empty strings are
        // passed unchanged.
        RequestUtils.getFunctionsList(this, lon, lat, key, "3", page + "", "", city_code, "", typeFlag, new Observer<FuntionBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(FuntionBean funtionBean) {
                // Both indicators are stopped whichever gesture started the request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();
                if (funtionBean.getData() != null && funtionBean.getData().getData() != null && funtionBean.getData().getData().size() > 0) {
                    refreshLayout.setVisibility(View.VISIBLE);
                    // Replacing versus appending is decided by the server's current_page, not by
                    // the local page counter.
                    if (funtionBean.getData().getCurrent_page() == 1) {
                        mAdapter.setNewData(funtionBean.getData().getData());
                    } else {
                        mAdapter.addData(funtionBean.getData().getData());
                    }
                    // With current_page 2 and last_page 5, more loading stays enabled. With
                    // current_page 5, it is disabled and marked as ended.
                    if(funtionBean.getData().getCurrent_page() < funtionBean.getData().getLast_page()){
                        mAdapter.setEnableLoadMore(true);
                    }else{
                        mAdapter.setEnableLoadMore(false);
                        mAdapter.loadMoreEnd();
                    }
                    mAdapter.loadMoreComplete();
                } else {
                    // An empty first page clears the list; an empty later page leaves the rows
                    // already shown in place.
                    if (page == 1) {
                        mAdapter.setNewData(new ArrayList<FuntionBean.DataBeanX.DataBean>());
                    }
                    // The toast is shown for empty first pages and empty later pages alike.
                    App.toast("结果为空");
                }
                dismissProcessDialog();
            }

            @Override
            public void onError(Throwable e) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();
                // The page is only stepped back above 1, so it never drops below 1.
                if (page > 1) {
                    page--;
                }
                dismissProcessDialog();
            }

            @Override
            public void onComplete() {
                dismissProcessDialog();
            }
        });
    }

    @OnClick(R.id.search_cancel_tv)
    public void onViewClicked() {
        finish();
    }

    /**
     * 跳转到详情
     *
     * @param dataBean
     */
    private void jumpToDetialActivity(FuntionBean.DataBeanX.DataBean dataBean) {
        Intent intent = new Intent(SearchResourceResultActivity.this, FixSaveShopDetialActivity.class);
        intent.putExtra("id", "" + dataBean.getId());
        startActivity(intent);
    }

    /**
     * 打电话的弹框
     *
     * @param phoneNumber
     */
    private void showCallPhooneDialog(final String phoneNumber) {
        // The listener is set after show(). onGo runs only when the user confirms in the dialog.
        CallPhoneDialog callPhoneDialog = new CallPhoneDialog(SearchResourceResultActivity.this, phoneNumber);
        callPhoneDialog.show();
        callPhoneDialog.setListener(new CallPhoneDialog.ConfirmListener() {
            @Override
            public void onGo() {
                // ACTION_DIAL opens the dialer with the number filled in. The call itself is left
                // to the user.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are forwarded to EasyPermissions, which reports them to the two callbacks below.
        // Both callbacks are empty, so neither outcome changes anything here.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }
}
