package com.selbelor.youtudriver.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.youtudriver.Bean.BankLsitBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.utils.GlideUtils;

import java.util.List;

/**
 * Shows each saved bank card with its bank name, logo and a masked number that keeps only the last
 * five characters in parentheses. GlideUtils loads the logo, and huilogo is passed for both of its
 * last two drawable arguments.
 */
public class BankCardListAdapter extends BaseQuickAdapter<BankLsitBean.DataBeanX.DataBean, BaseViewHolder> {
    public BankCardListAdapter(@Nullable List<BankLsitBean.DataBeanX.DataBean> data) {
        super(R.layout.item_bank_card_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankLsitBean.DataBeanX.DataBean item) {
        // substring(length - 5) keeps the last five characters, so "1234567890" shows as
        // "(67890)". The number must have at least five characters, because a shorter one makes
        // substring throw.
        helper.setText(R.id.name, item.getBankname()).setText(R.id.card_number, "(" + item.getNumber().substring(item.getNumber().length() - 5) + ")");
        ImageView ivCardIcon = helper.getView(R.id.card_img);
        GlideUtils.loadImage(mContext, item.getBankimg(), ivCardIcon, null, R.mipmap.huilogo, R.mipmap.huilogo);
    }
}
