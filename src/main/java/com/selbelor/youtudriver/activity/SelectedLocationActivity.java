/*
 * Lets the user pick an address on an AMap map and returns it to the caller as a PoiItem. The
 * location lookup centres the map and, like every finished camera move, feeds searchAround, whose
 * reverse-geocode reply showAround turns into a list headed by the point's own address; a keyword
 * search replaces that list with search results instead. The adapter's selected position, set to 0
 * whenever the list is replaced, decides which row onViewClicked returns. lastPoint is shared
 * between searchAround and the geocode failure branch, which builds its fallback row from it.
 */
package com.selbelor.youtudriver.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.adapter.SearchLocationResultAdapter;
import com.selbelor.youtudriver.base.BaseBarActivity;
import com.selbelor.youtudriver.utils.GDLocationUtils;
import com.selbelor.youtudriver.utils.StringUtils;
import com.selbelor.youtudriver.weight.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 选择地址：拖动地图时取地图中心的地址（第一行，poiId 为 "regeo"）和附近地点，
 * 也可以输入关键字搜索。选中一行后点"确定"，以 RESULT_OK 返回，extra "data" 为所选的 PoiItem
 * （带省、市、区的名称和编码）。
 */
public class SelectedLocationActivity extends BaseBarActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_search_location)
    EditText etSearch;
    @BindView(R.id.map_view_location)
    MapView mapView;
    @BindView(R.id.recycler_location)
    RecyclerView recyclerView;

    private AMap aMap;
    /**
     * Follows the camera centre while dragging and jumps to a tapped row; it is display only,
     * since the returned result comes from the adapter, not the marker.
     */
    private Marker centerMarker;
    private SearchLocationResultAdapter mAdapter;
    private GeocodeSearch geocodeSearch;
    /**
     * 最近一次取地址的位置，相同位置不再重复请求
     */
    private LatLonPoint lastPoint;
    /**
     * 关键字搜索限定的城市，定位成功后为当前城市
     */
    private String cityCode = "";

    @Override
    protected int setLayoutId() {
        return R.layout.activity_selected_location;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarColor(R.color.white)
                .titleBar(R.id.toolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        initToolBar(toolbar, true, "选择地址");

        // Null means no saved map state is restored; the lifecycle forwarding in onResume, onPause
        // and onDestroy pairs with this call.
        mapView.onCreate(null);
        aMap = mapView.getMap();
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16f));
        // Placed at whatever centre the camera has before a location arrives; the location
        // callback later moves both camera and marker.
        centerMarker = aMap.addMarker(new MarkerOptions().position(aMap.getCameraPosition().target));
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // Only moves the marker during a drag; the search waits for the finish callback so
                // one gesture gives one request.
                centerMarker.setPosition(cameraPosition.target);
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                centerMarker.setPosition(cameraPosition.target);
                // Each finished move asks for the address of the new centre; searchAround drops a
                // repeat of the same point.
                searchAround(new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude));
            }
        });

        mAdapter = new SearchLocationResultAdapter(new ArrayList<PoiItem>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mAdapter.setSelectedPosition(position);
                mAdapter.notifyDataSetChanged();
                // Moves only the marker, not the camera, so no finish callback fires and the list
                // is not replaced by a new search around the tapped place.
                LatLonPoint point = mAdapter.getData().get(position).getLatLonPoint();
                centerMarker.setPosition(new LatLng(point.getLatitude(), point.getLongitude()));
            }
        });

        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                // 1000 is the success code of the AMap search services; any other code or an empty
                // reply takes the fallback branch.
                if (rCode == 1000 && result != null && result.getRegeocodeAddress() != null) {
                    // Uses the point carried back in the query rather than lastPoint, so a late
                    // reply for an older point still gets that point's coordinates.
                    showAround(result.getRegeocodeQuery().getPoint(), result.getRegeocodeAddress());
                } else {
                    App.toast("获取地址失败");
                    // 取不到地址（如没有网络）时仍可确定地图上的这个点，地址由用户自己填
                    PoiItem here = new PoiItem("regeo", lastPoint, "地图上的位置", "");
                    here.setProvinceName("");
                    here.setCityName("");
                    here.setAdName("");
                    mAdapter.setSelectedPosition(0);
                    // A one-row list with row 0 selected, so confirming still has something to
                    // return.
                    mAdapter.setNewData(new ArrayList<>(Collections.singletonList(here)));
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning true consumes it even
                // for blank text, so an empty search does nothing.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = etSearch.getText().toString().trim();
                    if (!TextUtils.isEmpty(keyword)) {
                        hideSoftKeyBoard();
                        searchKeyword(keyword);
                    }
                    return true;
                }
                return false;
            }
        });

        // 定位到当前位置，并取这里的地址
        GDLocationUtils.getLocation(new GDLocationUtils.MyLocationListener() {
            @Override
            public void result(AMapLocation location) {
                // On a non-zero error code nothing happens: the map stays where it was and
                // cityCode stays empty for keyword searches.
                if (location.getErrorCode() == 0) {
                    cityCode = location.getCityCode();
                    LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                    // If the camera callback then reports the same coordinates, the lastPoint
                    // check in searchAround stops a second request.
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
                    centerMarker.setPosition(latLng);
                    searchAround(new LatLonPoint(location.getLatitude(), location.getLongitude()));
                }
            }
        });
    }

    @OnClick(R.id.tvRight)
    public void onViewClicked() {
        // The list is empty only before the first reply or after a search with no results, since
        // the geocode success and failure paths both leave at least one row.
        if (mAdapter.getData().isEmpty()) {
            App.toast("请选择地址");
            return;
        }
        Intent intent = new Intent();
        // Each list replacement sets the selection to 0, so row 0 is returned unless the user
        // tapped another row since.
        intent.putExtra("data", mAdapter.getData().get(mAdapter.getSelectedPosition()));
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 逆地理编码：取该点的地址和附近的地点
     */
    private void searchAround(LatLonPoint point) {
        // Skips the request when the point equals the last one asked for; equals(null) is false,
        // so the first call always goes through.
        if (point.equals(lastPoint)) {
            return;
        }
        // Recorded before the reply arrives, so the failure branch builds its fallback row from
        // this point; a newer move overwrites it.
        lastPoint = point;
        // A 1000-metre radius for nearby places, and EXTENSIONS_ALL so the reply includes the
        // place list that showAround walks.
        RegeocodeQuery query = new RegeocodeQuery(point, 1000, GeocodeSearch.AMAP);
        query.setExtensions(GeocodeSearch.EXTENSIONS_ALL);
        geocodeSearch.getFromLocationAsyn(query);
    }

    /**
     * 第一行是该点本身的地址，后面是附近的地点；都带上这里的省、市、区
     */
    private void showAround(LatLonPoint point, RegeocodeAddress address) {
        List<PoiItem> items = new ArrayList<>();
        // The point's own row gets the id "regeo", the full formatted address as title and the
        // prefix-stripped address as snippet.
        PoiItem regeo = new PoiItem("regeo", point, address.getFormatAddress(), detailAddress(address));
        fillArea(regeo, address);
        items.add(regeo);
        // getPois can be null, in which case only the point's own row is listed.
        if (address.getPois() != null) {
            for (PoiItem poi : address.getPois()) {
                fillArea(poi, address);
                items.add(poi);
            }
        }
        mAdapter.setSelectedPosition(0);
        mAdapter.setNewData(items);
        recyclerView.scrollToPosition(0);
    }

    private void searchKeyword(String keyword) {
        // The empty type string sets no category filter; cityCode is the located city's code, or
        // empty when location failed.
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", cityCode);
        // Only the first page of up to 20 results is fetched; there is no paging.
        query.setPageSize(20);
        query.setPageNum(0);
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int rCode) {
                if (rCode == 1000 && poiResult != null && poiResult.getPois() != null) {
                    // An empty result still replaces the list, leaving nothing to confirm until a
                    // new map move or search.
                    if (poiResult.getPois().isEmpty()) {
                        App.toast("没有找到相关地点");
                    }
                    for (PoiItem poi : poiResult.getPois()) {
                        // Keyword results do not go through fillArea, so only the city code is
                        // derived here and no province code is set.
                        poi.setCityCode(StringUtils.getCityCode(poi.getAdCode()));
                    }
                    mAdapter.setSelectedPosition(0);
                    mAdapter.setNewData(new ArrayList<>(poiResult.getPois()));
                    recyclerView.scrollToPosition(0);
                } else {
                    App.toast("搜索失败");
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int rCode) {
            }
        });
        poiSearch.searchPOIAsyn();
    }

    /**
     * 直辖市没有市名，用省名代替
     */
    private static void fillArea(PoiItem item, RegeocodeAddress address) {
        item.setProvinceName(address.getProvince());
        item.setCityName(TextUtils.isEmpty(address.getCity()) ? address.getProvince() : address.getCity());
        item.setAdName(address.getDistrict());
        item.setAdCode(address.getAdCode());
        // 市级编码也由区县编码得出（如 440305 属于 440300），与首页的城市编码一致；高德的 cityCode 是电话区号
        item.setCityCode(StringUtils.getCityCode(address.getAdCode()));
        // A null or one-character adCode gives an empty province code instead of throwing.
        String adCode = address.getAdCode();
        // 省级编码为区县编码的前两位加 "0000"，如 320505 属于 320000
        item.setProvinceCode(adCode != null && adCode.length() >= 2 ? adCode.substring(0, 2) + "0000" : "");
    }

    /**
     * 去掉省、市、区前缀的详细地址，如 "江苏省苏州市虎丘区狮山路 1 号" 得到 "狮山路 1 号"
     */
    private static String detailAddress(RegeocodeAddress address) {
        String detail = address.getFormatAddress() == null ? "" : address.getFormatAddress();
        String[] prefixes = {address.getProvince(), address.getCity(), address.getDistrict()};
        // Prefixes are stripped in order and only when each leads what remains, so an empty city
        // name, as in a municipality, is skipped and the district is still removed.
        for (String prefix : prefixes) {
            if (!TextUtils.isEmpty(prefix) && detail.startsWith(prefix)) {
                detail = detail.substring(prefix.length());
            }
        }
        return detail;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView must be told of each lifecycle step so the map pauses and resumes with the
        // screen.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }
}
