/*
 * Binds each driver into a headshot row with the name, a checkbox view reflecting the item's
 * selected flag, and an avatar loaded through GlideUtils.
 */
package com.selbelor.youtudriver.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.youtudriver.Bean.DriverListBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.utils.GlideUtils;

import java.util.List;

public class ChooseDriverAdapter extends BaseQuickAdapter<DriverListBean.DataBeanX.DataBean, BaseViewHolder> {


    public ChooseDriverAdapter(@Nullable List<DriverListBean.DataBeanX.DataBean> data) {
        super(R.layout.item_drive_headimg, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, DriverListBean.DataBeanX.DataBean item) {
        helper.setText(R.id.name, item.getName());
        TextView cb = helper.getView(R.id.checkbox);
        // Selection lives on the bean, so changing it means updating isSelected on the item and
        // rebinding the row; the view's selected state follows the flag.
        cb.setSelected(item.isSelected());
        ImageView iv = helper.getView(R.id.head_img);
        // The same default head drawable is passed as both trailing image arguments.
        GlideUtils.loadImage(mContext, item.getAvatar(), iv, null, R.drawable.ico_user_head_img, R.drawable.ico_user_head_img);
    }
}
