/*
 * Renders area entries into left_adapter_item rows. Each row shows the area name and copies the
 * bean's selected flag onto the TextView's selected state, so the layout's styling can mark the
 * chosen area.
 */
package com.selbelor.youtudriver.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.youtudriver.Bean.AreaBean;
import com.selbelor.youtudriver.R;

import java.util.List;

public class RightAdapter extends BaseQuickAdapter<AreaBean.DataBean, BaseViewHolder> {


    public RightAdapter(@Nullable List<AreaBean.DataBean> data) {
        super(R.layout.left_adapter_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaBean.DataBean item) {
        helper.setText(R.id.city_name_tv, item.getName());
        TextView tv = helper.getView(R.id.city_name_tv);
        // The state is re-applied on every bind. After changing isSelected on the beans, the
        // caller must notify the adapter for the highlight to move.
        tv.setSelected(item.isSelected());
    }
}
