/*
 * Shows a three-column grid of search categories fetched from the server when the screen opens.
 * Tapping a category opens the result screen with that category's id in the "position" extra, and
 * tapping the search field opens it with -1 for no category. The same list object,
 * contentNameList, is handed to the adapter and later filled in the network callback, so the grid
 * shows whatever the request adds. The cancel text closes the screen.
 */
package com.selbelor.youtudriver.activity;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selbelor.youtudriver.Bean.FlagBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.adapter.SearchContenttemAdapter;
import com.selbelor.youtudriver.base.BaseBarActivity;
import com.selbelor.youtudriver.base.SearchContentBean;
import com.selbelor.youtudriver.utils.net.RequestUtils;
import com.selbelor.youtudriver.weight.GridDividerItemDecoration;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 资源搜索的界面，第一个界面
 */
public class SearchResourceActivity extends BaseBarActivity {
    @BindView(R.id.search_cancel_tv)
    TextView searchCancelTv;
    @BindView(R.id.saerch_content_recycler_view)
    RecyclerView saerchContentRecyclerView;
    //关键字
    private String key;
    private int index;
    private List<SearchContentBean> contentNameList;
    private SearchContenttemAdapter searchContenttemAdapter;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarColor(R.color.white)
                .titleBar(R.id.toolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // This list is passed to the adapter now and filled later by getTypeList; both hold the
        // same instance.
        contentNameList = new ArrayList<>();
        searchContenttemAdapter = new SearchContenttemAdapter(contentNameList);
        // Three cells per row.
        saerchContentRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // Grid dividers are drawn in the blue0d colour, with 2 passed as the decoration's first
        // argument.
        saerchContentRecyclerView.addItemDecoration(new GridDividerItemDecoration(2, ContextCompat.getColor(this, R.color.blue0d)));
        saerchContentRecyclerView.setAdapter(searchContenttemAdapter);
        // The request starts only after the adapter is attached, so rows added in the callback can
        // be displayed.
        getTypeList();
        searchContenttemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //带入ID值，需要在下一个页面进行查找分类
                openActivity("position", searchContenttemAdapter.getData().get(position).getId(), SearchResourceResultActivity.class);
            }
        });
    }

    @OnClick({R.id.search_cancel_tv, R.id.search_et})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //跳转到搜索结果页，不限分类
            case R.id.search_et:
                // -1 means no category, and the result screen then sends an empty type to the
                // server.
                openActivity("position", -1, SearchResourceResultActivity.class);
                break;
            //返回
            case R.id.search_cancel_tv:
                finish();
                break;
        }
    }

    /**
     * 获取搜索的类型列表
     */
    private void getTypeList() {
        // The literal "3" is passed unchanged as the request's type argument.
        RequestUtils.getTypeList(this, "3", new Observer<FlagBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The dialog opens when the subscription starts and is closed in onNext, onError
                // and onComplete, so it goes away on every outcome.
                showProcessDialog();
            }

            @Override
            public void onNext(FlagBean flagBean) {
                // Only code 1 with non-empty data adds rows. Any other code, or null or empty
                // data, leaves the grid as it is.
                if (flagBean.getCode() == 1) {
                    if (flagBean.getData() != null && flagBean.getData().size() > 0) {
                        // Rows are appended and the list is not cleared first.
                        for (int i = 0; i < flagBean.getData().size(); i++) {
                            SearchContentBean searchContentBean = new SearchContentBean();
                            searchContentBean.setName(flagBean.getData().get(i).getTitle());
                            searchContentBean.setId(flagBean.getData().get(i).getId());
                            // Positions are 1-based, so the first category gets 1, the second 2,
                            // and so on.
                            searchContentBean.setPosition(i + 1);
                            contentNameList.add(searchContentBean);
                        }
                        // setNewData is handed the list the adapter already holds, which refreshes
                        // the grid with the appended rows.
                        searchContenttemAdapter.setNewData(contentNameList);
                    }
                }
                dismissProcessDialog();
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
