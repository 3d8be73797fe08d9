/*
 * Shows one listing fetched by the id passed in the Intent. The user's own coordinates and
 * address, read from SharedPreferencesUtil, are placed on the map, sent with the request, and
 * later used as the start point for navigation. getData fills the banner, the text fields, the
 * HTML description and the listing's marker, and stores the response in data, which the call and
 * navigation buttons need before they act. The map view is driven from the activity lifecycle
 * callbacks, and permission results are routed to EasyPermissions.
 */
package com.selbelor.youtudriver.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps2d.MapView;
import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.Bean.FuntionInfoBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.adapter.BaseBannerViewHolder;
import com.selbelor.youtudriver.base.BaseActivity;
import com.selbelor.youtudriver.utils.GDLocationUtils;
import com.selbelor.youtudriver.utils.MZBannerView;
import com.selbelor.youtudriver.utils.MZHolderCreator;
import com.selbelor.youtudriver.utils.OpenLocalMapUtil;
import com.selbelor.youtudriver.utils.SharedPreferencesUtil;
import com.selbelor.youtudriver.utils.net.RequestUtils;
import com.selbelor.youtudriver.weight.CallPhoneDialog;
import com.selbelor.youtudriver.weight.MapContainer;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class FixSaveShopDetialActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mzBannerView)
    MZBannerView mzBannerView;
    @BindView(R.id.fix_save_shop_name)
    TextView fixSaveShopName;
    @BindView(R.id.ico_car_img)
    ImageView icoCarImg;
    @BindView(R.id.fix_save_shop_distance)
    TextView fixSaveShopDistance;
    @BindView(R.id.fix_save_shop_time)
    TextView fixSaveShopTime;
    @BindView(R.id.fix_save_shop_address)
    TextView fixSaveShopAddress;
    @BindView(R.id.ico_right_arrow)
    ImageView icoRightArrow;
    @BindView(R.id.distance_rl)
    RelativeLayout distanceRl;
    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.ico_call_phone_round)
    ImageView icoCallPhoneRound;
    @BindView(R.id.ico_daohang_round)
    ImageView icoDaohangRound;
    @BindView(R.id.tv_content)
    WebView tvContent;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.mapContainer)
    MapContainer mapContainer;
    /**
     * Banner image URLs, filled from the comma-separated img field; created in initView before
     * getData so onNext can add to them.
     */
    private List<String> mBannerImgUrlList;
    /**
     * The user's coordinates are kept as text, and every use parses them with Double.parseDouble,
     * which throws if the stored value is null or not a number.
     */
    private String lat;
    private String lon;
    private String address;
    /**
     * Null until a response with code 1 carrying data arrives; onViewClicked ignores taps while it
     * is null.
     */
    private FuntionInfoBean.DataBean data;

    @Override
    protected int layoutId() {
        return R.layout.activity_fix_save_shop_detial;
    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("详情");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FixSaveShopDetialActivity.this.finish();
            }
        });


        SharedPreferencesUtil spf = SharedPreferencesUtil.getInstance();
        lon = (String) spf.getString("lon");
        lat = (String) spf.getString("lat");

        List<Double> locationWithJingweiDu = new ArrayList<>();
        locationWithJingweiDu.add(Double.parseDouble(lat));
        locationWithJingweiDu.add(Double.parseDouble(lon));
        GDLocationUtils.showMapViewAddMaker(FixSaveShopDetialActivity.this, map, locationWithJingweiDu);
        address = (String) spf.getString("address");

        // The id from the Intent is passed unchanged to the request; a missing extra gives null.
        String id = getIntent().getStringExtra("id");

        mBannerImgUrlList = new ArrayList<>();
        mapContainer.setScrollView(scrollView);

        // Called last, so the banner list and the coordinates are ready when the response arrives.
        getData(id);
    }

    /**
     * Left empty; loading starts from initView instead.
     */
    @Override
    protected void loadData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时执行mapView.onResume (),实现地图生命周期管理
        map.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时执行mapView.onPause (),实现地图生命周期管理
        map.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mapView.onSaveInstanceState (outState),实现地图生命周期管理
        map.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mapView.onDestroy()，实现地图生命周期管理
        map.onDestroy();
    }

    @OnClick({R.id.ico_call_phone_round, R.id.ico_daohang_round, R.id.toolbar_title})
    public void onViewClicked(View view) {
        // Both buttons rely on the loaded listing's phone number or coordinates, so taps before a
        // successful load do nothing.
        if (data == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.ico_call_phone_round:
                showCallPhooneDialog(data.getPhone());
                break;
            case R.id.ico_daohang_round:

                // Navigation runs from the user's stored position and address to the listing's;
                // its coordinates come as strings in the response, so a malformed value throws
                // here.
                OpenLocalMapUtil.openGaoDeMap(FixSaveShopDetialActivity.this, Double.parseDouble(lat), Double.parseDouble(lon),
                        address, Double.parseDouble(data.getLatitude())
                        , Double.parseDouble(data.getLongitude()), data.getAddress());

                break;
            // The title is bound to this handler, but tapping it does nothing.
            case R.id.toolbar_title:
                break;
        }
    }

    /**
     * The confirm dialog is shown first, and only its onGo opens the dialer.
     */
    private void showCallPhooneDialog(final String phoneNumber) {
        final CallPhoneDialog callPhoneDialog = new CallPhoneDialog(FixSaveShopDetialActivity.this, phoneNumber);
        callPhoneDialog.show();
        callPhoneDialog.setListener(new CallPhoneDialog.ConfirmListener() {

            @Override
            public void onGo() {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
    }

    private void getData(String id) {

        // Longitude is passed before latitude in this call.
        RequestUtils.getInfo(this, lon, lat, id, new Observer<FuntionInfoBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(FuntionInfoBean o) {
                dismissProcessDialog();

                // Code 1 means success; any other code shows the server's message and closes the
                // screen.
                if (o.getCode() == 1) {
                    data = o.getData();
                    if (data != null) {
                        String img = data.getImg();

                        if (img != null) {
                            // img holds image URLs joined by commas, so a value with one comma
                            // gives two banner pages; without img, the banner stays empty and is
                            // not started.
                            String[] split = img.split(",");
                            mBannerImgUrlList.addAll(Arrays.asList(split));


                            //设置数据
                            mzBannerView.setPages(mBannerImgUrlList, new MZHolderCreator() {
                                @Override
                                public BaseBannerViewHolder createViewHolder() {
                                    // Each holder is given the same list the banner pages come
                                    // from.
                                    return new BaseBannerViewHolder(mBannerImgUrlList);
                                }

                            });
                            mzBannerView.start();
                        }


                        fixSaveShopName.setText(data.getTitle());
                        fixSaveShopDistance.setText(data.getDistance());
                        fixSaveShopTime.setText(data.getTime());
                        fixSaveShopAddress.setText(data.getAddress());

                        // The HTML is loaded unescaped, with UTF-8 as the encoding argument, so
                        // non-ASCII text and '#' or '%' in it are read as they are.
                        tvContent.loadDataWithBaseURL(null, data.getContentext(), "text/html", "UTF-8", null);


                        // The listing's marker goes on the same map that received the user's
                        // location in initView.
                        GDLocationUtils.showStoreAddMaker(FixSaveShopDetialActivity.this, map, Double.parseDouble(data.getLatitude())
                                , Double.parseDouble(data.getLongitude()));

                    }
                } else {
                    App.toast(o.getMsg());
                    finish();
                }


            }

            @Override
            public void onError(Throwable e) {
                // A failed request leaves the screen open with empty fields; data stays null, so
                // the buttons stay inert.
                dismissProcessDialog();
                App.toast("加载失败，请稍后重试");
            }

            @Override
            public void onComplete() {
                dismissProcessDialog();
            }
        });
    }

    /**
     * Both callbacks are empty, so permission outcomes cause no action on this screen.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the raw result so EasyPermissions can dispatch it to the two callbacks above.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }
}
