package com.selbelor.youtudriver.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.youtudriver.Bean.BankInfo;
import com.selbelor.youtudriver.R;

import java.util.List;

/**
 * Shows one bank per row, preferring the branch name over the bank name.
 */
public class BankListAdapter extends BaseQuickAdapter<BankInfo.DataBeanX.DataBean, BaseViewHolder> {
    public BankListAdapter(@Nullable List<BankInfo.DataBeanX.DataBean> data) {
        super(R.layout.item_bank_name, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankInfo.DataBeanX.DataBean item) {
        String bankname;
        // TextUtils.isEmpty treats null and "" alike, so when the branch name is missing the row
        // falls back to the bank name.
        if (TextUtils.isEmpty(item.getSubbranch_name())) {
            bankname = item.getBankname();
        } else {
            bankname = item.getSubbranch_name();
        }

        helper.setText(R.id.tv_name, bankname);
    }
}
