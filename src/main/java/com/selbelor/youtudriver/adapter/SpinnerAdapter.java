/*
 * Fills each item_spinner row with the title of one info bean. The adapter keeps no selection
 * state and registers no child clicks.
 */
package com.selbelor.youtudriver.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.youtudriver.Bean.SecurityBean;
import com.selbelor.youtudriver.R;

import java.util.List;

public class SpinnerAdapter extends BaseQuickAdapter<SecurityBean.DataBean.InfoBean, BaseViewHolder> {
    public SpinnerAdapter(@Nullable List<SecurityBean.DataBean.InfoBean> data) {
        super(R.layout.item_spinner, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SecurityBean.DataBean.InfoBean item) {
        helper.setText(R.id.tv_shop_classify_name, item.getTitle());
    }

}
