/*
 * Binds each of a driver's trucks into a row showing the plate number, the truck type title, the
 * weight, and the enterprise name.
 */
package com.selbelor.youtudriver.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.youtudriver.Bean.DriverInfoBean;
import com.selbelor.youtudriver.R;

import java.util.List;

public class DriverTruckListAdapter extends BaseQuickAdapter<DriverInfoBean.DataBean.TruckdataBean, BaseViewHolder> {

    public DriverTruckListAdapter(@Nullable List<DriverInfoBean.DataBean.TruckdataBean> data) {
        super(R.layout.item_driver_truck_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DriverInfoBean.DataBean.TruckdataBean item) {
        // Each value goes straight into its text view in the same order as the layout ids, with no
        // labels or suffixes added.
        helper.setText(R.id.tv_driver_car_no, item.getNumber()).setText(R.id.tv_driver_car_type, item.getTitle())
                .setText(R.id.tv_driver_car_weight,item.getWeight())
                .setText(R.id.tv_driver_car_company,item.getEnterprisename());
    }
}
