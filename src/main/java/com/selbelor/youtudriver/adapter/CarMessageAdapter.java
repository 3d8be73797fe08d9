/*
 * Shows each registered vehicle as an item_car_message row with its plate number, a status label,
 * and the title and weight joined as "title/weight" with a tonnage suffix. The status label's
 * colors come from the shared tvState field. convert assigns that field just before getDes reads
 * it. The delete button is registered as a child view, so its taps reach the adapter's
 * item-child-click listener rather than the row click.
 */
package com.selbelor.youtudriver.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.youtudriver.Bean.CarListBean;
import com.selbelor.youtudriver.R;

import java.util.List;

public class CarMessageAdapter extends BaseQuickAdapter<CarListBean.DataBeanX.DataBean, BaseViewHolder> {
    /**
     * Holds the status view of the row being bound right now. getDes relies on convert setting it
     * first; any other caller would recolor whichever row was bound last.
     */
    private TextView tvState;
    public CarMessageAdapter(@Nullable List<CarListBean.DataBeanX.DataBean> data) {
        super(R.layout.item_car_message, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarListBean.DataBeanX.DataBean item) {
        // This has to come before the setText chain, because getDes(item.getStatus()) runs while
        // that chain's arguments are evaluated and already styles tvState.
        tvState = helper.getView(R.id.state);
        helper.setText(R.id.company_name, item.getNumber())
                .setText(R.id.state,getDes(item.getStatus()))
                .setText(R.id.car_message, item.getVehicleTitle() + "/" + item.getWeight() + "吨")
                .addOnClickListener(R.id.delete_btn);
    }

    /**
     * Maps status 1 to 4 to a label and, as a side effect, sets the matching text and background
     * colors on tvState. For example, status 3 gives the orang/orang_bg pair and the under-review
     * label.
     */
    private String getDes(int status) {
        String des = "";
        switch (status){
            case 1:
                tvState.setTextColor(ContextCompat.getColor(mContext,R.color.green));
                tvState.setBackgroundColor(ContextCompat.getColor(mContext,R.color.green_bg));
                des = "已审核";
                break;
            case 2:
                tvState.setTextColor(ContextCompat.getColor(mContext,R.color.red));
                tvState.setBackgroundColor(ContextCompat.getColor(mContext,R.color.red_bg));
                des = "申诉中";
                break;
            case 3:
                tvState.setTextColor(ContextCompat.getColor(mContext,R.color.orang));
                tvState.setBackgroundColor(ContextCompat.getColor(mContext,R.color.orang_bg));
                des = "审核中";
                break;
            case 4:
                tvState.setTextColor(ContextCompat.getColor(mContext,R.color.gray99));
                tvState.setBackgroundColor(ContextCompat.getColor(mContext,R.color.graybb));
                des = "审核失败";
                break;
                // Any other status returns an empty label and sets no colors, so the view keeps
                // whatever colors it already had.
                default:break;
        }
        return des;
    }
}
