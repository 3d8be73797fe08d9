/*
 * Shows each search content bean as one line of text, its name, in an item_saerch_content row. No
 * clicks or other state are handled here.
 */
package com.selbelor.youtudriver.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.base.SearchContentBean;

import java.util.List;

public class SearchContenttemAdapter extends BaseQuickAdapter<SearchContentBean, BaseViewHolder> {
    public SearchContenttemAdapter(@Nullable List<SearchContentBean> data) {
        super(R.layout.item_saerch_content, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchContentBean item) {
        helper.setText(R.id.content_name, item.getName());
    }
}
