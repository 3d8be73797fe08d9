/*
 * Shows a paged list of projects fetched through RequestUtils.getList and lets the user narrow it
 * by area and by a distance filter. Every reload goes through getXiangMu, which reads the shared
 * fields page, distanceId, regionId, strDistrict, cityCode, lat and lon, so each filter handler
 * updates those fields and resets page to 1 before calling it. The area filter is a two-level
 * popup: the district list is fetched first and the popup opens only once it arrives, and picking
 * a district then fetches its regions into the right-hand list. The distance filter is a second
 * popup built from a string array, and both popups dim the screen while open.
 */
package com.selbelor.youtudriver.fragment;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.Bean.AreaBean;
import com.selbelor.youtudriver.Bean.OrderFilterBean;
import com.selbelor.youtudriver.Bean.ProjectBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.activity.RequestListActivity;
import com.selbelor.youtudriver.activity.SearchActivity;
import com.selbelor.youtudriver.adapter.LeftAdapter;
import com.selbelor.youtudriver.adapter.OrderFilterAdapter;
import com.selbelor.youtudriver.adapter.RequestAdapter;
import com.selbelor.youtudriver.adapter.RightAdapter;
import com.selbelor.youtudriver.base.BaseFragment;
import com.selbelor.youtudriver.base.ViewHolder;
import com.selbelor.youtudriver.utils.GDLocationUtils;
import com.selbelor.youtudriver.utils.LUtils;
import com.selbelor.youtudriver.utils.SharePreUtils;
import com.selbelor.youtudriver.utils.SharedPreferencesUtil;
import com.selbelor.youtudriver.utils.StringUtils;
import com.selbelor.youtudriver.utils.net.RequestUtils;
import com.selbelor.youtudriver.weight.AloadingView;
import com.selbelor.youtudriver.weight.SimpleDividerItemDecoration;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener, so the area button, distance button, search bar and distance
 * buttons are all handled by one switch on the view id.
 */
public class RequestFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Switches between the loading, content, empty and error states, and its retry button reloads
     * page 1.
     */
    private AloadingView aloadingView;
    TextView toolbarTitle;
    Toolbar toolbar;
    RadioButton areaBtn;
    RadioButton distanceBtn;
    /**
     * Markers under the two filter buttons. onClick shows the one under the tapped button, and
     * text1 is also the anchor the area popup drops from.
     */
    TextView text1, text2;
    RecyclerView requestRecyclerview;
    LinearLayout searchBarLl;
    /**
     * The area popup, created anew by each showPop call. popup_two is the distance popup, created
     * by showTwoPop, and it stays null until that method has run once.
     */
    private PopupWindow popupWindow;
    private PopupWindow popup_two;
    /**
     * leftGroups holds the districts with a "不限" entry first, and rightGroups holds the chosen
     * district's regions with their own "不限" entry. The adapters are built over these same list
     * objects.
     */
    private List<AreaBean.DataBean> leftGroups;
    private List<AreaBean.DataBean> rightGroups;
    private RightAdapter rightAdapter;
    private LeftAdapter leftAdapter;
    /**
     * Its foreground drawable serves as a dimming overlay: alpha 0 hides it, and
     * darkenBackground(127) shows it at about half opacity.
     */
    private FrameLayout ll1;
    /**
     * Distance options built from R.array.project_filter. Their 1-based ids, in array order, are
     * the values distanceId takes.
     */
    private ArrayList<OrderFilterBean> filterBeans;
    private RequestAdapter requestAdapter;
    private List<ProjectBean.DataBeanX.DataBean> dataBeans;
    /**
     * Starts at 1, the id of the first filter option, which initViews marks as selected.
     */
    private int distanceId = 1;//距离id
    /**
     * Empty means no region filter. The right list's "不限" entry maps back to this value.
     */
    private String regionId = "";//区域id

    /**
     * Stored as strings because they are sent as text. Both are null until they are read from
     * preferences or set by a location result.
     */
    private String lat;
    private String lon;
    /**
     * The 1-based page to request. Load-more increments it, and a failed later page decrements it
     * again.
     */
    private int page = 1;
    private String cityCode = "";//城市区号
    /**
     * The district id sent with every list request. Empty means no district filter.
     */
    private String strDistrict = "";//区域ID

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_request;
    }

    @Override
    protected void initViews(ViewHolder holder, View root) {
        // Looks up the views, builds the filter options and the list adapter, and then starts the
        // first load. The listeners are attached before that first request so that load-more and
        // retry work as soon as the first page arrives.
        aloadingView = holder.getRootView().findViewById(R.id.aloadingView);
        rightGroups = new ArrayList<>();
        leftGroups = new ArrayList<>();
        ll1 = holder.getRootView().findViewById(R.id.ll_1);
        // The overlay starts fully transparent, so the list is not dimmed until a popup opens.
        ll1.getForeground().setAlpha(0);
        text1 = holder.getRootView().findViewById(R.id.text1);
        text2 = holder.getRootView().findViewById(R.id.text2);
        // Both markers stay hidden until a filter button is tapped.
        text1.setVisibility(View.GONE);
        text2.setVisibility(View.GONE);
        areaBtn = holder.getRootView().findViewById(R.id.area_btn);
        distanceBtn = holder.getRootView().findViewById(R.id.distance_btn);
        searchBarLl = holder.getRootView().findViewById(R.id.search_bar_ll);

        areaBtn.setOnClickListener(this);
        distanceBtn.setOnClickListener(this);
        searchBarLl.setOnClickListener(this);

        toolbarTitle = holder.getRootView().findViewById(R.id.toolbar_title);
        requestRecyclerview = holder.getRootView().findViewById(R.id.request_recyclerview);


        filterBeans = new ArrayList<>();
        String[] array = getResources().getStringArray(R.array.project_filter);
        for (int i = 0; i < array.length; i++) {
            OrderFilterBean orderFilterBean = new OrderFilterBean();
            // Ids start at 1, so for example the first three entries of the array get ids 1, 2 and
            // 3.
            orderFilterBean.setId(i + 1);
            orderFilterBean.setName(array[i]);
            filterBeans.add(orderFilterBean);
        }
        // Requires the string array to be non-empty, because get(0) throws on an empty list.
        filterBeans.get(0).setSelected(true);


        dataBeans = new ArrayList<>();
        requestAdapter = new RequestAdapter(dataBeans);
        requestRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        requestRecyclerview.addItemDecoration(new SimpleDividerItemDecoration(getContext(), 1));
        requestRecyclerview.setAdapter(requestAdapter);
        requestAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent mIntent = new Intent(getContext(), RequestListActivity.class);
                // Passes the tapped row's item as the "data" extra. The cast requires the item
                // type to implement Serializable.
                mIntent.putExtra("data", (Serializable) requestAdapter.getData().get(position));
                startActivity(mIntent);
            }
        });
        requestAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is incremented before the request so that it asks for the next page. If
                // that request fails, onError steps the page back.
                page++;
                getXiangMu(lon, lat, "", "", page + "", "", cityCode, "", regionId, distanceId + "");
            }
        }, requestRecyclerview);
        aloadingView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry always restarts from page 1 with the current filters.
                page = 1;
                getXiangMu(lon, lat, "", "", page + "", "", cityCode, "", regionId, distanceId + "");
            }
        });

        // Shows the loading state before either branch below starts its request.
        aloadingView.showLoading();

        cityCode = (String) SharePreUtils.get(getContext(), "city_code", "");
        // A saved city code other than empty or "0" means the saved coordinates are used at once.
        // Otherwise the first load waits for a location fix from startLocation.
        if (!TextUtils.isEmpty(cityCode) && !TextUtils.equals(cityCode, "0")) {
            lat = SharedPreferencesUtil.getInstance().getString("APPLat", "");
            lon = SharedPreferencesUtil.getInstance().getString("APPLng", "");
            getXiangMu(lon, lat, "", "", page + "", "", cityCode, "", regionId, distanceId + "");
        } else {
            startLocation();
        }
    }

    /**
     * Fetches the districts for the saved city code, falling back to 440300, and opens the area
     * popup only when the response succeeds with at least one entry. Otherwise the server message
     * is toasted and no popup appears.
     */
    private void getRequeestList() {
        RequestUtils.getCityListAll(getActivity(), (String) SharePreUtils.get(getContext(), "city_code", "440300"), new Observer<AreaBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AreaBean o) {
                // A code of 1 is treated as success.
                if (o.getCode() == 1 && o.getData() != null && o.getData().size() > 0) {
                    leftGroups.clear();
                    // This "不限" entry gets no id, so showPop's left-list handler recognises it by
                    // its name.
                    AreaBean.DataBean dataBean = new AreaBean.DataBean();
                    dataBean.setName("不限");
                    leftGroups.add(dataBean);
                    leftGroups.addAll(o.getData());
                    showPop();
                } else {
                    App.toast(o.getMsg());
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

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the fragment becomes visible, the list is reloaded from page 1 with the current
        // filters. The city code is read again, with 440300 as fallback, so a city picked
        // elsewhere takes effect.
        if (getUserVisibleHint()) {
            page = 1;
            cityCode = (String) SharePreUtils.get(getContext(), "city_code", "440300");
            getXiangMu(lon, lat, "", "", page + "", "", cityCode, "", regionId, distanceId + "");
        }
    }

    //高德定位
    private void startLocation() {
        // The location result supplies the coordinates sent with each request. When no city code
        // was saved, it also supplies a city code derived from the area code by
        // StringUtils.getCityCode.
        GDLocationUtils.getLocation(new GDLocationUtils.MyLocationListener() {
            @Override
            public void result(AMapLocation location) {
                page = 1;
                // The coordinates are turned into strings by concatenation, the form the request
                // takes.
                lat = location.getLatitude() + "";
                lon = location.getLongitude() + "";
                cityCode = (String) SharePreUtils.get(getContext(), "city_code", "");
                // A city code saved in preferences takes priority over the one derived from the
                // location.
                if (TextUtils.isEmpty(cityCode)) {
                    cityCode = StringUtils.getCityCode(location.getAdCode());
                }
                getXiangMu(lon, lat, "", "", page + "", "", cityCode, "", regionId, distanceId + "");
            }
        });
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            // Only the marker changes here. The popup itself is opened from getRequeestList's
            // callback once the districts arrive.
            case R.id.area_btn:
                text1.setVisibility(View.VISIBLE);
                text2.setVisibility(View.INVISIBLE);
                getRequeestList();
                break;
            // Each distance button sets distanceId to its own fixed value, restarts from page 1
            // and closes the distance popup before reloading, so popup_two must already exist.
            // Unlike a pick from the popup list, these buttons leave regionId unchanged.
            case R.id.button1:
                page = 1;
                distanceId = 1;
                popup_two.dismiss();
                getXiangMu(lon, lat, "", "", page + "", "", cityCode, "", regionId, distanceId + "");
                break;
            case R.id.button2:
                page = 1;
                distanceId = 2;
                popup_two.dismiss();
                getXiangMu(lon, lat, "", "", page + "", "", cityCode, "", regionId, distanceId + "");
                break;
            case R.id.button4:
                page = 1;
                distanceId = 4;
                popup_two.dismiss();
                getXiangMu(lon, lat, "", "", page + "", "", cityCode, "", regionId, distanceId + "");
                break;
            case R.id.button5:
                page = 1;
                distanceId = 5;
                popup_two.dismiss();
                getXiangMu(lon, lat, "", "", page + "", "", cityCode, "", regionId, distanceId + "");
                break;
            case R.id.distance_btn:
                // The popup is built and shown first, and then the markers switch.
                showTwoPop();
                text1.setVisibility(View.INVISIBLE);
                text2.setVisibility(View.VISIBLE);
                break;
            case R.id.search_bar_ll:
                // Search opens a separate screen and does not change this list's filters.
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Builds a new distance popup on each call over the shared filterBeans, so the option selected
     * last time appears selected again.
     */
    private void showTwoPop() {

        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_recycler, null);
        RecyclerView mRecyclerView = (RecyclerView) contentView.findViewById(R.id.pop_recycler);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(getActivity(), 1));

        final OrderFilterAdapter adapter = new OrderFilterAdapter(filterBeans);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter badapter, View view, int position) {
                // Choosing a distance clears the region filter but keeps strDistrict, marks only
                // the tapped option as selected and reloads page 1. For example, tapping the
                // second option sets distanceId to 2, the id initViews gave it.
                page = 1;
                regionId = "";
                distanceId = adapter.getData().get(position).getId();
                for (int i = 0; i < adapter.getData().size(); i++) {
                    adapter.getData().get(i).setSelected(false);
                }
                adapter.getData().get(position).setSelected(true);
                getXiangMu(lon, lat, "", "", page + "", "", cityCode, "", regionId, distanceId + "");
                popup_two.dismiss();
            }
        });
        mRecyclerView.setAdapter(adapter);
        // The popup is focusable and touchable outside its bounds, so a tap outside can close it.
        popup_two = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup_two.setOutsideTouchable(true);
        popup_two.setTouchable(true);

        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Dims the whole activity window to 0.7 alpha while this popup is open. The dismiss
        // listener restores 1.0, so every way of closing the popup undoes the dimming.
        lp.alpha = 0.7f;
        getActivity().getWindow().setAttributes(lp);

        popup_two.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popup_two.setBackgroundDrawable(dw);
        popup_two.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1.0f;
                getActivity().getWindow().setAttributes(lp);
            }
        });


        popup_two.showAsDropDown(distanceBtn, 0, 0);
    }

    //获取区域列表
    private void getCityList(String id) {
        // Loads the given district's regions into rightGroups and refreshes the right list. On an
        // empty or unsuccessful response, the right list is emptied and a toast is shown.
        RequestUtils.getRegionList(getActivity(), id, new Observer<AreaBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AreaBean bean) {
                if (bean.getCode() == 1 && bean.getData() != null && bean.getData().size() > 0) {
                    rightGroups.clear();

                    AreaBean.DataBean dataBean = new AreaBean.DataBean();
                    dataBean.setName("不限");
                    // The id -100 marks this "不限" entry. The right list's click handler turns it
                    // back into an empty regionId.
                    dataBean.setId(-100);
                    rightGroups.add(dataBean);

                    rightGroups.addAll(bean.getData());

                    rightAdapter.setNewData(rightGroups);
                } else {
                    rightGroups.clear();
                    rightAdapter.setNewData(rightGroups);
                    App.toast("暂无所属区域");
                }
            }

            @Override
            public void onError(Throwable e) {
                // dismissProcessDialog runs on both error and completion.
                dismissProcessDialog();
            }

            @Override
            public void onComplete() {
                dismissProcessDialog();
            }
        });

    }

    /**
     * Builds a new area popup on each call over leftGroups and rightGroups. rightGroups keeps the
     * regions loaded last until a district click reloads it.
     */
    private void showPop() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.pop_select_area, null);
        RecyclerView leftRecycler = (RecyclerView) contentView.findViewById(R.id.left_recycler);
        RecyclerView rightRecycler = (RecyclerView) contentView.findViewById(R.id.right_recycler);

        leftRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        rightRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        rightAdapter = new RightAdapter(rightGroups);
        leftAdapter = new LeftAdapter(leftGroups);
        rightRecycler.setAdapter(rightAdapter);
        rightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Tapping the region that is already selected does nothing, so the same filter is
                // not requested twice.
                if (!rightGroups.get(position).isSelected()) {

                    for (int i = 0; i < rightGroups.size(); i++) {
                        rightGroups.get(i).setSelected(false);
                    }
                    rightGroups.get(position).setSelected(true);
                    rightAdapter.setNewData(rightGroups);

                    // Worked example: the "不限" entry has id -100, which gives "-100" and then
                    // becomes "", so no region is sent. Any other id, such as 12, is sent as "12".
                    regionId = rightGroups.get(position).getId() + "";
                    if (!TextUtils.isEmpty(regionId) && TextUtils.equals(regionId, "-100")) {
                        regionId = "";
                    }

                    // Picking a region resets the distance filter to 1, the first option's id.
                    distanceId = 1;
                    page = 1;

                    // The popup closes before the reload, and its dismiss listener also clears the
                    // overlay.
                    popupWindow.dismiss();
                    getXiangMu(lon, lat, "", "", page + "", "", cityCode, "", regionId, distanceId + "");
                }

            }
        });
        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter badapter, View view, int position) {

                // Tapping the district that is already selected does nothing.
                if (!leftGroups.get(position).isSelected()) {
                    for (int i = 0; i < leftGroups.size(); i++) {
                        leftGroups.get(i).setSelected(false);
                    }

                    // As with a region pick, any district choice resets distanceId to 1.
                    distanceId = 1;

                    leftGroups.get(position).setSelected(true);

                    String strName = leftGroups.get(position).getName();
                    // Choosing "不限" clears the district and the region. It then closes the popup
                    // without loading regions.
                    if (!TextUtils.isEmpty(strName) && TextUtils.equals(strName, "不限")) {
                        page = 1;
                        strDistrict = "";
                        regionId = "";
                        getXiangMu(lon, lat, "", "", page + "", "", cityCode, "", "", distanceId + "");
                        popupWindow.dismiss();
                        return;
                    }

                    // The district id is stored and the list reloaded from page 1 for it, with no
                    // region, before its regions load.
                    page = 1;
                    regionId = "";
                    strDistrict = leftGroups.get(position).getId() + "";
                    getXiangMu(lon, lat, "", "", page + "", "", cityCode, "", regionId, distanceId + "");

                    // The popup stays open here so the user can go on to pick a region, and
                    // getCityList fills the right list.
                    leftAdapter.setNewData(leftGroups);
                    getCityList(leftGroups.get(position).getId() + "");
                }
            }
        });
        leftRecycler.setAdapter(leftAdapter);
        // The popup is full width and half of the height that LUtils.getPhoneHeight returns.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, LUtils.getPhoneHeight(getActivity()) / 2, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);

        // However the popup is closed, the overlay alpha is reset to 0.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(0);
            }
        });
        // The screen is dimmed before the popup is shown, and the popup drops down from text1
        // under the area button.
        darkenBackground(127);

        popupWindow.showAsDropDown(text1, 0, 0);

    }

    /**
     * 使背景变暗
     *
     * @param bgcolor 透明度
     */
    private void darkenBackground(int bgcolor) {
        // Foreground alpha runs from 0 (invisible) to 255 (opaque). The callers here pass 0 and
        // 127.
        ll1.getForeground().setAlpha(bgcolor);
    }

    //获取项目列表
    private void getXiangMu(String longitude, String latitude, String keyword, String flag, String pageNo, String province, String city, String district, String region, String distance) {
        // The district sent is the strDistrict field, so the district chosen in the area popup
        // applies to every reload, including load-more and retry.
        RequestUtils.getList(getActivity(), longitude, latitude, keyword, flag, pageNo, province, city, strDistrict, region, distance, new Observer<ProjectBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ProjectBean bean) {
                // Only a non-empty list counts as content. The server's current_page, not the
                // local page, decides whether the rows replace the list or extend it.
                if (bean.getData() != null && bean.getData().getData() != null) {
                    if (bean.getData().getData().size() > 0) {
                        aloadingView.showContent();
                        // For example, a response with current_page 1 replaces all rows, while one
                        // with current_page 2 appends to them.
                        if (bean.getData().getCurrent_page() == 1) {
                            requestAdapter.setNewData(bean.getData().getData());
                        } else {
                            requestAdapter.addData(bean.getData().getData());
                        }
                        // Worked example: current_page 2 of last_page 3 keeps load-more on. At 3
                        // of 3 load-more is turned off, so no further page is requested.
                        if (bean.getData().getCurrent_page() < bean.getData().getLast_page()) {
                            requestAdapter.setEnableLoadMore(true);
                            requestAdapter.loadMoreComplete();
                        } else {
                            requestAdapter.setEnableLoadMore(false);
                        }
                        // Returning here skips the empty handling below.
                        return;
                    }
                }
                // An empty or missing list on a later page leaves the rows already shown and ends the
                // load-more. Only the first page switches to the empty view.
                if (page == 1) {
                    aloadingView.showEmpty("暂无内容", 0);
                } else {
                    requestAdapter.loadMoreEnd();
                }
            }

            @Override
            public void onError(Throwable e) {
                // An error on a later page keeps the loaded rows visible, steps the page back and
                // fails the load-more. Only a failed first page replaces them with the retry view.
                if (page == 1) {
                    aloadingView.showError();
                } else {
                    // For example, a failed page 3 sets page back to 2, so the next load-more asks
                    // for page 3 again.
                    page--;
                    requestAdapter.loadMoreFail();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
