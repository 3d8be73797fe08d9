/*
 * Lists entries in item_fix_save_search rows with the title, the address and the distance after a
 * "distance" prefix. Each row exposes two child-click targets.
 */
package com.selbelor.youtudriver.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.youtudriver.Bean.FuntionBean;
import com.selbelor.youtudriver.R;

import java.util.List;

public class SearchFixSaveAdapter extends BaseQuickAdapter<FuntionBean.DataBeanX.DataBean,BaseViewHolder> {
    public SearchFixSaveAdapter(@Nullable List<FuntionBean.DataBeanX.DataBean> data) {
        super(R.layout.item_fix_save_search,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FuntionBean.DataBeanX.DataBean item) {
        helper.setText(R.id.name,item.getTitle())
                .setText(R.id.address,item.getAddress())
                .setText(R.id.tv_distance,"距离" + item.getDistance());
        // Both the row container and daohang_btn go to the same OnItemChildClickListener. The
        // caller tells them apart by the clicked view's id.
        helper.addOnClickListener(R.id.fix_ll);
        helper.addOnClickListener(R.id.daohang_btn);
    }
}
