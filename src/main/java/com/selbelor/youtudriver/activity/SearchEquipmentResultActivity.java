/*
 * Searches service points and lists the results page by page, using a category read from the
 * launching intent and a keyword typed by the user. initView sets up the list, the tap handlers
 * and the refresh and load-more listeners. All of them feed getData, which sends the request for
 * the current page and fills the adapter. The stored location (lat, lon, address) is read once at
 * start and is reused both as the request origin and as the start point for map navigation. The
 * page, category and keyword fields are shared state between the listeners and getData.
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
import android.widget.LinearLayout;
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

public class SearchEquipmentResultActivity extends BaseBarActivity implements EasyPermissions.PermissionCallbacks {

    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.search_cancel_tv)
    TextView searchCancelTv;
    @BindView(R.id.search_recycler)
    RecyclerView searchRecycler;
    /**
     * Holds every page loaded so far. getData replaces its list when the server reports page 1 and
     * appends to it otherwise.
     */
    private SearchFixSaveAdapter mAdapter;
    /**
     * Kept as strings from SharedPreferences. They are sent as-is in the request and parsed to
     * doubles only when navigation is opened.
     */
    private String lat;
    private String lon;
    private String address;
    /**
     * One-based page number that the next request will ask for. The search action and
     * pull-to-refresh reset it to 1, load-more increments it before calling getData, and onError
     * steps it back after a failed load.
     */
    private int page = 1;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Category taken from the launching intent's "position" extra, or 0 when absent. getData sends
     * it as the car type unless it is -1.
     */
    private int index;
    /**
     * Last non-empty keyword submitted from the search box. Refresh and load-more reuse it, so
     * they repeat the same query.
     */
    private String key;
    @BindView(R.id.aloadingView)
    AloadingView aloadingView;


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();

        // White status bar with dark icons, padded so it sits above the toolbar.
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
        // Must run before any bound view is touched below, or those fields would still be null.
        ButterKnife.bind(this);
        SharedPreferencesUtil sharedPreferencesUtil = SharedPreferencesUtil.getInstance();
        lat = sharedPreferencesUtil.getString("lat");
        lon = sharedPreferencesUtil.getString("lon");
        address = sharedPreferencesUtil.getString("address");

        searchRecycler.setLayoutManager(new LinearLayoutManager(this));
        searchRecycler.addItemDecoration(new SimpleDividerItemDecoration(this, LinearLayout.VERTICAL));


        List<FuntionBean.DataBeanX.DataBean> dataBeans = new ArrayList<>();
        mAdapter = new SearchFixSaveAdapter(dataBeans);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes the adapter's live data list, which holds all pages loaded so
                // far.
                FuntionBean.DataBeanX.DataBean item = mAdapter.getData().get(position);

                switch (view.getId()) {
                    case R.id.fix_ll:
                        jumpToDetialActivity(item);
                        break;
                    case R.id.call_phone_btn:
                        showCallPhooneDialog(item.getPhone());
                        break;
                    case R.id.daohang_btn:
                        // Opens external navigation from the stored location to the item. Both
                        // coordinate pairs are parsed from strings here.
                        OpenLocalMapUtil.openGaoDeMap(SearchEquipmentResultActivity.this, Double.parseDouble(lat), Double.parseDouble(lon), address, Double.parseDouble(item.getLatitude()), Double.parseDouble(item.getLongitude()), item.getAddress());

                        break;
                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(SearchEquipmentResultActivity.this, FixSaveShopDetialActivity.class);
                // The id is passed as a string. jumpToDetialActivity builds the same intent, so a
                // tap on the row or on fix_ll opens the same detail screen.
                intent.putExtra("id", mAdapter.getData().get(position).getId() + "");
                startActivity(intent);

            }
        });

        searchRecycler.setAdapter(mAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getData(index, key);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Increment first so getData requests the next page. onError undoes this if the
                // request fails.
                page++;
                getData(index, key);

            }
        });
        index = getIntent().getIntExtra("position", 0);


        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    key = searchEt.getText().toString();
                    // An empty keyword shows a toast and returns false, so the editor's default
                    // action still runs and no request is sent.
                    if(TextUtils.isEmpty(key)){
                        App.toast("请输入关键字");
                        return false;
                    }
                    page = 1;
                    // Shows a blocking dialog only for a new search. Refresh and load-more rely on
                    // the refresh layout's own indicators instead. Every callback in getData
                    // dismisses it.
                    showProcessDialog();
                    getData(index, key);
                    return true;
                }
                return false;

            }
        });

    }

    private void getData(int flag, String key) {
        String cartype = "";
        // A flag of -1 means no category filter, so cartype stays empty. Any other value is sent
        // as its decimal text, e.g. 2 becomes "2".
        if (flag != -1) {
            cartype = flag + "";
        }
        // Falls back to "440300" when no city code has been saved.
        String city_code = (String) SharePreUtils.get(this, "city_code", "440300");
        RequestUtils.getFunctionsList(this, lon, lat, key, "4", page + "", "", city_code, "", cartype, new Observer<FuntionBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(FuntionBean funtionBean) {
                // Called before the branch so the refresh spinner stops even when the page comes
                // back empty.
                refreshLayout.finishRefresh();
                if (funtionBean.getData() != null && funtionBean.getData().getData() != null && funtionBean.getData().getData().size() > 0) {
                    // Relies on the server's current_page, not the local counter, to choose
                    // between replacing and appending.
                    if (funtionBean.getData().getCurrent_page() == 1) {
                        mAdapter.setNewData(funtionBean.getData().getData());
                    } else {
                        mAdapter.addData(funtionBean.getData().getData());
                    }
                    // Load-more stays on only while pages remain. For example, current_page 2 of
                    // last_page 3 keeps it enabled, and 3 of 3 turns it off.
                    if (funtionBean.getData().getCurrent_page() < funtionBean.getData().getLast_page()) {
                        refreshLayout.setEnableLoadmore(true);
                    } else {
                        refreshLayout.setEnableLoadmore(false);
                    }
                    aloadingView.showContent();
                    refreshLayout.finishLoadmore();
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadmore();
                    // An empty later page leaves the earlier results on screen. Only an empty
                    // first page shows the empty state.
                    if (page == 1) {
                        aloadingView.showEmpty("暂无数据", 0);
                    }
                }
                // Catches the case where the list ends up empty after any response.
                if (mAdapter.getData().size() == 0) {
                    aloadingView.showEmpty("暂无数据", 0);
                }
                dismissProcessDialog();
            }

            @Override
            public void onError(Throwable e) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();
                // Moves back to the page that last loaded, so the next load-more asks for the
                // failed page again. For example, a failed page 3 sets page to 2, and the next
                // load-more requests 3 again.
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

    private void jumpToDetialActivity(FuntionBean.DataBeanX.DataBean dataBean) {
        Intent intent = new Intent(this, FixSaveShopDetialActivity.class);
        intent.putExtra("id", dataBean.getId() + "");
        startActivity(intent);
    }


    /**
     * 拨打电话
     *
     * @param phoneNumber
     */
    private void showCallPhooneDialog(final String phoneNumber) {
        CallPhoneDialog callPhoneDialog = new CallPhoneDialog(this, phoneNumber);
        callPhoneDialog.show();
        callPhoneDialog.setListener(new CallPhoneDialog.ConfirmListener() {
            @Override
            public void onGo() {
                // ACTION_DIAL only fills in the number in the dialer, so no call permission is
                // needed. The dialog calls onGo only after the user confirms.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forwards the result to EasyPermissions, which dispatches to the two callbacks below.
        // Both are empty, so granted or denied results trigger nothing here.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    @OnClick(R.id.search_cancel_tv)
    public void onViewClicked() {
        finish();
    }
}
