/*
 * Lets the user pick a city and returns it to the caller with "city" and "city_code" extras. There
 * are three ways to pick: the device location, shown at the top once it arrives; a three-column
 * grid of hot cities; and a full list that a letter side bar scrolls. The hot list and the full
 * list start empty and share their list objects with their adapters, so the single network request
 * fills both by appending and notifying. Picking a hot city also saves its short name and
 * coordinates in shared preferences, which the other two ways do not.
 */
package com.selbelor.youtudriver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selbelor.youtudriver.Bean.ChooseCityBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.adapter.AllCityAdapter;
import com.selbelor.youtudriver.adapter.HotCityAdapter;
import com.selbelor.youtudriver.base.BaseActivity;
import com.selbelor.youtudriver.utils.GDLocationUtils;
import com.selbelor.youtudriver.utils.PinyinUtils;
import com.selbelor.youtudriver.utils.RecyclerItemDecoration;
import com.selbelor.youtudriver.utils.SharedPreferencesUtil;
import com.selbelor.youtudriver.utils.SlideBar;
import com.selbelor.youtudriver.utils.StringUtils;
import com.selbelor.youtudriver.utils.XLog;
import com.selbelor.youtudriver.utils.net.RequestUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ChooseCityActivity extends BaseActivity {
    @BindView(R.id.all_city_name)
    RecyclerView allCityName;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.location_place_now_ll)
    LinearLayout locationPlaceNowLl;
    @BindView(R.id.location_city)
    TextView locationCity;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.slidebar)
    SlideBar slidebar;
    @BindView(R.id.hot_city_ll)
    LinearLayout hotCityLl;
    /**
     * Stays null until the location callback fires; onViewClicked checks it before use.
     */
    private AMapLocation mLocation;
    private LinearLayoutManager linearLayoutManager;
    private HotCityAdapter hotCityAdapter;
    private List<ChooseCityBean.DataBean.HotBean> hotCityNames;
    private AllCityAdapter allCityAdapter;
    private List<ChooseCityBean.DataBean.CityBean> cityListBeanList;
    private RecyclerItemDecoration recyclerItemDecoration;

    @Override
    protected int layoutId() {
        return R.layout.activity_choose_city;
    }

    @Override
    public void initView() {
        super.initView();

        // The location arrives through a callback. Until then the current-city label keeps its
        // layout text, and tapping it does nothing.
        GDLocationUtils.getLocation(new GDLocationUtils.MyLocationListener() {
            @Override
            public void result(AMapLocation location) {
                mLocation = location;
                locationCity.setText(location.getCity());
            }
        });

        toolbarTitle.setText("选择城市");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // These lists are created before the request and handed to the adapters below. The
        // response adds into them, so replacing them with new lists would cut that link.
        hotCityNames = new ArrayList<>();
        cityListBeanList = new ArrayList<>();
        getCityList();

        hotCityAdapter = new HotCityAdapter(hotCityNames);
        recyclerItemDecoration = new RecyclerItemDecoration(10, 3);
        recyclerview.addItemDecoration(recyclerItemDecoration);
        // Hot cities show three per row; the grid span matches the 3 passed to the decoration
        // above.
        recyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerview.setAdapter(hotCityAdapter);
        hotCityAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // Only the hot-city way stores these three preference values. The result extras
                // match the other two ways, with the numeric id turned into a string for
                // "city_code".
                SharedPreferencesUtil.getInstance().putString("APPAddress", hotCityAdapter.getData().get(position).getShort_name());
                SharedPreferencesUtil.getInstance().putString("APPLat", hotCityAdapter.getData().get(position).getLat());
                SharedPreferencesUtil.getInstance().putString("APPLng", hotCityAdapter.getData().get(position).getLng());
                bundle.putString("city", hotCityAdapter.getData().get(position).getName());
                bundle.putString("city_code", hotCityAdapter.getData().get(position).getId() + "");
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        allCityAdapter = new AllCityAdapter(this, cityListBeanList);
        allCityAdapter.setItemLisetener(new AllCityAdapter.ItemLisetener() {
            @Override
            public void onClick(ChooseCityBean.DataBean.CityBean.ListsBean bean) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("city", bean.getName());
                bundle.putString("city_code", bean.getId() + "");
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        linearLayoutManager = new LinearLayoutManager(this);
        allCityName.setLayoutManager(linearLayoutManager);
        allCityName.setAdapter(allCityAdapter);
        // Each letter touch walks the whole list and scrolls for every city whose converted pinyin
        // contains the letter, so the list comes to rest on the last such index. With entries A,
        // B, C and the letter "B", only index 1 matches.
        slidebar.setOnTouchLetterChangeListenner(new SlideBar.OnTouchLetterChangeListenner() {
            @Override
            public void onTouchLetterChange(boolean isTouch, String letter) {
                for (int q = 0; q < cityListBeanList.size(); q++) {
                    ChooseCityBean.DataBean.CityBean cityBean = cityListBeanList.get(q);
                    String pinyin = PinyinUtils.getPingYin(cityBean.getPinyin());
                    if (pinyin.contains(letter)) {
                        moveToPosition(linearLayoutManager, q);
                    }
                }
            }
        });

    }

    /**
     * Shows the progress dialog on subscribe and clears it on every outcome. Only a response with
     * code 1 fills the lists; any other code leaves both empty, and errors are only logged.
     */
    private void getCityList() {
        RequestUtils.getCityList(this, new Observer<ChooseCityBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(ChooseCityBean chooseCityBean) {
                dismissProcessDialog();
                if (chooseCityBean.getCode() == 1) {
                    hotCityNames.addAll(chooseCityBean.getData().getHot());
                    hotCityAdapter.notifyDataSetChanged();

                    // The adapters wrap these same lists, so appending and notifying is enough to
                    // show the data.
                    cityListBeanList.addAll(chooseCityBean.getData().getCity());
                    allCityAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissProcessDialog();
                XLog.e("选择城市页面请求出错 错误代码" + e.getMessage());
            }

            @Override
            public void onComplete() {
                dismissProcessDialog();
            }
        });
    }

    @Override
    protected void loadData() {

    }

    /**
     * 滑动到指定位置
     */
    public static void moveToPosition(LinearLayoutManager mLinearLayoutManager, int n) {
        // Puts item n at the top edge of the list with no offset, then sets the manager to stack
        // its items from the end.
        mLinearLayoutManager.scrollToPositionWithOffset(n, 0);
        mLinearLayoutManager.setStackFromEnd(true);
    }


    @OnClick(R.id.location_city)
    public void onViewClicked() {
        // 定位结果尚未返回
        if (mLocation == null) {
            return;
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("city", mLocation.getCity());
        // The code is derived from the location's adcode by StringUtils rather than taken from the
        // server list.
        bundle.putString("city_code", StringUtils.getCityCode(mLocation.getAdCode()));
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }
}
