/*
 * Sets up a screen titled 零钱明细 with a toolbar whose navigation closes it and a vertical list
 * driven by CollectionDetailsAdapter. The views are bound in onCreate, and initView wires the
 * toolbar, title and list.
 */
package com.selbelor.youtudriver.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selbelor.youtudriver.Bean.CollectionDetailBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.adapter.CollectionDetailsAdapter;
import com.selbelor.youtudriver.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MyChangeDetailsActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private List<CollectionDetailBean.DataBeanX.DataBean> strings;
    private CollectionDetailsAdapter collectionDetailsAdapter;

    @Override
    protected int layoutId() {
        return R.layout.activity_collection_detial;
    }

    @Override
    public void initView() {
        super.initView();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyChangeDetailsActivity.this.finish();
            }
        });
        toolbarTitle.setText("零钱明细");
        strings = new ArrayList<>();
        // The adapter is given the strings list, which starts empty.
        collectionDetailsAdapter = new CollectionDetailsAdapter(strings);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(collectionDetailsAdapter);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the toolbar, title and list fields that initView uses, right after the base class
        // has run its own onCreate.
        ButterKnife.bind(this);
    }
}
