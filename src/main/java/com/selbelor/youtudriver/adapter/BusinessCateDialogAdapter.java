package com.selbelor.youtudriver.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.youtudriver.Bean.FlagBean;
import com.selbelor.youtudriver.R;

import java.util.List;

/**
 * Renders category choices in a dialog, where each row's text is the item's title and its selected
 * state follows isChecked.
 */
public class BusinessCateDialogAdapter extends BaseQuickAdapter<FlagBean.DataBean, BaseViewHolder> {
    public BusinessCateDialogAdapter(@Nullable List<FlagBean.DataBean> data) {
        super(R.layout.item_cate, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FlagBean.DataBean item) {
        helper.setText(R.id.fix_radiobtn, item.getTitle());
        TextView view = helper.getView(R.id.fix_radiobtn);
        // The selected state is reapplied on every bind, so a state-aware background reflects the
        // current checked flag after list updates or recycling.
        view.setSelected(item.isChecked());
    }
}
