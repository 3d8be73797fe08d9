/*
 * Binds each service point from FuntionBean into a repair-and-rescue row with the title, the
 * address, the distance, and an image loaded through GlideUtils. The entry body, call button and
 * navigation button are registered for the adapter's child-click listener.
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

public class FixSaveAdapter extends BaseQuickAdapter<FuntionBean.DataBeanX.DataBean, BaseViewHolder> {

    public FixSaveAdapter(@Nullable List<FuntionBean.DataBeanX.DataBean> data) {
        super(R.layout.item_fix_save, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FuntionBean.DataBeanX.DataBean item) {
        ImageView iv = helper.getView(R.id.fix_sava_shop_img);
        // The distance is appended after its label as getDistance returns it. Unlike
        // EquipmentAdapter, no category text is bound here.
        helper.setText(R.id.name, item.getTitle())
                .setText(R.id.address, item.getAddress())
                .setText(R.id.tv_distance,"距离" + item.getDistance() );
        // huilogo is passed as both trailing image arguments to GlideUtils.
        GlideUtils.loadImage(mContext, item.getImg(), iv,null,R.mipmap.huilogo,R.mipmap.huilogo);
        helper.addOnClickListener(R.id.fix_ll);
        helper.addOnClickListener(R.id.call_phone_btn);
        // The navigation button is the extra child-click target in this row; the handler tells the
        // three targets apart by view id.
        helper.addOnClickListener(R.id.daohang_btn);

    }
}
