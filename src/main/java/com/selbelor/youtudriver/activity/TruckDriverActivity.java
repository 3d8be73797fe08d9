/*
 * Shows the drivers linked to the current user's truck and lets the user phone them, open a
 * driver's details or add a driver. initView reads the JumpType extra, attaches an adapter over an
 * empty list, shows a progress dialog and asks GDLocationUtils for a location fix. The location
 * callback stores latitude and longitude and calls getData. getData sends the truck id and the
 * coordinates to RequestUtils.getListTruck and puts the returned drivers into the adapter.
 * Returning from AddDriverActivity with RESULT_OK runs getData again with the stored coordinates.
 */
package com.selbelor.youtudriver.activity;

import android.Manifest;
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
import com.selbelor.youtudriver.Bean.ChooseDriverBean;
import com.selbelor.youtudriver.Bean.UserInfoBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.adapter.TruckDriverListAdapter;
import com.selbelor.youtudriver.base.BaseActivity;
import com.selbelor.youtudriver.utils.GDLocationUtils;
import com.selbelor.youtudriver.utils.LgU;
import com.selbelor.youtudriver.utils.net.RequestUtils;
import com.selbelor.youtudriver.weight.CallPhoneDialog;
import com.selbelor.youtudriver.weight.SimpleDividerItemDecoration;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 司机列表
 */

public class TruckDriverActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private TruckDriverListAdapter driverListAdapter;
    /**
     * Only the first list given to the adapter; later loads go in through setNewData, so click
     * handlers read the adapter's data instead of this list.
     */
    private List<ChooseDriverBean.DataBean> dataBeans;
    private int pageNumber = 1;
    /**
     * Coordinates kept as strings, set only by the location callback; getData sends them as lng
     * then lat.
     */
    private String lat, lng;
    /**
     * Starts at 1 but is always replaced in initView; 2 turns off the jump to driver details when
     * a row is clicked.
     */
    private int strJumpType = 1;


    @Override
    protected int layoutId() {
        return R.layout.activity_driver_list;
    }

    @Override
    public void initView() {
        super.initView();
        //获取上一页传过来的值
        Intent intent = getIntent();
        if (intent != null) {
            try {
                // With no extras getExtras() is null and the catch sets 0; extras without the key
                // also give 0 from getInt. So only an explicit JumpType value differs from 0, and
                // the default of 1 never survives.
                strJumpType = intent.getExtras().getInt("JumpType");
                LgU.d(strJumpType + "");
            } catch (Exception e) {
                e.printStackTrace();
                strJumpType = 0;
            }
        }

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbarTitle.setText("司机列表");
        dataBeans = new ArrayList<>();
        driverListAdapter = new TruckDriverListAdapter(dataBeans);

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new SimpleDividerItemDecoration(this, 1));
        recyclerview.setAdapter(driverListAdapter);

        driverListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read from the adapter's current data, so the position matches the
                // list even after setNewData has replaced it.
                ChooseDriverBean.DataBean dataBean = driverListAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.call_phone_btn:
                        // A null or empty phone shows a toast saying there is no contact instead
                        // of the dialog.
                        if (!TextUtils.isEmpty(dataBean.getPhone())){
                            showCallPhoneDialog(dataBean.getName(), dataBean.getPhone());
                        }else {
                            App.toast("没有联系方式");
                        }

                    break;
                }
            }
        });

        driverListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener(){

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Any type but 2, including the 0 left by missing extras, opens
                // DriveInformationActivity with the driver id passed as a string, e.g. id 15
                // becomes "15".
                if (strJumpType != 2){
                    Intent intent = new Intent(TruckDriverActivity.this, DriveInformationActivity.class);
                    intent.putExtra("id", driverListAdapter.getData().get(position).getId() + "");
                    startActivity(intent);
                }


            }
        });
        //获取地理位置
        showProcessDialog();
        // The progress dialog shown just above is dismissed only by getData's callbacks, so it
        // stays up until a location result arrives and the request ends. The coordinates become
        // strings, e.g. 39.9 becomes "39.9".
        GDLocationUtils.getLocation(new GDLocationUtils.MyLocationListener() {
            @Override
            public void result(AMapLocation aMapLocation) {
                lat = aMapLocation.getLatitude() + "";
                lng = aMapLocation.getLongitude() + "";
                getData();
            }
        });

    }

    /**
     * The dialog title is "联系" plus the driver name, and the phone number is its content;
     * confirming it opens the dialer.
     */
    private void showCallPhoneDialog(String dialogTilte, String dialogContent) {

        CallPhoneDialog callPhoneDialog = new CallPhoneDialog(TruckDriverActivity.this, "联系" + dialogTilte, dialogContent);
        callPhoneDialog.setListener(new CallPhoneDialog.ConfirmListener() {

            @Override
            public void onGo() {
                //调用系统方法拨打电话
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + dialogContent));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

            }
        });
        callPhoneDialog.show();
    }


    @Override
    protected void loadData() {

    }

    /**
     * Needs the user info from App to be present; its truck id is sent as a string, followed by
     * the stored lng and lat.
     */
    private void getData() {
        UserInfoBean.DataBean userInfo = App.getInstance().getUserInfo();
        RequestUtils.getListTruck(this, userInfo.getTruckid() + "",lng, lat, new Observer<ChooseDriverBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ChooseDriverBean o) {
                try {
                    // The list is replaced only when the code is 1 and the data is non-empty; an
                    // empty result or another code leaves the rows already shown. Load-more is
                    // then turned off, so each request delivers the whole list.
                    if (o.getCode() == 1) {
                        if (o.getData() != null && o.getData().size() > 0) {
                            List<ChooseDriverBean.DataBean> data = o.getData();
                            driverListAdapter.setNewData(data);
                            driverListAdapter.setEnableLoadMore(false);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable e) {
                // The dialog is dismissed on error as well as on completion, so a failed request
                // does not leave it showing.
                dismissProcessDialog();
            }

            @Override
            public void onComplete() {
                dismissProcessDialog();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity; both are empty.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }


    @OnClick(R.id.toolbar_right_tv)
    public void onViewClicked() {
        // Request code 1 is the one onActivityResult checks before reloading.
        openActivityForResult(AddDriverActivity.class,1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The reload uses the last stored coordinates and does not ask for a new location fix.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            getData();
        }
    }
}
