/*
 * Shows equipment categories fetched from the server in a three-column grid and opens the
 * equipment search result screen for the chosen one. initView sets up an empty adapter over
 * contentNameList and starts getTypeList, which fills that list from the response and refreshes
 * the adapter. Tapping a tile sends that category's server id under "position", while tapping the
 * search box sends -1. The progress dialog opens when the request subscribes and is dismissed in
 * each of its callbacks.
 */
package com.selbelor.youtudriver.activity;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selbelor.youtudriver.Bean.FlagBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.adapter.SearchContenttemAdapter;
import com.selbelor.youtudriver.base.BaseBarActivity;
import com.selbelor.youtudriver.base.SearchContentBean;
import com.selbelor.youtudriver.utils.RecyclerItemDecoration;
import com.selbelor.youtudriver.utils.net.RequestUtils;
import com.selbelor.youtudriver.weight.GridDividerItemDecoration;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;


public class SearchEquipmentActivity extends BaseBarActivity {

    /**
     * Starts empty and is filled only by getTypeList's response; the adapter is built on this same
     * list.
     */
    private List<SearchContentBean> contentNameList;

    private SearchContenttemAdapter searchContenttemAdapter;
    @BindView(R.id.saerch_content_ll)
    LinearLayout saerchContentLl;
    @BindView(R.id.saerch_content_recycler_view)
    RecyclerView saerchContentRecyclerView;
    private RecyclerItemDecoration recyclerItemDecoration;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarColor(R.color.white).titleBar(R.id.toolbar)
                .statusBarDarkFont(true, 0.2f).init();
    }

    /**
     * Shares the activity_search layout with SearchActivity, so both screens have the same cancel
     * text, search box and grid.
     */
    @Override
    protected int setLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        contentNameList = new ArrayList<>();
        // The grid stays blank until the categories arrive, because the adapter's list is empty
        // here.
        searchContenttemAdapter = new SearchContenttemAdapter(contentNameList);
        saerchContentRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        saerchContentRecyclerView.addItemDecoration(new GridDividerItemDecoration(2, ContextCompat.getColor(this, R.color.blue0d)));
        saerchContentRecyclerView.setAdapter(searchContenttemAdapter);
        getTypeList();
        searchContenttemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Sends the server id of the tapped category under "position", not its list index
                // or its position field.
                openActivity("position", searchContenttemAdapter.getData().get(position).getId(), SearchEquipmentResultActivity.class);
            }
        });
    }

    @OnClick(R.id.search_cancel_tv)
    public void onViewClicked() {
        finish();
    }


    /**
     * 获取分类名称
     */
    private void getTypeList() {
        RequestUtils.getTypeList(this, "4", new Observer<FlagBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The dialog opens when the request is subscribed, and each of the later callbacks
                // closes it.
                showProcessDialog();
            }

            @Override
            public void onNext(FlagBean o) {
                // Only a code of 1 with a non-empty data list changes the grid; any other code or
                // an empty list leaves it blank, with no empty or error message.
                if (o.getCode() == 1) {
                    if (o.getData() != null && o.getData().size() > 0) {
                        for (int i = 0; i < o.getData().size(); i++) {
                            SearchContentBean searchContentBean = new SearchContentBean();
                            searchContentBean.setName(o.getData().get(i).getTitle());
                            searchContentBean.setId(o.getData().get(i).getId());
                            // Positions are 1-based, so the third category gets 3, while its id is
                            // whatever the server sent.
                            searchContentBean.setPosition(i + 1);
                            contentNameList.add(searchContentBean);
                        }
                        // Gives the adapter the same list it was built with, now filled, so the
                        // grid redraws with every fetched category.
                        searchContenttemAdapter.setNewData(contentNameList);
                    }
                }

                dismissProcessDialog();
            }

            @Override
            public void onError(Throwable e) {
                // A failed request only closes the dialog; the grid stays empty and nothing
                // retries.
                dismissProcessDialog();
            }

            @Override
            public void onComplete() {
                dismissProcessDialog();
            }
        });
    }

    @OnClick({R.id.search_cancel_tv, R.id.search_et})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_cancel_tv:
                finish();
                break;
            case R.id.search_et:
                // The search box sends -1 in place of a category id.
                openActivity("position", -1, SearchEquipmentResultActivity.class);
                break;
        }
    }
}
