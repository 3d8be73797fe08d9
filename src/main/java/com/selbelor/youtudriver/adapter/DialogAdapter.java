/*
 * Shows each valuation option's title in a dialog list and marks the row selected according to the
 * item's own flag.
 */
package com.selbelor.youtudriver.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.youtudriver.Bean.ValuationBean;
import com.selbelor.youtudriver.R;

import java.util.List;

public class DialogAdapter extends BaseQuickAdapter<ValuationBean.DataBean, BaseViewHolder> {


    public DialogAdapter(List<ValuationBean.DataBean> data) {
        super(R.layout.dialog_adapter_item, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ValuationBean.DataBean item) {
        helper.setText(R.id.city_name_tv, item.getTitle());
        TextView tv = helper.getView(R.id.city_name_tv);
        // The selected state drives the text view's drawable state, so highlighting another option
        // means changing isSelected on the beans and rebinding.
        tv.setSelected(item.isSelected());
    }
}
