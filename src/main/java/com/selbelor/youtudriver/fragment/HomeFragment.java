package com.selbelor.youtudriver.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.Bean.HelpBean;
import com.selbelor.youtudriver.Bean.HomeDataBean;
import com.selbelor.youtudriver.Bean.MessageBean;
import com.selbelor.youtudriver.Bean.UserInfoBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.activity.ChooseCityActivity;
import com.selbelor.youtudriver.activity.CooperationApplicationActivity;
import com.selbelor.youtudriver.activity.DispatchActivity;
import com.selbelor.youtudriver.activity.EquipmentListActivity;
import com.selbelor.youtudriver.activity.FixSaveActivity;
import com.selbelor.youtudriver.activity.GasActivity;
import com.selbelor.youtudriver.activity.LoginActivity;
import com.selbelor.youtudriver.activity.MessageActivity;
import com.selbelor.youtudriver.activity.ResourceListActivity;
import com.selbelor.youtudriver.activity.SearchActivity;
import com.selbelor.youtudriver.activity.WebActivity;
import com.selbelor.youtudriver.adapter.BannerViewHolder;
import com.selbelor.youtudriver.adapter.GameAdapter;
import com.selbelor.youtudriver.adapter.HomeIconAdapter;
import com.selbelor.youtudriver.base.BaseFragment;
import com.selbelor.youtudriver.base.ViewHolder;
import com.selbelor.youtudriver.utils.GDLocationUtils;
import com.selbelor.youtudriver.utils.LUtils;
import com.selbelor.youtudriver.utils.MZBannerView;
import com.selbelor.youtudriver.utils.MZHolderCreator;
import com.selbelor.youtudriver.utils.RecyclerItemDecoration;
import com.selbelor.youtudriver.utils.SharePreUtils;
import com.selbelor.youtudriver.utils.SharedPreferencesUtil;
import com.selbelor.youtudriver.utils.StringUtils;
import com.selbelor.youtudriver.utils.net.RequestUtils;
import com.selbelor.youtudriver.weight.AloadingView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 首页
 */

public class HomeFragment extends BaseFragment implements View.OnClickListener, EasyPermissions.PermissionCallbacks {

    //主界面上的城市定位
    TextView fragmentMainCityTitle;
    //消息标志
    ImageView messageIcon;
    //轮播
    private MZBannerView mzBannerView;
    //九宫格子
    private HomeIconAdapter homeIconAdapter;
    private RecyclerView recyclerView;
    private RecyclerItemDecoration recyclerItemDecoration;
    private List<HomeDataBean.DataBean.AdditionalFunctionsBean> iconBeanList;
    private List<HomeDataBean.DataBean.SowingBean> mBannerImgUrlList;
    /**
     * getLocation goes ahead only when all three are held; any one missing triggers a request for
     * the whole set under code 88.
     */
    String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    //是否通过获取定位成功设置城市
    private boolean isGetLocation = true;
    private GameAdapter gameAdapter;
    private RecyclerView gameRecycler;
    private LinearLayout llMessage;
    private AloadingView mAloadingView;
    private TextView tvMessageCount;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initViews(ViewHolder holder, View root) {
        View homeLayoutView = holder.getRootView();
        mAloadingView = (AloadingView) homeLayoutView.findViewById(R.id.aloadingView);
        mAloadingView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getHomeData();
            }
        });

        tvMessageCount = (TextView) homeLayoutView.findViewById(R.id.tv_mesage_count);
        llMessage = (LinearLayout) homeLayoutView.findViewById(R.id.ll_message);
        LinearLayout smallSearchBarLl = (LinearLayout) homeLayoutView.findViewById(R.id.search_bar_ll);
        // Alpha runs 0–255, so 100 leaves the bar background at about 39% opacity.
        smallSearchBarLl.getBackground().setAlpha(100);
        gameRecycler = (RecyclerView) homeLayoutView.findViewById(R.id.game_recycler);
        // Game entries are laid out two per row.
        gameRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        List<HomeDataBean.DataBean.NewGameBean> gameBeans = new ArrayList<>();
        gameAdapter = new GameAdapter(gameBeans);
        gameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item's flag selects which document getData fetches.
                getData(gameAdapter.getData().get(position).getFlag());
            }
        });
        gameRecycler.setAdapter(gameAdapter);

        mzBannerView = (MZBannerView) homeLayoutView.findViewById(R.id.mzBannerView);
        recyclerView = (RecyclerView) homeLayoutView.findViewById(R.id.recyclerview);
        fragmentMainCityTitle = (TextView) homeLayoutView.findViewById(R.id.fragment_main_city_title);
        messageIcon = (ImageView) homeLayoutView.findViewById(R.id.message_icon);
        LinearLayout smallSearchBarLl1 = (LinearLayout) homeLayoutView.findViewById(R.id.search_bar_ll);

        fragmentMainCityTitle.setOnClickListener(this);
        messageIcon.setOnClickListener(this);
        smallSearchBarLl1.setOnClickListener(this);
        // The 4 matches the span count of the grid set on the next line.
        recyclerItemDecoration = new RecyclerItemDecoration(10, 4);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        iconBeanList = new ArrayList<>();
        mBannerImgUrlList = new ArrayList<>();
        // The success callback dereferences homeIconAdapter and mzBannerView, which are assigned
        // further down, so it relies on the response arriving only after initViews has returned.
        getHomeData();

        mzBannerView.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mzBannerView.getLayoutParams();
        layoutParams.width = LUtils.getPhoneWidth(getActivity());
        // Banner keeps a 5:3 shape at full screen width, e.g. 1080 px wide gives 648 px high.
        layoutParams.height = (int) (layoutParams.width * 0.6);
        mzBannerView.setLayoutParams(layoutParams);
        mzBannerView.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int i) {
                // Only pages whose link is 1 open a detail; other values ignore the tap.
                if (mBannerImgUrlList.get(i).getLink() == 1) {
                    getNewInfo("" + mBannerImgUrlList.get(i).getId());
                }
            }
        });
        homeIconAdapter = new HomeIconAdapter(iconBeanList);
        recyclerView.addItemDecoration(recyclerItemDecoration);
        recyclerView.setAdapter(homeIconAdapter);
        //点击功能
        homeIconAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int id = homeIconAdapter.getData().get(position).getId();
                // Ids come from the home data; an id without a case here, such as 65, does nothing
                // on tap.
                switch (id) {
                    case 61://用户点击维保
                        jumpToActivity(FixSaveActivity.class);
                        break;
                    case 62://用户点击开通加油卡
                        jumpToActivity(GasActivity.class);
                        break;
                    case 63://用户点击设备列表
                        jumpToActivity(EquipmentListActivity.class);
                        break;
                    case 64://用户点击设备资源
                        jumpToActivity(ResourceListActivity.class);
                        break;
                    case 66: {
                        //货源派单、
                        Intent intent = new Intent(mContext, DispatchActivity.class);
                        intent.putExtra("Title", homeIconAdapter.getData().get(position).getTitle());
                        startActivity(intent);
                    }

                    break;
                    case 67://合作申请
                        jumpToActivity(CooperationApplicationActivity.class);
                        break;
                }
            }
        });
        getLocation();
    }

    private void getMessageList() {
        UserInfoBean.DataBean userInfo = App.getInstance().getUserInfo();
        if (userInfo == null) {
            // the pager makes the page visible before its views exist; the badge starts hidden
            if (llMessage != null) {
                llMessage.setVisibility(View.GONE);
            }
            return;
        }

        // Asks for page 1 with 20 entries; only the summary counts in getTj are read here.
        RequestUtils.getMessageList(getActivity(), 1, 20, userInfo.getId() + "", 0, new Observer<MessageBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MessageBean messageBean) {
                // Any non-1 code hides the badge, and a network error leaves it as it was.
                if (messageBean.getCode() == 1) {
                    // Unread total is dd plus pt. For example, 3 + 4 shows "7", 60 + 50 = 110
                    // shows "99+", and a total of 0 or less hides the badge.
                    int count = messageBean.getData().getTj().getDd() + messageBean.getData().getTj().getPt();
                    if (count > 0 && count < 100) {
                        llMessage.setVisibility(View.VISIBLE);
                        tvMessageCount.setText(count+"");
                    } else if (count > 99) {
                        llMessage.setVisibility(View.VISIBLE);
                        tvMessageCount.setText("99+");
                    } else {
                        llMessage.setVisibility(View.GONE);
                    }
                } else {
                    llMessage.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Request code 88 must match the one in requestPermissions and in onRequestPermissionsResult;
     * EasyPermissions re-invokes this method once all of perms are granted.
     */
    @AfterPermissionGranted(88)
    private void getLocation() {
        if (EasyPermissions.hasPermissions(getContext(), perms)) {
            GDLocationUtils.getLocation(new GDLocationUtils.MyLocationListener() {
                @Override
                public void result(final AMapLocation location) {
                    // AMap reports success as error code 0; on any other code nothing is stored
                    // and the previous saved values stay.
                    if (location.getErrorCode() == 0) {
                        double locationLatitude = location.getLatitude();
                        double longitude = location.getLongitude();
                        location.getCountry();
                        // Coordinates and address go under two key sets, address/lat/lon and
                        // APPAddress/APPLat/APPLng, both written from the same fix.
                        SharedPreferencesUtil.getInstance().putString("address", location.getAddress());
                        SharedPreferencesUtil.getInstance().putString("lat", locationLatitude + "");
                        SharedPreferencesUtil.getInstance().putString("lon", longitude + "");
                        SharedPreferencesUtil.getInstance().putString("APPAddress", location.getAddress());
                        SharedPreferencesUtil.getInstance().putString("APPLat", locationLatitude + "");
                        SharedPreferencesUtil.getInstance().putString("APPLng", longitude + "");
                        // Becomes false once the user picks a city by hand, so later fixes still
                        // store coordinates but no longer overwrite the chosen city title and
                        // city_code.
                        if (isGetLocation) {
                            String city = location.getCity();
                            fragmentMainCityTitle.setText(city);
                            String cityCode = StringUtils.getCityCode(location.getAdCode());
                            SharePreUtils.put(getContext(), "city_code", cityCode);
                            SharedPreferencesUtil.getInstance().putString("city", city);
                        }
                    } else {
                        //定位失败
                        Log.e("AmapError", "location Error, ErrCode:"
                                + location.getErrorCode() + ", errInfo:"
                                + location.getLocationDetail());

                    }
                }
            });

        } else {
            EasyPermissions.requestPermissions(this, "定位需要相关权限", 88, perms);
        }
    }

    private void getNewInfo(String id) {
        RequestUtils.newsInfo(getActivity(), id, new Observer<HelpBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(HelpBean helpBean) {
                dismissProcessDialog();
                if (helpBean.getCode() == 1) {
                    // Only the first entry of the returned list is shown.
                    WebActivity.runActivity(getContext(), helpBean.getData().get(0).getTitle(), helpBean.getData().get(0).getContentext());
                } else {
                    App.toast(helpBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissProcessDialog();
            }

            @Override
            public void onComplete() {
                dismissProcessDialog();
            }
        });
    }

    private void getHomeData() {
        RequestUtils.getHomeData(getActivity(), new Observer<HomeDataBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(HomeDataBean homeDataBean) {
                // Leaves the error state that onError shows; the retry button calls back into this
                // same request.
                mAloadingView.showContent();
                HomeDataBean.DataBean data = homeDataBean.getData();
                // Banner and icon lists are appended to, not replaced, so each successful load
                // adds to what is already held; the game list is replaced by setNewData.
                mBannerImgUrlList.addAll(data.getSowing());
                iconBeanList.addAll(data.getAdditionalFunctions());
                homeIconAdapter.notifyDataSetChanged();
                gameAdapter.setNewData(homeDataBean.getData().getNewGame());
                mzBannerView.setPages(mBannerImgUrlList, new MZHolderCreator<BannerViewHolder>() {
                    @Override
                    public BannerViewHolder createViewHolder() {
                        return new BannerViewHolder(mBannerImgUrlList);
                    }
                });
                dismissProcessDialog();

            }

            @Override
            public void onError(Throwable e) {
                dismissProcessDialog();
                mAloadingView.showError();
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
        // Banner autoplay runs only while the fragment is resumed and is paused in onPause.
        mzBannerView.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        mzBannerView.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            getMessageList();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fragment_main_city_title:
                jumpToChooseCityActivity();
                break;
            case R.id.message_icon://跳转通知界面
                jumpToActivity(MessageActivity.class);
                break;
            case R.id.search_bar_ll:
                jumpToSearchActivity();
                break;
        }
    }

    private void jumpToActivity(Class clz) {
        // An empty saved token sends the user to login with request code 66 instead of the chosen
        // screen.
        if (TextUtils.isEmpty((CharSequence) SharePreUtils.get(getActivity(), "token", ""))) {
            Intent intent = new Intent(getContext(), LoginActivity.class);
            intent.putExtra("requestCode", 66);
            startActivityForResult(intent, 66);
        } else {
            Intent intent = new Intent(getContext(), clz);
            startActivity(intent);
        }
    }

    /**
     * 跳转搜索Activity
     */
    private void jumpToSearchActivity() {
        Intent intent = new Intent(getContext(), SearchActivity.class);
        startActivity(intent);
    }


    /**
     * 跳转到选择城市Activity
     */
    private void jumpToChooseCityActivity() {
        Intent intent = new Intent(getContext(), ChooseCityActivity.class);
        // The current title text is passed on so the picker can show the present city.
        intent.putExtra("location", fragmentMainCityTitle.getText().toString());

        // Request code 1 is what onActivityResult checks for the picked city.
        startActivityForResult(intent, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 88: {
                for (int i = 0; i < grantResults.length; i++) {
                    //被拒绝且不再提示时跳转到应用设置页
                    if (grantResults[i] == -1) {
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissions[i])) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                            intent.setData(uri);
                            // Request code 110 is not handled in onActivityResult here.
                            startActivityForResult(intent, 110);
                            break;
                        }
                    }
                }
            }
            break;
        }

        // Passing the result on is what lets EasyPermissions call the @AfterPermissionGranted(88)
        // method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with extras is applied; cancelling keeps the current city and location
        // updates.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                // From here on, location fixes stop replacing the city the user chose.
                isGetLocation = false;
                String city = bundle.getString("city");
                String city_code = bundle.getString("city_code");
                SharePreUtils.put(getContext(), "city_code", city_code);
                fragmentMainCityTitle.setText(city);
            }
        }
    }

    /**
     * Reports false once a city has been picked by hand, true until then.
     */
    public boolean isGetLocation() {
        return isGetLocation;
    }

    /**
     * The flag is sent as text together with a fixed "1"; a non-1 code or null data closes the
     * dialog without any message.
     */
    private void getData(int flag) {
        RequestUtils.document(getActivity(), "" + flag, "1", new Observer<HelpBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(HelpBean helpBean) {
                dismissProcessDialog();
                if (helpBean.getCode() == 1) {
                    if (helpBean.getData() != null) {
                        // Only the first document returned is opened.
                        WebActivity.runActivity(getContext(), helpBean.getData().get(0).getTitle(), helpBean.getData().get(0).getContentext());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissProcessDialog();
            }

            @Override
            public void onComplete() {
                dismissProcessDialog();
            }
        });
    }

}
