/*
 * Lists area names from AreaBean as item_city_name rows and marks the row whose bean is flagged
 * selected.
 */
package com.selbelor.youtudriver.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.youtudriver.Bean.AreaBean;
import com.selbelor.youtudriver.R;

import java.util.List;

public class LeftAdapter extends BaseQuickAdapter<AreaBean.DataBean, BaseViewHolder> {
    public LeftAdapter(@Nullable List<AreaBean.DataBean> data) {
        super(R.layout.item_city_name, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaBean.DataBean item) {
        helper.setText(R.id.tv_name, item.getName());
        TextView tvName = helper.getView(R.id.tv_name);
        // The flag is applied on each bind from the bean, so the selection highlight follows the
        // data rather than the recycled view.
        tvName.setSelected(item.isSelected());
    }
}
