/*
 * Shows each valuation option's title in the fix_radiobtn view and copies the bean's selected flag
 * to that view's selected state. To change the choice, the caller updates the beans and refreshes
 * the adapter.
 */
package com.selbelor.youtudriver.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.youtudriver.Bean.ValuationBean;
import com.selbelor.youtudriver.R;

import java.util.List;

public class TongjiDialogAdapter extends BaseQuickAdapter<ValuationBean.DataBean,BaseViewHolder> {
    public TongjiDialogAdapter(@Nullable List<ValuationBean.DataBean> data) {
        super(R.layout.item_tongji,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ValuationBean.DataBean item) {
        helper.setText(R.id.fix_radiobtn, item.getTitle());
        TextView view = helper.getView(R.id.fix_radiobtn);
        view.setSelected(item.isSelected());
    }
}
