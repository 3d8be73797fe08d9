/*
 * Keyword search over projects and demands, chosen by a position index from the launching intent.
 * getData maps that index to one of two requests: indices 0 and 1 query the project list with the
 * stored location and city code, and indices 2 to 5 query the demand list. Both requests fill one
 * adapter and share the page field, so refresh, load-more and retry repeat the last keyword. A
 * tapped row is passed whole to RequestListActivity.
 */
package com.selbelor.youtudriver.activity;

import android.content.Intent;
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
import com.selbelor.youtudriver.Bean.ProjectBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.adapter.SearchResultProjectAdapter;
import com.selbelor.youtudriver.base.BaseBarActivity;
import com.selbelor.youtudriver.utils.SharePreUtils;
import com.selbelor.youtudriver.utils.SharedPreferencesUtil;
import com.selbelor.youtudriver.utils.XLog;
import com.selbelor.youtudriver.utils.net.RequestUtils;
import com.selbelor.youtudriver.weight.AloadingView;
import com.selbelor.youtudriver.weight.SimpleDividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 项目搜索结果
 */

public class SearchProjectResultActivity extends BaseBarActivity {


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

    /**
     * Index from the intent that selects what to search, 0 when absent. Only the values 0 to 5
     * lead to a request.
     */
    private int position;
    private SearchResultProjectAdapter mAdapter;
    private int page = 1;
    /**
     * Last submitted keyword; refresh, load-more and retry all reuse it.
     */
    private String key;
    /**
     * Saved location strings read once when the screen opens; only the project request sends them.
     */
    private String lat;
    private String lon;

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
        SharedPreferencesUtil instance = SharedPreferencesUtil.getInstance();
        lat = instance.getString("lat");
        lon = instance.getString("lon");


        position = getIntent().getIntExtra("position",0);

        //软键盘搜索键触发搜索
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {

                switch(actionId){
                    case EditorInfo.IME_ACTION_SEARCH:

                        key = searchEt.getText().toString();


                        // The text is not trimmed, so spaces alone count as a keyword.
                        if (TextUtils.isEmpty(key)){
                            App.toast("请输入关键字");
                            // Returning false leaves the action unconsumed; returning true below
                            // marks a search as handled.
                            return false;

                        }

                        page=1;

                        showProcessDialog();

                        getData(position,key);

                        break;

                    default:
                        return false;
                }
                return true;
            }
        });




        searchRecycler.setLayoutManager(new LinearLayoutManager(this));
        searchRecycler.addItemDecoration(new SimpleDividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        List<ProjectBean.DataBeanX.DataBean> dataBeans = new ArrayList<>();
        mAdapter = new SearchResultProjectAdapter(dataBeans);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent = new Intent(SearchProjectResultActivity.this, RequestListActivity.class);
                intent.putExtra("type", 2);
                // The row is sent as a Serializable extra with type 2, so the row bean must
                // implement Serializable or the cast throws when the row is tapped.
                intent.putExtra("data", (Serializable) mAdapter.getData().get(position));
                startActivity(intent);
            }
        });






        searchRecycler.setAdapter(mAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                // Refresh repeats the last search from page 1.
                page = 1;

                getData(position,key);


            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

                // The page is raised before the request, which reads the field.
                page++;

                getData(position,key);


            }
        });

        // Retry from the error view reloads page 1 and shows the dialog.
        aloadingView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                page = 1;

                showProcessDialog();

                getData(position,key);

            }
        });


    }

    private void getData(int position,String key) {

        // Saved city code with a fixed fallback; only the project request uses it.
        String city_code = (String) SharePreUtils.get(this,"city_code","440300");

        // Index 0 sends project flag 1 and index 1 sends project flag 2. Indices 2, 3, 4 and 5
        // send demand flags 1, 2, 3 and 4. Any other index sends nothing.
        switch (position){
            case 0:
                getXiangMu(lon,lat,key,1+"",page+"","",city_code,"","","");
                break;
            case 1:
                getXiangMu(lon,lat,key,2+"",page+"","",city_code,"","","");
                break;
            case 2:
                getXuQiu(key,1+"",page+"");
                break;
            case 3:
                getXuQiu(key,2+"",page+"");
                break;
            case 4:
                getXuQiu(key,3+"",page+"");
                break;
            case 5:
                getXuQiu(key,4+"",page+"");
                break;
        }

    }

    /**
     * 获取项目列表
     */
    private void getXiangMu(String longitude,String latitude,String keyword,String flag,String p,String province,String city,String district,String region,String distance) {

        // Arguments are passed through in the order received, with longitude before latitude.
        RequestUtils.getList(this, longitude, latitude, keyword, flag, p, province, city, district, region, distance, new Observer<ProjectBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ProjectBean projectBean) {


                if (projectBean.getData() != null && projectBean.getData().getData() != null && projectBean.getData().getData().size() > 0){


                    // Replace or append depends on the page the server reports: current_page 1
                    // replaces the rows, and any other value appends.
                    if (projectBean.getData().getCurrent_page() ==1){
                        mAdapter.setNewData(projectBean.getData().getData());

                    }else{
                        mAdapter.addData(projectBean.getData().getData());

                    }
                    // For example, current 1 of last 4 keeps load-more on, and 4 of 4 turns it
                    // off.
                    if(projectBean.getData().getCurrent_page() <projectBean.getData().getLast_page()){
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
                refreshLayout.finishRefresh();

                // An empty adapter always ends on the empty view, whatever page was requested.
                if (mAdapter.getData().size() == 0){
                    aloadingView.showEmpty("暂无数据",0);
                }

                dismissProcessDialog();

            }

            @Override
            public void onError(Throwable e) {

                dismissProcessDialog();
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefresh();
                if (page > 1){
                    page--;
                }
                // A failed project request switches the loading view to its error state, whose
                // retry button reloads page 1.
                aloadingView.showError();
            }

            @Override
            public void onComplete() {

                dismissProcessDialog();

            }
        });

    }

    /**
     * @param keyword 关键字
     * @param flag 需求类别
     */
    private void getXuQiu(String keyword,String flag,String page) {

        // The page parameter shadows the field. The string copy decides replace or append in
        // onNext, while onError reaches the field through the outer instance to step it back.
        RequestUtils.getDemandList(SearchProjectResultActivity.this,keyword, flag, page, "", "", "", "", new Observer<ProjectBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The dialog opens on subscribe, so refresh and load-more also show it for demand
                // requests.
                showProcessDialog();

            }


            @Override
            public void onNext(ProjectBean projectBean) {

                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();


                if (projectBean.getData() != null && projectBean.getData().getData() != null && projectBean.getData().getData().size() > 0) {
                    // For demands, replace or append depends on the page that was requested rather
                    // than the one the server reports.
                    if ("1".equals(page)) {
                        mAdapter.setNewData(projectBean.getData().getData());
                    } else {
                        mAdapter.addData(projectBean.getData().getData());
                    }
                    if (projectBean.getData().getCurrent_page() < projectBean.getData().getLast_page()) {
                        refreshLayout.setEnableLoadmore(true);
                    } else {
                        refreshLayout.setEnableLoadmore(false);
                    }
                }else{
                    // An empty first page clears the list and shows a toast; an empty later page
                    // leaves the rows in place.
                    if ("1".equals(page)) {
                        mAdapter.setNewData(new ArrayList<ProjectBean.DataBeanX.DataBean>());
                    }
                    App.toast("结果为空");
                }
                dismissProcessDialog();

            }

            @Override
            public void onError(Throwable e) {

                dismissProcessDialog();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();
                if (SearchProjectResultActivity.this.page > 1) {
                    SearchProjectResultActivity.this.page--;
                }
                // Errors here are logged and shown as a toast; the loading view keeps its previous state.
                XLog.e("请求出错了 错误代码" + e.getMessage());
                App.toast("请求失败");

            }

            @Override
            public void onComplete() {

                dismissProcessDialog();

            }
        });

    }



    @OnClick(R.id.search_cancel_tv)
    public void onViewClicked() {

        // Cancel closes the screen.
        finish();
    }
}
