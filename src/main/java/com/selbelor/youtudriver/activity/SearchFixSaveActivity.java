/*
 * Shows a two-column grid of search categories as the entry point to category search. Two
 * categories are built in code. Tapping a tile, or the search box, opens
 * SearchFixSaveResultActivity with an integer "flag" extra, and the cancel text closes the screen.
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
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.adapter.SearchContenttemAdapter;
import com.selbelor.youtudriver.base.BaseBarActivity;
import com.selbelor.youtudriver.base.SearchContentBean;
import com.selbelor.youtudriver.utils.RecyclerItemDecoration;
import com.selbelor.youtudriver.weight.GridDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SearchFixSaveActivity extends BaseBarActivity {

    @BindView(R.id.saerch_content_recycler_view)
    RecyclerView saerchContentRecyclerView;
    private List<SearchContentBean> contentNameList;
    private SearchContenttemAdapter searchContenttemAdapter;
    private RecyclerItemDecoration recyclerItemDecoration;
    @BindView(R.id.saerch_content_ll)
    LinearLayout saerchContentLl;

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

        // Built in code rather than loaded. The order of adds fixes each tile's adapter position.
        contentNameList = new ArrayList<>();
        SearchContentBean searchContentBean = new SearchContentBean();
        SearchContentBean searchContentBean2 = new SearchContentBean();
        searchContentBean.setName("修配");
        searchContentBean2.setName("紧急救援");
        // These stored positions (1 and 3) are not what the click handler sends.
        searchContentBean.setPosition(1);
        searchContentBean2.setPosition(3);


        contentNameList.add(searchContentBean);
        contentNameList.add(searchContentBean2);

        searchContenttemAdapter = new SearchContenttemAdapter(contentNameList);

        saerchContentRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The span count here must match the GridLayoutManager's 2 columns for the dividers to
        // line up.
        saerchContentRecyclerView.addItemDecoration(new GridDividerItemDecoration(2, ContextCompat.getColor(this, R.color.blue0d)));
        saerchContentRecyclerView.setAdapter(searchContenttemAdapter);

        searchContenttemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Sends the tile's adapter index plus one, so the first tile sends flag 1 and the
                // second sends flag 2.
                openActivity("flag",position+1, SearchFixSaveResultActivity.class);

            }
        });


    }


    @OnClick({R.id.search_et,R.id.search_cancel_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_et:
                // Tapping the search box opens the result screen with flag 1, the same as tapping
                // the first tile.
                openActivity("flag",1, SearchFixSaveResultActivity.class);
                break;
            case R.id.search_cancel_tv:
                finish();
                break;
        }

    }


}
