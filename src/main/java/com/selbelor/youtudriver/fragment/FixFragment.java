/*
 * Shows service shops on an AMap 2D map and in a paged list around the location saved in shared
 * preferences. initViews puts a marker at the stored lat/lon, builds the list and loads the first
 * page. getData sends lon, lat, the "flag" argument, page p and the stored city code, then
 * replaces or appends rows and adds a marker for each returned shop. Each row offers calling,
 * navigation from the stored position to the shop, and a detail screen. The map view's lifecycle
 * calls are forwarded from the fragment's own lifecycle methods.
 */
package com.selbelor.youtudriver.fragment;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.amap.api.maps2d.MapView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selbelor.youtudriver.Bean.FuntionBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.activity.FixSaveShopDetialActivity;
import com.selbelor.youtudriver.adapter.FixSaveAdapter;
import com.selbelor.youtudriver.base.BaseFragment;
import com.selbelor.youtudriver.base.ViewHolder;
import com.selbelor.youtudriver.utils.GDLocationUtils;
import com.selbelor.youtudriver.utils.OpenLocalMapUtil;
import com.selbelor.youtudriver.utils.SharePreUtils;
import com.selbelor.youtudriver.utils.SharedPreferencesUtil;
import com.selbelor.youtudriver.utils.net.RequestUtils;
import com.selbelor.youtudriver.weight.AloadingView;
import com.selbelor.youtudriver.weight.CallPhoneDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class FixFragment extends BaseFragment implements EasyPermissions.PermissionCallbacks {
    private MapView gdMap;

    private RecyclerView fixRecyclerView;
    private AloadingView aloadingView;
    private List<FuntionBean.DataBeanX.DataBean> stringList;
    private FixSaveAdapter fixSaveAdapter;
    /**
     * Value of the "flag" argument, passed unchanged with every request.
     */
    private String flag;
    /**
     * Page counter sent with each request; here it only starts at 1 and is incremented on
     * load-more.
     */
    private int p = 1;
    /**
     * lat, lon and address are read once from SharedPreferencesUtil in initViews. lat and lon are
     * parsed as doubles for the user's marker and for navigation, so they must hold numeric text.
     */
    private String lat;
    private String lon;
    private String address;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fix;
    }

    @Override
    protected void initViews(ViewHolder holder, View view) {
        aloadingView = (AloadingView) holder.getRootView().findViewById(R.id.aloadingView);
        aloadingView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry shows the loading state and fetches again with the current p.
                aloadingView.showLoading();
                getData();
            }
        });
        fixRecyclerView = (RecyclerView) holder.getRootView().findViewById(R.id.fix_save_rl);
        gdMap = (MapView) holder.getRootView().findViewById(R.id.gd_map);
        //显示自己定位点
        SharedPreferencesUtil instance = SharedPreferencesUtil.getInstance();
        lat = instance.getString("lat");
        lon = instance.getString("lon");
        address = instance.getString("address");
        // The list is filled latitude first, then longitude, before it is passed to the marker
        // helper.
        List<Double> locationWithJingweiDu = new ArrayList<>();
        locationWithJingweiDu.add(Double.parseDouble(lat));
        locationWithJingweiDu.add(Double.parseDouble(lon));
        GDLocationUtils.showMapViewAddMaker(getActivity(), gdMap, locationWithJingweiDu);

        stringList = new ArrayList<>();
        fixSaveAdapter = new FixSaveAdapter(stringList);
        fixRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        fixRecyclerView.setAdapter(fixSaveAdapter);

        fixSaveAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                FuntionBean.DataBeanX.DataBean data = fixSaveAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.call_phone_btn:
                        showCallPhooneDialog(data.getPhone());
                        break;
                    case R.id.daohang_btn:
                        // Navigation takes its origin from the stored position and its destination
                        // from the row's latitude and longitude strings, all parsed to double.
                        OpenLocalMapUtil.openGaoDeMap(getContext(), Double.parseDouble(lat),
                                Double.parseDouble(lon), address,
                                Double.parseDouble(data.getLatitude()), Double.parseDouble(data.getLongitude()),
                                data.getAddress());
                        break;
                    case R.id.fix_ll:
                        jumpToDetialActivity(data);
                        break;
                }
            }
        });

        fixSaveAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // p is advanced before fetching and is not stepped back on failure.
                p++;
                getData();
            }
        });

        // flag is read before getData because the request sends it.
        flag = getArguments().getString("flag");
        getData();
    }

    private void jumpToDetialActivity(FuntionBean.DataBeanX.DataBean data) {
        Intent i = new Intent(getContext(), FixSaveShopDetialActivity.class);
        i.putExtra("id", data.getId() + "");
        startActivity(i);
    }

    @Override
    public void onClick(View v) {

    }

    private void showCallPhooneDialog(String phone) {
        CallPhoneDialog callPhoneDialog = new CallPhoneDialog(getActivity(), phone);
        callPhoneDialog.show();
        callPhoneDialog.setListener(new CallPhoneDialog.ConfirmListener() {
            @Override
            public void onGo() {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                // FLAG_ACTIVITY_NEW_TASK is set on the dial intent before it is started.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }

        });
    }

    private void getData() {
        RequestUtils.getFunctionsList(getActivity(), lon, lat, "", flag, p + "", "", (String)
                SharePreUtils.get(getContext(), "city_code", "440300"), "", "", new Observer<FuntionBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(FuntionBean o) {
                // Rows, load-more state and markers are touched only when the response holds a
                // non-empty page; an empty or null page leaves them unchanged.
                if (o.getData() != null && o.getData().getData() != null && o.getData().getData().size() > 0) {
                    aloadingView.showContent();
                    // Example: current_page 1 replaces the rows, and current_page 2 appends them.
                    // Load-more stays on while current_page is below last_page; otherwise it is
                    // disabled and ended.
                    if (o.getData().getCurrent_page() == 1) {
                        fixSaveAdapter.setNewData(o.getData().getData());
                    } else {
                        fixSaveAdapter.addData(o.getData().getData());
                    }

                    if (o.getData().getCurrent_page() < o.getData().getLast_page()) {
                        fixSaveAdapter.setEnableLoadMore(true);
                    } else {
                        fixSaveAdapter.setEnableLoadMore(false);
                        fixSaveAdapter.loadMoreEnd();
                    }
                    fixSaveAdapter.loadMoreComplete();
                    addMark(o);

                }


                // The empty state depends on everything the adapter holds, so an empty later page
                // keeps the rows already shown.
                if (fixSaveAdapter.getData().size() == 0) {
                    aloadingView.showEmpty("暂无数据", 0);
                }
                dismissProcessDialog();
            }

            @Override
            public void onError(Throwable e) {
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
    public void onResume() {
        super.onResume();
        gdMap.onResume();
    }

    private void addMark(FuntionBean o) {
        // Markers are added on a new Thread, one per shop in this response, at coordinates parsed
        // from its latitude and longitude strings.
        new Thread() {
            @Override
            public void run() {
                super.run();
                for (int i = 0; i < o.getData().getData().size(); i++) {
                    GDLocationUtils.showStoreAddMaker(getContext(), gdMap,
                            Double.parseDouble(o.getData().getData().get(i).getLatitude()),
                            Double.parseDouble(o.getData().getData().get(i).getLongitude()));
                }
            }
        }.start();

    }

    @Override
    public void onPause() {
        super.onPause();
        gdMap.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Forwarded so the MapView can save its own state together with the fragment's.
        gdMap.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gdMap.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied; both are empty here.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }
}
