/*
 * Renders withdrawal records with a fixed "balance withdrawal" title, the creation time, the
 * amount with a minus sign prepended as text, and the status description from the bean. The rows
 * register no click targets.
 */
package com.selbelor.youtudriver.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.youtudriver.Bean.TiXianBean;
import com.selbelor.youtudriver.R;

import java.util.List;

public class WithdrawalsRecordAdapter extends BaseQuickAdapter<TiXianBean.DataBeanX.DataBean,BaseViewHolder> {

    public WithdrawalsRecordAdapter(@Nullable List<TiXianBean.DataBeanX.DataBean> data) {
        super(R.layout.item_withdrawals_record,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TiXianBean.DataBeanX.DataBean item) {
        helper.setText(R.id.car_plate,"余额提现")
                .setText(R.id.company_address,item.getCreatetime())
                .setText(R.id.money,"-" + item.getAmount())
                .setText(R.id.state,item.getStatus_desc());

    }
}
