/*
 * Keyword search screen for service shops. A submitted keyword is sent with the stored location,
 * the city code, a category flag and a page number, and the returned rows fill a paged list. The
 * flag comes from the launching intent and never changes. The keyword and page are kept in fields,
 * so pull-to-refresh and load-more repeat the last search: page 1 replaces the list and later
 * pages append to it. From each row the user can open the shop detail screen, start map navigation
 * from the stored location to the shop, or dial the shop's phone.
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
 * 维修救援搜索
 */

public class SearchFixSaveResultActivity extends BaseBarActivity implements EasyPermissions.PermissionCallbacks {


    @BindView(R.id.search_cancel_tv)
    TextView searchCancelTv;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.search_recycler)
    RecyclerView searchRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.aloadingView)
    AloadingView aloadingView;
    private int flag;//搜索的类别
    private SearchFixSaveAdapter mAdapter;
    /**
     * Page number sent with each request, starting at 1. A new search and a refresh reset it to 1,
     * and load-more raises it before the call.
     */
    private int page = 1;
    /**
     * Last submitted keyword. Refresh and load-more reuse it, so they repeat the same search
     * without reading the text field again.
     */
    private String key;
    /**
     * Stored location and address strings, read once in initView and used as the start point for
     * navigation.
     */
    private String lat;
    private String lon;
    private String address;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar
                .statusBarColor(R.color.white)     //状态栏颜色，不写默认透明色
                .titleBar(R.id.toolbar)
                .statusBarDarkFont(true,0.2f) //状态栏字体是深色，不写默认为亮色
                .init();

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_search_result;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // The location is read only here, so a location saved later is not seen until the screen
        // is created again.
        SharedPreferencesUtil instance = SharedPreferencesUtil.getInstance();
        lat = instance.getString("lat");
        lon = instance.getString("lon");
        address  = instance.getString("address");
        searchRecycler.setLayoutManager(new LinearLayoutManager(this));
        searchRecycler.addItemDecoration(new SimpleDividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        // The adapter starts empty; rows arrive only through the callback in getData.
        List<FuntionBean.DataBeanX.DataBean> dataBeans = new ArrayList<>();
        mAdapter = new SearchFixSaveAdapter(dataBeans);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is looked up by position in the adapter's current data, so it matches
                // the row shown on screen.
                FuntionBean.DataBeanX.DataBean dataBean1 = mAdapter.getData().get(position);

                switch (view.getId()){
                    case R.id.daohang_btn://导航
                        // The start is the stored location and the end is the shop's location.
                        // Both are kept as strings and parsed here, so each must hold a decimal
                        // number.
                        OpenLocalMapUtil.openGaoDeMap(SearchFixSaveResultActivity.this,Double.parseDouble(lat),Double.parseDouble(lon),address,
                                Double.parseDouble(dataBean1.getLatitude()),Double.parseDouble(dataBean1.getLongitude()),dataBean1.getAddress());

                        break;
                    case R.id.call_phone_btn://拨打电话
                        // The dialer opens only after the user confirms in the dialog.
                        showCallPhooneDialog(dataBean1.getPhone());
                        break;
                    case R.id.fix_ll://详情

                        jumpToDetialActivity(dataBean1);
                        break;
                }

            }
        });
        // A tap elsewhere on the row opens the same detail screen as the detail area, passing the
        // id as a string.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(SearchFixSaveResultActivity.this, FixSaveShopDetialActivity.class);
                intent.putExtra("id",""+mAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });
        searchRecycler.setAdapter(mAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                // Refresh goes back to page 1 and repeats the last keyword under the same flag.
                page = 1;

                getData(flag,key);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

                // The page is raised before the call because getData reads the field, so the
                // request asks for the next page.
                page++;
                getData(flag,key);
            }
        });



        // Category flag from the launching intent, 0 when absent. SearchGasActivity sends 5, 6 or
        // 7. It is read before any search can run, because requests start only from user actions.
        flag = getIntent().getIntExtra("flag",0);




        //软键盘搜索键触发搜索
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {

                switch(actionId){
                    case EditorInfo.IME_ACTION_SEARCH:

                        // The text is not trimmed, so a keyword of only spaces passes the empty
                        // check.
                        key = searchEt.getText().toString();


                        if (TextUtils.isEmpty(key)){

                            App.toast("请输入关键字");
                            // Returning false leaves the action unconsumed; returning true below
                            // marks a search as handled.
                            return false;
                        }
                        
                        // A new search asks for page 1 again, whatever page was loaded before.
                        page=1;

                        showProcessDialog();

                        getData(flag,key);

                        break;

                      default:
                        return false;
                }
                return true;
            }
        });

    }



    private void getData(int flag,String key) {
        // The city code comes from saved preferences, with a fixed default when none is stored.
        String city_code = (String) SharePreUtils.get(this, "city_code", "440300");
        // Longitude is passed before latitude here. The flag and page go as strings, and the
        // remaining filters are left blank.
        RequestUtils.getFunctionsList(this
                , lon
                , lat
                , key
                , flag+""
                , page+""
                , ""
                , city_code
                , ""
                , ""
                , new Observer<FuntionBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FuntionBean functionBean) {

                        refreshLayout.finishRefresh();

                        if (functionBean.getData() != null && functionBean.getData().getData() != null && functionBean.getData().getData().size() > 0){


                            // Whether rows replace or append depends on the page the server
                            // reports, not on the local field.
                            if (functionBean.getData().getCurrent_page() ==1){
                                mAdapter.setNewData(functionBean.getData().getData());

                            }else{
                                mAdapter.addData(functionBean.getData().getData());

                            }
                            // Load-more stays on while pages remain: current 2 of last 3 keeps it
                            // enabled, and 3 of 3 turns it off.
                            if(functionBean.getData().getCurrent_page() <functionBean.getData().getLast_page()){
                                refreshLayout.setEnableLoadmore(true);
                            }else{
                                refreshLayout.setEnableLoadmore(false);
                            }
                            aloadingView.showContent();
                            refreshLayout.finishLoadmore();
                            refreshLayout.finishRefresh();
                        }else if (page == 1){
                            aloadingView.showEmpty("暂无数据",0);
                        }
                        refreshLayout.finishLoadmore();

                        // The empty view is also shown when any reply leaves the adapter with no
                        // rows at all.
                        if (mAdapter.getData().size() == 0){
                            aloadingView.showEmpty("暂无数据",0);
                        }

                        dismissProcessDialog();


                    }

                    @Override
                    public void onError(Throwable e) {


                        // On error the dialog and spinners close and a failed load-more page is
                        // rolled back; the list and the loading view keep their previous state.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadmore();
                        if (page > 1){
                            page--;
                        }
                        dismissProcessDialog();

                    }

                    @Override
                    public void onComplete() {


                        // The dialog is closed here as well as in onNext, so it also closes when
                        // the request finishes without delivering a value.
                        dismissProcessDialog();



                    }
                });
    }

    @OnClick(R.id.search_cancel_tv)
    public void onViewClicked() {

        // Cancel closes the screen.
        finish();

    }

    private void jumpToDetialActivity(FuntionBean.DataBeanX.DataBean dataBean) {

        Intent intent=new Intent(SearchFixSaveResultActivity.this,FixSaveShopDetialActivity.class);


        intent.putExtra("id",""+dataBean.getId());
        startActivity(intent);

    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in; the user places the call from there.
     */
    private void showCallPhooneDialog(final String phoneNumber){

        CallPhoneDialog phoneDialog = new CallPhoneDialog(this,phoneNumber);
        phoneDialog.show();
        phoneDialog.setListener(new CallPhoneDialog.ConfirmListener() {
            @Override
            public void onGo() {

                Intent intent  = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                startActivity(intent);
            }
        });
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results go to EasyPermissions, which reports them through the two callbacks below; both
        // do nothing.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }





}
