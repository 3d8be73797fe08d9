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
 * Lists bank cards for the management screen, showing the bank name, the full number and the bank
 * logo loaded through GlideUtils. It uses the same item bean as the masked card list, but has its
 * own layout.
 */
public class BankCardManngerAdapter extends BaseQuickAdapter<BankLsitBean.DataBeanX.DataBean, BaseViewHolder> {
    public BankCardManngerAdapter(@Nullable List<BankLsitBean.DataBeanX.DataBean> data) {
        super(R.layout.item_bank_card_mannger, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankLsitBean.DataBeanX.DataBean item) {
        // The number is shown as stored. Unlike the card list adapter, it is not shortened.
        helper.setText(R.id.name, item.getBankname()).setText(R.id.card_number, item.getNumber());
        ImageView ivCardIcon = helper.getView(R.id.card_img);
        GlideUtils.loadImage(mContext, item.getBankimg(), ivCardIcon, null, R.mipmap.huilogo, R.mipmap.huilogo);
    }
}
