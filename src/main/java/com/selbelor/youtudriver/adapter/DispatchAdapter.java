/*
 * Binds each dispatch order into a row showing the vehicle type with its per-trip price, the start
 * and end places, the creation time, and the remaining order count. The receive and refuse buttons
 * are registered for the adapter's child-click listener. The order's status then decides which of
 * the row's extra views are visible.
 */
package com.selbelor.youtudriver.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.youtudriver.Bean.DispatchBean;
import com.selbelor.youtudriver.R;

import java.util.List;

public class DispatchAdapter extends BaseQuickAdapter<DispatchBean.DataBeanX.DataBean, BaseViewHolder> {


    public DispatchAdapter(List<DispatchBean.DataBeanX.DataBean> data) {
        super(R.layout.item_dispatch_order_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DispatchBean.DataBeanX.DataBean item) {
        String start;
        // The alias name is preferred; the raw address is used only when the alias is null or
        // empty. The end place below follows the same rule.
        if (TextUtils.isEmpty(item.getBeginaliasname())) {
            start = item.getBeginaddress();
        } else {
            start = item.getBeginaliasname();
        }
        String end;
        if (TextUtils.isEmpty(item.getEndaliasname())) {
            end = item.getEndaddress();
        } else {
            end = item.getEndaliasname();
        }
        TextView tvState = helper.getView(R.id.tv_state);
        // The parentheses around the subtraction make it integer arithmetic before the text is
        // joined, so an order with number 10 and overnumber 3 shows a remaining count of 7.
        helper.setText(R.id.type, item.getVehicle_type_title() + "/ " + item.getPrice() + "元/趟")
                .setText(R.id.start_place, start)
                .setText(R.id.arrive_place, end)
                .setText(R.id.date, item.getCreatetime())
                .setText(R.id.tv_number_current, "剩余单数： " + (item.getNumber() - item.getOvernumber()))
                .addOnClickListener(R.id.btn_receive_order).addOnClickListener(R.id.btn_refuse);

        TextView tvStop = helper.getView(R.id.tv_stop);

        TextView view = helper.getView(R.id.tv_number_current);
        LinearLayout yidaochang_ll = helper.getView(R.id.yidaochang_ll);
        // Status 1 shows yidaochang_ll and hides tv_stop. Status 2 hides the layout. Status 3
        // hides the layout and shows tvState. Any other status changes no visibility, so those
        // views keep the state they last had.
        switch (item.getStatus()) {
            case 1:
                yidaochang_ll.setVisibility(View.VISIBLE);
                tvStop.setVisibility(View.GONE);
                break;
            case 2:
                yidaochang_ll.setVisibility(View.GONE);
                break;
            case 3:
                yidaochang_ll.setVisibility(View.GONE);
                tvState.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }
}
