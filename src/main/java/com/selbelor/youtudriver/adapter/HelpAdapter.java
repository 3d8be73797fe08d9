/*
 * Fills a list of help-center rows from HelpBean entries: each row uses item_help_center, and
 * convert writes only the entry's title into tv_title, registering no child click targets.
 */
package com.selbelor.youtudriver.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.youtudriver.Bean.HelpBean;
import com.selbelor.youtudriver.R;

import java.util.List;

public class HelpAdapter extends BaseQuickAdapter<HelpBean.DataBean, BaseViewHolder> {

    public HelpAdapter(@Nullable List<HelpBean.DataBean> data) {
        super(R.layout.item_help_center, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HelpBean.DataBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
