/*
 * Lists the drivers bound to one truck, whose id arrives as the intent's "id" extra, and sends
 * each row tap to a location screen, a dial dialog, an unbind confirmation or a driver detail
 * screen. initView wires the list first. It then asks GDLocationUtils for one position fix, and
 * that callback stores lat and lng as strings and makes the first getData call, so the list
 * request carries the phone's coordinates. getData reads the truck id from the intent again on
 * each call and refills the adapter from the server reply. A successful unbind, a RESULT_OK return
 * from the driver chooser and the loading view's retry button each reload the list through
 * getData.
 */
package com.selbelor.youtudriver.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.Bean.BaseBean;
import com.selbelor.youtudriver.Bean.ChooseDriverBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.adapter.CarDriverListAdapter;
import com.selbelor.youtudriver.base.BaseActivity;
import com.selbelor.youtudriver.utils.GDLocationUtils;
import com.selbelor.youtudriver.utils.net.RequestUtils;
import com.selbelor.youtudriver.weight.AloadingView;
import com.selbelor.youtudriver.weight.CallPhoneDialog;
import com.selbelor.youtudriver.weight.DeleteDriverDialog;
import com.selbelor.youtudriver.weight.SimpleDividerItemDecoration;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Shows the drivers bound to one truck, sorted by the phone's current position, and lets the user
 * view, locate, call or unbind each driver. It implements the EasyPermissions callbacks.
 */
public class CarDriverListActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.aloadingView)
    AloadingView aloadingView;
    /**
     * Backing list handed to the adapter at construction. After setNewData the click handlers read
     * rows through driverListAdapter.getData(), which then holds the server's list, not this
     * field.
     */
    private List<ChooseDriverBean.DataBean> dataBeans;
    private CarDriverListAdapter driverListAdapter;
    /**
     * Truck id from the launching intent's "id" extra. It is assigned only inside getData, then
     * used as the truck side of an unbind and passed to ChooseDriverActivity.
     */
    private String id;

    /**
     * Page number, reset to 1 after a successful unbind; the list request in getData takes no page
     * argument.
     */
    private int p = 1;
    /**
     * Coordinates from the location fix, turned into decimal strings by concatenation (39.9 + ""
     * gives "39.9"); they are null until the fix arrives.
     */
    private String lng,
            lat;

    @Override
    protected int layoutId() {
        return R.layout.activity_driver_list;
    }

    @Override
    public void initView() {
        super.initView();
        //标题栏处理
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {    //返回监听
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbarTitle.setText("司机列表");
        toolbarRightTv.setVisibility(View.VISIBLE);
        toolbarRightTv.setText("选择司机");


        dataBeans = new ArrayList<>();
        driverListAdapter = new CarDriverListAdapter(dataBeans, this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(
                new SimpleDividerItemDecoration(
                        this, 1
                )
        );
        recyclerview.setAdapter(driverListAdapter);
        // Row buttons: location opens LocationActivity with type 2 only when both coordinates are
        // non-empty, call opens the dial dialog only when a phone number is present, and delete
        // asks for confirmation before unbinding.
        driverListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ChooseDriverBean.DataBean dataBean = driverListAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.location_btn://定位
                        if (!TextUtils.isEmpty(dataBean.getLat()) && !TextUtils.isEmpty(dataBean.getLng())) {
                            Intent intent = new Intent(CarDriverListActivity.this, LocationActivity.class);
                            intent.putExtra("lat", dataBean.getLat());
                            intent.putExtra("lng", dataBean.getLng());
                            intent.putExtra("type", 2);
                            startActivity(intent);
                        } else {
                            App.toast("暂无定位信息");
                        }
                        break;
                    case R.id.call_phone_btn:
                        //拨打电话
                        if (!TextUtils.isEmpty(dataBean.getPhone())) {
                            showCallPhoneDialog(dataBean.getName(), dataBean.getPhone());
                        } else {
                            App.toast("没有联系方式");
                        }
                        break;
                    case R.id.delete_btn:
                        // The numeric driver id becomes a string through concatenation, and the
                        // truck id is whatever the field holds at tap time.
                        showDeleteDialog(id, dataBean.getId() + "");
                        break;
                }
            }
        });
        // Tapping the row body opens DriveInformationActivity with the driver id as the string
        // extra "id".
        driverListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //司机详情
                Intent intent = new Intent(CarDriverListActivity.this, DriveInformationActivity.class);
                intent.putExtra("id", driverListAdapter.getData().get(position).getId() + "");
                startActivity(intent);
            }
        });
        // Retry from the error state calls getData with the lat and lng held at that moment.
        aloadingView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });

        // The progress dialog stays up until getData's onNext or onError dismisses it, so it
        // covers both the location lookup and the first request.
        showProcessDialog();
        // The list load waits for the fix: getData runs only after lat and lng are filled from the
        // AMapLocation.
        GDLocationUtils.getLocation(new GDLocationUtils.MyLocationListener() {
            @Override
            public void result(AMapLocation location) {
                lat = location.getLatitude() + "";
                lng = location.getLongitude() + "";
                getData();


            }
        });
    }


    private void showCallPhoneDialog(String name, String phoneNumber) {
        //拨打电话
        CallPhoneDialog callPhoneDialog = new CallPhoneDialog(this, "联系" + name, phoneNumber);
        callPhoneDialog.setListener(new CallPhoneDialog.ConfirmListener() {
            @Override
            public void onGo() {
                // ACTION_DIAL opens the dialer with the number filled in and leaves placing the
                // call to the user, so this step needs no call permission.
                Intent phoneIntent = new Intent(
                        "android.intent.action.DIAL", Uri.parse("tel:" + phoneNumber));
                // 启动
                phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(phoneIntent);


            }
        });
        callPhoneDialog.show();
    }

    @Override
    protected void loadData() {

    }

    /**
     * deleteDriver runs only from the dialog's onGo, with the truck and driver ids captured when
     * the dialog opened.
     */
    private void showDeleteDialog(String id, String driverid) {
        DeleteDriverDialog deleteDriverDialog = new DeleteDriverDialog(this);
        deleteDriverDialog.setListener(new DeleteDriverDialog.ConfirmListener() {
            @Override
            public void onGo() {
                deleteDriver(id, driverid);
            }
        });
        deleteDriverDialog.show();
    }

    /**
     * Sends the unbind request and always toasts the server message. Only code 1 resets p and
     * reloads, so the removed driver drops out of the list. A transport error shows a fixed
     * failure toast and leaves the list as it was.
     */
    private void deleteDriver(String id, String driverid) {
        RequestUtils.deleteDriver_Truck(this, id, driverid, new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean o) {
                App.toast(o.getMsg());
                if (o.getCode() == 1) {
                    p = 1;
                    getData();
                }
            }

            @Override
            public void onError(Throwable e) {
                App.toast("解绑失败");
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Reloads the whole driver list for the truck with the held coordinates. The progress dialog
     * is dismissed on both the response path and the error path.
     */
    private void getData() {
        id = getIntent().getStringExtra("id");
        RequestUtils.getListTruck(this, id, lng, lat, new Observer<ChooseDriverBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ChooseDriverBean o) {
                try {
                    dismissProcessDialog();
                    // A successful response replaces the rows, and an empty one clears them. A
                    // failed response shows the server message and leaves the current rows and
                    // loading view as they were.
                    if (o.getCode() == 1 && o.getData() != null && o.getData().size() > 0) {
                        List<ChooseDriverBean.DataBean> data = o.getData();
                        driverListAdapter.setNewData(data);
                        aloadingView.showContent();
                        // Load-more is turned off after each successful load, since this screen
                        // requests no further pages.
                        driverListAdapter.setEnableLoadMore(false);
                    } else if (o.getCode() == 1) {
                        driverListAdapter.setNewData(new ArrayList<>());
                        App.toast(o.getMsg());
                    } else {
                        App.toast(o.getMsg());
                    }
                } catch (Exception e) {
                    // An exception while applying the reply is only printed, so the screen keeps
                    // its previous rows and state.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissProcessDialog();
                // A transport error puts the loading view in its error state, and its retry button
                // calls getData again.
                aloadingView.showError();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which reports back through the two
        // PermissionCallbacks methods below; both are empty here.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    /**
     * Opens the driver chooser for this truck, passing the id and this screen's own "des" extra.
     * Request code 1 is matched in onActivityResult.
     */
    @OnClick(R.id.toolbar_right_tv)
    public void onViewClicked() {
        //选择司机
        Intent intent = new Intent(this, ChooseDriverActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("des", getIntent().getStringExtra("des"));
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the chooser reloads the list, so a cancelled choice leaves it
        // unchanged.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            getData();
        }

    }
}
