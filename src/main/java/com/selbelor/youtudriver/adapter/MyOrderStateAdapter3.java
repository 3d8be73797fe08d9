/*
 * Binds each order record to a list row: it picks start and end labels, sets a status icon, a
 * pay-status label, and driver, fee and amount texts, then colours the row by status. convert
 * stores the row's TextViews in instance fields before it calls the colouring helpers and
 * getPayStatus, which read those fields, so those helpers act on the row currently being bound.
 * Orders with status 8 or 9 are greyed. Other orders are shown in black with the pay-status
 * colours reapplied. Clicks on the select view are registered so the host can handle them.
 */
package com.selbelor.youtudriver.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.youtudriver.Bean.MyOrderBean;
import com.selbelor.youtudriver.R;

import java.util.List;

public class MyOrderStateAdapter3 extends BaseQuickAdapter<MyOrderBean.DataBeanX.DataBean, BaseViewHolder> {


    /**
     * Context that the colouring helpers use to resolve colour resources; getPayStatus uses the
     * base adapter's mContext instead.
     */
    private final Context context;

    public MyOrderStateAdapter3(Context context, @Nullable List<MyOrderBean.DataBeanX.DataBean> data) {
        super(R.layout.item_my_order_list_3, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderBean.DataBeanX.DataBean item) {

        String start = "";
        // When the alias is null or empty, the raw address is shown instead; the end point below
        // follows the same rule.
        if (TextUtils.isEmpty(item.getBeginaliasname())) {
            start = item.getBeginaddress();
        } else {
            start = item.getBeginaliasname();
        }
        String end = "";
        if (TextUtils.isEmpty(item.getEndaliasname())) {
            end = item.getEndaddress();
        } else {
            end = item.getEndaliasname();
        }
        final ImageView stateImg = helper.getView(R.id.state_img);
        // payState must be assigned before getPayStatus runs inside the setText chain below,
        // because that method colours this field.
        payState = helper.getView(R.id.pay_state);
        setImg(stateImg, item.getStatus());
        helper.setText(R.id.type, item.getVehicle_type_title() + " " + item.getTransportation_price())
                .setText(R.id.start_place, start)
                .setText(R.id.arrive_place, end)
                .setText(R.id.pay_state, getPayStatus(item.getPaystatus()))
                .setText(R.id.date, item.getCreatetime())
                .setText(R.id.tv_driveR_des, "司机 " + item.getName() + "/" + item.getTrucknumber())
                .setText(R.id.tv_fwf, "服务费：" + item.getFwfprice() + "元")
                .setText(R.id.money, "订单金额 " + item.getPrice() + "元")
                .addOnClickListener(R.id.tv_select);

        TextView tvSelect = helper.getView(R.id.tv_select);
        // The selection state is taken from the item on every bind, so a recycled row does not
        // keep the previous item's selection.
        tvSelect.setSelected(item.isSelected());

        arrivePlace = helper.getView(R.id.arrive_place);
        startPlace = helper.getView(R.id.start_place);
        type = helper.getView(R.id.type);
        fwf = helper.getView(R.id.tv_fwf);
        date = helper.getView(R.id.date);
        driverDes = helper.getView(R.id.tv_driveR_des);
        money = helper.getView(R.id.money);

        // Statuses 8 and 9 grey every text except the date, and setTextColorGray also overrides
        // the pay-state colours set above. Other statuses reset to black, which sets payState to
        // gray6b, so getPayStatus is called again to restore the paid or unpaid colours.
        switch (item.getStatus()) {
            case 8:
            case 9:
                setTextColorGray();
                break;
            default:
                setTextColorBlack();
                getPayStatus(item.getPaystatus());
                break;
        }
    }


    // Picks the state icon for order status 1-9
    private void setImg(ImageView img, int data) {
        // This default icon is used for any status outside 1-9.
        int res = R.drawable.ico_state_not_present;
        switch (data) {
            case 1:
                res = R.drawable.ico_state_not_present;
                break;
            case 2:
                res = R.drawable.ico_state_already_present;
                break;

            case 3:
                res = R.drawable.ico_state_confirmation_of_departure;
                break;

            case 4:
                res = R.drawable.ico_state_go;
                break;

            case 5:
                res = R.drawable.ico_state_finish;
                break;
            case 6:
                res = R.mipmap.ico_wul_254;
                break;
            case 7:
                res = R.mipmap.ico_wul_255;
                break;
            case 8:
                res = R.mipmap.ico_wul_256;
                break;
            case 9:
                res = R.drawable.ico_state_close;
                break;
        }

        img.setImageResource(res);
    }

    /**
     * 支付状态
     */
    private String getPayStatus(int data) {
        // Returns the unpaid label for 1 or the paid label for 2 and colours payState to match.
        // Any other value gives an empty string and leaves payState's colours unchanged. payState
        // must already hold the current row's view.
        String res = "";
        switch (data) {
            case 1:
                res = "未支付";
                payState.setTextColor(ContextCompat.getColor(mContext, R.color.gray6b));
                payState.setBackgroundColor(ContextCompat.getColor(mContext, R.color.grayeb));
                break;
            case 2:
                res = "已支付";
                payState.setTextColor(ContextCompat.getColor(mContext, R.color.green));
                payState.setBackgroundColor(ContextCompat.getColor(mContext, R.color.green_bg));
                break;
        }
        return res;
    }

    /**
     * Views of the row being bound; they are reassigned on each convert call and refer to that row
     * only during that call.
     */
    private TextView arrivePlace;
    TextView startPlace, type, payState, date, fwf, driverDes, money;

    /**
     * Both colour helpers assume convert has just assigned every view field they touch, so they
     * must only be called after those assignments.
     */
    private void setTextColorBlack() {
        arrivePlace.setTextColor(context.getResources().getColor(R.color.black));
        startPlace.setTextColor(context.getResources().getColor(R.color.black));
        fwf.setTextColor(context.getResources().getColor(R.color.black));
        type.setTextColor(context.getResources().getColor(R.color.black));
        payState.setTextColor(context.getResources().getColor(R.color.gray6b));
        driverDes.setTextColor(context.getResources().getColor(R.color.black));
        money.setTextColor(context.getResources().getColor(R.color.black));
    }

    private void setTextColorGray() {
        arrivePlace.setTextColor(context.getResources().getColor(R.color.gray9a));
        startPlace.setTextColor(context.getResources().getColor(R.color.gray9a));
        driverDes.setTextColor(context.getResources().getColor(R.color.gray9a));
        type.setTextColor(context.getResources().getColor(R.color.gray9a));
        payState.setTextColor(context.getResources().getColor(R.color.gray9a));
        fwf.setTextColor(context.getResources().getColor(R.color.gray9a));
        money.setTextColor(context.getResources().getColor(R.color.gray9a));
    }
}
