/*
 * Shows a fixed grid of six search categories and opens the project search result screen for the
 * chosen one. initView builds the six entries in code, each with a name and a position, gives them
 * to the adapter and lays them out three per row. Tapping a tile sends its adapter index under
 * "position", tapping the search box sends 0, and the cancel text closes the screen.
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

public class SearchActivity extends BaseBarActivity {

    /**
     * The six category entries in display order; each holds the name shown on its tile and a
     * position from 1 to 6.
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
     * Uses the same activity_search layout as the equipment search screen.
     */
    @Override
    protected int setLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        contentNameList = new ArrayList<>();
        SearchContentBean searchContentBean1 = new SearchContentBean();
        SearchContentBean searchContentBean2 = new SearchContentBean();
        SearchContentBean searchContentBean3 = new SearchContentBean();
        SearchContentBean searchContentBean4 = new SearchContentBean();
        SearchContentBean searchContentBean5 = new SearchContentBean();
        SearchContentBean searchContentBean6 = new SearchContentBean();
        searchContentBean1.setName("项目名");
        searchContentBean2.setName("地区");
        searchContentBean3.setName("卸货地");
        searchContentBean4.setName("装货地");
        searchContentBean5.setName("自倒");
        searchContentBean6.setName("计价方式");
        // Positions run from 1 to 6 in the order the beans are added below, so list index i holds
        // position i + 1.
        searchContentBean1.setPosition(1);
        searchContentBean2.setPosition(2);
        searchContentBean3.setPosition(3);
        searchContentBean4.setPosition(4);
        searchContentBean5.setPosition(5);
        searchContentBean6.setPosition(6);

        contentNameList.add(searchContentBean1);
        contentNameList.add(searchContentBean2);
        contentNameList.add(searchContentBean3);
        contentNameList.add(searchContentBean4);
        contentNameList.add(searchContentBean5);
        contentNameList.add(searchContentBean6);


        searchContenttemAdapter = new SearchContenttemAdapter(contentNameList);
        // Three columns with six entries give two full rows.
        saerchContentRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // Draws the grid dividers in the blue0d color.
        saerchContentRecyclerView.addItemDecoration(new GridDividerItemDecoration(2, ContextCompat.getColor(this, R.color.blue0d)));
        saerchContentRecyclerView.setAdapter(searchContenttemAdapter);
        searchContenttemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The extra is the zero-based adapter index, 0 to 5, not the bean's own position
                // field, and it is sent under the key "position".
                openActivity("position",position,SearchProjectResultActivity.class);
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

                // The search box opens the same result screen as the tiles, with 0 sent under
                // "position".
                openActivity("position",0,SearchProjectResultActivity.class);
                break;
        }
    }
}
