/*
 * Entry screen for fuel, gas and charging search. It shows the three categories in a three-column
 * grid, and a tap opens SearchFixSaveResultActivity with a category flag. The flag is the tapped
 * grid position plus 5. Tapping the search field opens the same screen with flag 5, and no search
 * runs on this screen itself.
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
import com.selbelor.youtudriver.adapter.SearchFixSaveAdapter;
import com.selbelor.youtudriver.base.BaseBarActivity;
import com.selbelor.youtudriver.base.SearchContentBean;
import com.selbelor.youtudriver.utils.RecyclerItemDecoration;
import com.selbelor.youtudriver.weight.GridDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 油气充的搜索
 */

public class SearchGasActivity extends BaseBarActivity {



    @BindView(R.id.saerch_content_ll)
    LinearLayout saerchContentLl;
    @BindView(R.id.saerch_content_recycler_view)
    RecyclerView saerchContentRecyclerView;
    /**
     * Grid entries in display order; this order sets the flag each tap sends.
     */
    private List<SearchContentBean> contentNameList;
    private RecyclerItemDecoration recyclerItemDecoration;
    private SearchContenttemAdapter searchContenttemAdapter;

    private SearchFixSaveAdapter mAdapter;
    private String key;
    private String lon;
    private String lat;
    private String address;
    private int index;

    private int page=1;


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
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);

        contentNameList = new ArrayList<>();


        //设置搜索项标题  初始化adapter
        SearchContentBean searchContentBean1 = new SearchContentBean();
        SearchContentBean searchContentBean2 = new SearchContentBean();
        SearchContentBean searchContentBean3 = new SearchContentBean();

        searchContentBean1.setName("燃油");

        searchContentBean2.setName("燃气");
        searchContentBean3.setName("充电");
        // These positions are stored on the beans, but the click handler uses the adapter
        // position, which starts at 0.
        searchContentBean1.setPosition(1);

        searchContentBean2.setPosition(2);
        searchContentBean3.setPosition(3);

        contentNameList.add(searchContentBean1);
        contentNameList.add(searchContentBean2);
        contentNameList.add(searchContentBean3);

        searchContenttemAdapter = new SearchContenttemAdapter(contentNameList);
        // Three columns fit all three entries in one row.
        saerchContentRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        saerchContentRecyclerView.addItemDecoration(new GridDividerItemDecoration(2, ContextCompat.getColor(this,R.color.blue0d)));
        saerchContentRecyclerView.setAdapter(searchContenttemAdapter);
        searchContenttemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The flag is the grid position plus 5: fuel sends 5, gas sends 6 and charging
                // sends 7.
                openActivity("flag",position+5, SearchFixSaveResultActivity.class);
            }
        });
    }

    @OnClick({R.id.search_et,R.id.search_cancel_tv})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.search_cancel_tv:

                finish();

                break;
            case R.id.search_et:
                // The search field works as a button here. It opens the result screen with flag 5,
                // the same as tapping fuel.
                openActivity("flag",5, SearchFixSaveResultActivity.class);

                break;
        }
    }




}
