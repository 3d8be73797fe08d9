/*
 * Displays each option of a choice list as a single view whose selected state follows the item's
 * checked flag.
 */
package com.selbelor.youtudriver.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.youtudriver.Bean.AbNormalBean;
import com.selbelor.youtudriver.R;

import java.util.List;

public class AbNormalAdapter extends BaseQuickAdapter<AbNormalBean.DataBean, BaseViewHolder> {
    public AbNormalAdapter(@Nullable List<AbNormalBean.DataBean> data) {
        super(R.layout.item_order_abnormol_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AbNormalBean.DataBean item) {

        // The view's selected state mirrors isChecked on every bind, so a selector background or
        // text color shows the choice. A recycled view never keeps a stale state.
        TextView rb = helper.getView(R.id.button1);
        rb.setSelected(item.isChecked());
        helper.setText(R.id.button1, item.getTitle());
    }
}
