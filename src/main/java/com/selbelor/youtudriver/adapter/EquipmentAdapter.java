/*
 * Binds each service point from FuntionBean into an equipment row with the title, a labeled
 * business category, the address, and the distance. Its image is loaded through GlideUtils. The
 * whole entry area and the call button are registered for the adapter's child-click listener.
 */
package com.selbelor.youtudriver.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.youtudriver.Bean.FuntionBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.utils.GlideUtils;

import java.util.List;

public class EquipmentAdapter extends BaseQuickAdapter<FuntionBean.DataBeanX.DataBean, BaseViewHolder> {

    public EquipmentAdapter(@Nullable List<FuntionBean.DataBeanX.DataBean> data) {
        super(R.layout.item_equipment_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FuntionBean.DataBeanX.DataBean item) {
        ImageView iv = helper.getView(R.id.fix_sava_shop_img);
        // The distance is appended after its label exactly as getDistance returns it, with no unit
        // or rounding added here.
        helper.setText(R.id.name, item.getTitle())
                .setText(R.id.type, "经营品类：" + item.getTypetitle())
                .setText(R.id.address, item.getAddress())
                .setText(R.id.tv_distance,"距离" + item.getDistance());
        // huilogo is passed as both trailing image arguments, the same pattern ChooseDriverAdapter
        // uses for avatars.
        GlideUtils.loadImage(mContext, item.getImg(), iv,null,R.mipmap.huilogo,R.mipmap.huilogo);
        // Registering fix_ll makes taps on the entry body arrive through the child-click listener,
        // alongside the call button.
        helper.addOnClickListener(R.id.fix_ll);
        helper.addOnClickListener(R.id.call_phone_btn);
    }
}
