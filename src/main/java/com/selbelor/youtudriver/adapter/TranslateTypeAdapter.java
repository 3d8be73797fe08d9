/*
 * Binds transport orders to item_request_list rows with start and end places, a
 * category/vehicle/price line, the creation time and the remaining count. The jiedan_lay view is
 * registered as a child-click target. Start and end each prefer the alias name and fall back to
 * the raw address when the alias is null or empty.
 */
package com.selbelor.youtudriver.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.youtudriver.Bean.ProjectBean;
import com.selbelor.youtudriver.R;

import java.util.List;

public class TranslateTypeAdapter extends BaseQuickAdapter<ProjectBean.DataBeanX.DataBean, BaseViewHolder> {
    public TranslateTypeAdapter(@Nullable List<ProjectBean.DataBeanX.DataBean> data) {
        super(R.layout.item_request_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectBean.DataBeanX.DataBean item) {
        String start = "";
        String end = "";
        if (TextUtils.isEmpty(item.getBeginaliasname())) {
            start = item.getBeginaddress();
        } else {
            start = item.getBeginaliasname();
        }

        if (TextUtils.isEmpty(item.getEndaliasname())) {
            end = item.getEndaddress();
        } else {
            end = item.getEndaliasname();
        }
        // remaining_number is set twice in this chain, and the later call with the remaining count
        // is the one displayed. Remaining is number minus overnumber, for example 10 and 3 give 7.
        // No lower bound is applied, so an overnumber above number shows a negative value.
        helper.setText(R.id.remaining_number, item.getName())
                .setText(R.id.start_place, start)
                .setText(R.id.arrive_place, end)
                .setText(R.id.type, item.getTransport_category_title() + "/" + item.getVehicle_type_title() + " " + item.getTransportation_price())
                .setText(R.id.date, item.getCreatetime())
                .setText(R.id.remaining_number, "剩余单数：" + (item.getNumber() - item.getOvernumber()));
        helper.addOnClickListener(R.id.jiedan_lay);
    }

}
