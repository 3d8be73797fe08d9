/*
 * Shows the logged-in user's drivers in a paged, pull-to-refresh list and sends taps on each row
 * to delete, call, map, re-audit, re-edit or detail screens. Every fetch goes through getData,
 * which sends the shared page counter together with the stored coordinates and the user id. A
 * refresh, a successful delete, an OK result from the add/edit screen and the add-driver event bus
 * message all lead back to page 1, while load-more moves the counter forward. Responses arrive in
 * onNext, which replaces or appends rows and turns load-more on or off from the server's last
 * page, and empty or failed loads step the counter back.
 */
package com.selbelor.youtudriver.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.Bean.BaseBean;
import com.selbelor.youtudriver.Bean.DriverListBean;
import com.selbelor.youtudriver.Bean.UserInfoBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.adapter.DriverListAdapter;
import com.selbelor.youtudriver.base.BaseActivity;
import com.selbelor.youtudriver.patch.ui.DriverAuditResult_A;
import com.selbelor.youtudriver.share.MessageEvent;
import com.selbelor.youtudriver.utils.LgU;
import com.selbelor.youtudriver.utils.SharedPreferencesUtil;
import com.selbelor.youtudriver.utils.net.RequestUtils;
import com.selbelor.youtudriver.weight.AloadingView;
import com.selbelor.youtudriver.weight.CallPhoneDialog;
import com.selbelor.youtudriver.weight.DeleteDriverDialog;
import com.selbelor.youtudriver.weight.SimpleDividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.EasyPermissions;

// 司机列表

public class DriverListActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.search_gray_icon)
    ImageView searchGrayIcon;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.aloadingView)
    AloadingView aloadingView;


    private DriverListAdapter driverListAdapter;
    /**
     * Page sent to the server, starting at 1; onLoadmore increments it before the request and the
     * empty or error paths decrement it again, so a failed load-more retries the same page next
     * time.
     */
    private int page = 1;
    /**
     * List handed to the adapter at construction; the row-click handler reads status, isbupid, ids
     * and names from it by position.
     */
    private List<DriverListBean.DataBeanX.DataBean> dataBeans;

    @Override
    protected int layoutId() {
        return R.layout.activity_driver_list;
    }

    /**
     * Left empty; the first request is started at the end of initView instead.
     */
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
        toolbarTitle.setText("司机列表");
        toolbarRightTv.setVisibility(View.VISIBLE);
        toolbarRightTv.setText("新增");

        dataBeans = new ArrayList<>();
        driverListAdapter = new DriverListAdapter(dataBeans);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new SimpleDividerItemDecoration(this, 1));
        recyclerview.setAdapter(driverListAdapter);

        driverListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is looked up in the adapter's current data by the clicked position, so
                // the id, phone and coordinates belong to the row that was tapped.
                final DriverListBean.DataBeanX.DataBean dataBean = (DriverListBean.DataBeanX.DataBean) driverListAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.delete_btn:// 删除

                        // The numeric id is made into text by concatenating it with an empty
                        // string, because the delete dialog and request take a String.
                        showDeleteDialog("" + dataBean.getId());

                        break;
                    case R.id.call_phone_btn:// 联系

                        // The call dialog only opens when a phone number exists; otherwise a toast
                        // says there is no contact.
                        if (!TextUtils.isEmpty(dataBean.getPhone()))
                            showCallPhoneDialog(dataBean.getName(), dataBean.getPhone());
                        else
                            App.toast("没有联系方式");

                        break;
                    case R.id.location_btn:// 位置

                        // Both latitude and longitude must be non-empty before the map screen is
                        // opened, and they are passed on as the strings received.
                        if (TextUtils.isEmpty(dataBean.getLat()) || TextUtils.isEmpty(dataBean.getLng())) {
                            App.toast("暂无定位信息");
                        } else {
                            Intent intent = new Intent(DriverListActivity.this, LocationActivity.class);
                            intent.putExtra("lat", dataBean.getLat());
                            intent.putExtra("lng", dataBean.getLng());
                            intent.putExtra("type", 2);
                            startActivity(intent);
                        }

                        break;
                }
            }
        });
        driverListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Status "3" with isbupid "1" opens the audit result screen with the reason;
                // status "0" with isbupid "1" reopens AddDriverActivity prefilled with name, phone
                // and id; every other case, including an empty status, falls through to the detail
                // screen.
                String strStatus = dataBeans.get(position).getStatus();
                if (!TextUtils.isEmpty(strStatus)) {
                    if (TextUtils.equals(strStatus, "3")) {// 被拒绝

                        if (!TextUtils.isEmpty(dataBeans.get(position).getIsbupid()) && TextUtils.equals(dataBeans.get(position).getIsbupid(),"1")) {
                            DriverAuditResult_A.EnterThis(DriverListActivity.this, "" + dataBeans.get(position).getId(), dataBeans.get(position).getReason());
                            return;
                        }
                    } else if (TextUtils.equals(strStatus, "0")) {

                        if (!TextUtils.isEmpty(dataBeans.get(position).getIsbupid()) && TextUtils.equals(dataBeans.get(position).getIsbupid(), "1")) {
                            Intent intent = new Intent(mContext, AddDriverActivity.class);
                            intent.putExtra("Name", dataBeans.get(position).getName());
                            intent.putExtra("Tel", dataBeans.get(position).getPhone());
                            intent.putExtra("CarInfo", dataBeans.get(position).getId());
                            // Request code 1 matches the check in onActivityResult, so saving the
                            // edit with an OK result reloads page 1.
                            startActivityForResult(intent, 1);
                            return;
                        }

                    }
                }

                Intent intent = new Intent(DriverListActivity.this, DriveInformationActivity.class);
                intent.putExtra("id", "" + driverListAdapter.getData().get(position).getId());
                startActivity(intent);

            }
        });

        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The counter moves forward before the request; if the page comes back empty or
                // fails, onNext or onError step it back.
                page++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-to-refresh always restarts from page 1, and onNext then replaces the rows
                // instead of appending.
                page = 1;
                getData();
            }
        });

        // The loading view covers the list until the first response switches it to content, empty
        // or error.
        aloadingView.showLoading();
        getData();
    }

    // 删除
    private void showDeleteDialog(final String id) {
        DeleteDriverDialog deleteDriverDialog = new DeleteDriverDialog(this);
        // The delete request is only sent when the user confirms in the dialog's onGo callback.
        deleteDriverDialog.setListener(new DeleteDriverDialog.ConfirmListener() {
            @Override
            public void onGo() {
                deleteDriver(id);
            }
        });
        deleteDriverDialog.show();

    }

    // 删除
    private void deleteDriver(String id) {
        RequestUtils.deleteDriver(this, id, new Observer<BaseBean>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean response) {

                // The server's message is shown whether or not the delete succeeded.
                App.toast(response.getMsg());

                // Code 1 means success; reloading from page 1 makes the deleted row disappear.
                if (response.getCode() == 1) {
                    page = 1;
                    getData();
                }

            }

            @Override
            public void onError(Throwable e) {
                App.toast("删除失败");
            }

            @Override
            public void onComplete() {

            }
        });

    }

    // 获取司机列表
    private void getData() {

        SharedPreferencesUtil spu = SharedPreferencesUtil.getInstance();

        // Coordinates are read from preferences under "lat" and "lon"; note that the request below
        // takes lon before lat.
        String lat = spu.getString("lat");
        String lon = spu.getString("lon");

        UserInfoBean.DataBean userInfoBean = App.getInstance().getUserInfo();

        RequestUtils.getDriverList(this, "" + userInfoBean.getId(), lon, lat, "" + page, new Observer<DriverListBean>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(DriverListBean response) {

                try {

                    // A response only counts as data when code is 1 and the inner list is non-null
                    // and non-empty; anything else goes to the else branch.
                    if (response.getCode() == 1 && response.getData() != null && response.getData().getData() != null && response.getData().getData().size() > 0) {

                        aloadingView.showContent();
                        DriverListBean.DataBeanX data = response.getData();

                        // Page 1 replaces the rows and later pages append, so a refresh drops
                        // everything loaded before.
                        if (page == 1)
                            dataBeans.clear();
                        dataBeans.addAll(response.getData().getData());

                        if (page == 1)
                            driverListAdapter.setNewData(data.getData());
                        else
                            driverListAdapter.addData(data.getData());

                        driverListAdapter.loadMoreComplete();
                        // Example: with last_page 3, pages 1 and 2 keep load-more enabled, while
                        // page 3 disables it and shows the end footer.
                        if (page < data.getLast_page())
                            driverListAdapter.setEnableLoadMore(true);
                        else {
                            driverListAdapter.setEnableLoadMore(false);
                            driverListAdapter.loadMoreEnd();
                        }
                    } else {
                        // On page 1 the adapter still takes whatever list came back, which can
                        // empty the screen; on later pages the counter steps back, e.g. from 4 to
                        // 3, so the next load-more asks for page 4 again.
                        if (response.getData() != null && page == 1) {
                            driverListAdapter.setNewData(response.getData().getData());
                        }
                        if (page > 1)
                            page -= 1;
                        driverListAdapter.loadMoreEnd();
                    }


                    // The empty view is chosen from the adapter's row count after either branch,
                    // so it also appears when page 1 returns nothing.
                    if (driverListAdapter.getData().size() == 0) {
                        aloadingView.showEmpty("暂无司机", 0);
                    }

                } catch (Exception e) {
                    // Any exception while updating the views is printed and dropped, so the
                    // indicators are still stopped in onComplete.
                    e.printStackTrace();
                }

            }

            // The page++ from onLoadmore is undone here, then the refresh and load-more indicators
            // are stopped and the error view is shown.
            @Override
            public void onError(Throwable e) {
                if (page > 1)
                    page -= 1;
                dismissProcessDialog();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();
                aloadingView.showError();
            }

            @Override
            public void onComplete() {
                // The refresh and load-more indicators are stopped here, once the request
                // finishes, not in onNext.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();
                dismissProcessDialog();
            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forwards the result to EasyPermissions, which reports back through onPermissionsGranted
        // or onPermissionsDenied, both of which do nothing here.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    // 打电话
    private void showCallPhoneDialog(String name, final String phoneNumber) {
        // The dialog title is the driver's name after the word for "contact", and the number is
        // shown for confirmation.
        CallPhoneDialog dialog = new CallPhoneDialog(DriverListActivity.this, "联系" + name, phoneNumber);
        dialog.setListener(new CallPhoneDialog.ConfirmListener() {
            @Override
            public void onGo() {

                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

            }
        });
        dialog.show();

    }


    @OnClick(R.id.toolbar_right_tv)
    public void onViewClicked() {
        // Request code 1 ties the add screen's result to onActivityResult.
        openActivityForResult(AddDriverActivity.class, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK reloads from page 1; a cancelled add or edit leaves
        // the list as it is.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            page = 1;
            getData();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    @Subscribe
    public void onEventBus(MessageEvent message) {
        String str_name = message.name;
        LgU.d("收到 回调消息" + str_name);
        // Only the event named "EB_AddDriverResult" is handled; autoRefresh plays the refresh
        // animation and fires onRefresh, which resets to page 1.
        if (!TextUtils.isEmpty(str_name) && TextUtils.equals(str_name, "EB_AddDriverResult")) {
            refreshLayout.autoRefresh();
        }
    }
}
