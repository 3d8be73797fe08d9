/*
 * Shows industry categories as text rows in a dialog list, and reflects each category's selected
 * flag on the row's text view.
 */
package com.selbelor.youtudriver.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.youtudriver.Bean.IndustryCateBean;
import com.selbelor.youtudriver.R;

import java.util.List;

public class IndustryCateDialogAdapter extends BaseQuickAdapter<IndustryCateBean.DataBeanX.DataBean, BaseViewHolder> {
    public IndustryCateDialogAdapter(List<IndustryCateBean.DataBeanX.DataBean> data) {
        super(R.layout.dialog_adapter_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndustryCateBean.DataBeanX.DataBean item) {
        helper.setText(R.id.city_name_tv, item.getName());
        TextView tv = (TextView) helper.getView(R.id.city_name_tv);
        // The selected state is read from the bean on every bind. Toggling item.isSelected() and
        // refreshing the adapter is what moves the highlight, and a recycled view cannot keep a
        // stale state.
        tv.setSelected(item.isSelected());
    }
}
