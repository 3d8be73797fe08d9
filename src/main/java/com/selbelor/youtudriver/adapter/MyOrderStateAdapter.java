/*
 * Binds a driver's order rows in item_my_order_list: each row shows route, vehicle type and price,
 * pay status, time, contact and a total amount, and the order status drives a status icon and
 * which action-button group is visible. convert first resolves the displayed end point, then calls
 * setImg and getPayStatus. getPayStatus recolors the pay label held in the payState field, so that
 * field is assigned before it runs. Every action button is registered as a child click target,
 * leaving what each tap does to the adapter's owner.
 */
package com.selbelor.youtudriver.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.youtudriver.Bean.MyOrderBean;
import com.selbelor.youtudriver.R;

import java.math.BigDecimal;
import java.util.List;

/**
 * 查车状态
 * 1 未出发, //未到场
 * 2 已出发, //已到场
 * 3 待确认,
 * 4 确认出发
 * 5 订单结束
 */
public class MyOrderStateAdapter extends BaseQuickAdapter<MyOrderBean.DataBeanX.DataBean, BaseViewHolder> {
    /**
     * These fields hold views of the row currently being bound and are reassigned on every convert
     * call. Outside convert, only payState is read, by getPayStatus.
     */
    private TextView arrivePlace;
    TextView payState, startPlace, type, name, date, money;
    private Context context;

    /**
     * Stores the given context, while the color lookups in getPayStatus use the base adapter's
     * mContext.
     */
    public MyOrderStateAdapter(Context context, @Nullable List<MyOrderBean.DataBeanX.DataBean> data) {
        super(R.layout.item_my_order_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderBean.DataBeanX.DataBean item) {
        // For both ends the alias wins over the raw address, and an empty alias falls back to the
        // address.
        String start, end;
        //起点地址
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
        // When getYccl_cljg() is 1, the end point is replaced by the yccl location (alias first,
        // else address), overriding the end chosen above. Any other value keeps the normal
        // destination.
        if (item.getYccl_cljg() == 1) {
            if (TextUtils.isEmpty(item.getYccl_aliasname())) {
                end = item.getYccl_address();
            } else {
                end = item.getYccl_aliasname();
            }
        }
        ImageView stateImg = helper.getView(R.id.state_img);
        // payState must be assigned here, before the setText chain below calls getPayStatus,
        // because that method colors this view.
        payState = helper.getView(R.id.pay_state);
        setImg(stateImg, item.getStatus());
        // The total is getPrice() plus getFwfprice(), summed as BigDecimal with 元 appended, so
        // values 100 and 5 display as "105元".
        BigDecimal decimal = new BigDecimal(item.getPrice());
        BigDecimal decimal1 = new BigDecimal(item.getFwfprice());
        String pr = decimal.add(decimal1) + "元";

        // The chain fills the text views, takes the pay label from getPayStatus, and registers
        // quxiao_btn, daochang_btn, yichang_btn and quxiao_btn1 as child click targets.
        helper.setText(R.id.type, item.getVehicle_type_title() + " " + item.getTransportation_price()).
                setText(R.id.start_place, start).
                setText(R.id.arrive_place, end).
                setText(R.id.pay_state, getPayStatus(item.getPaystatus())).
                setText(R.id.date, item.getCreatetime()).
                setText(R.id.money, "订单总金额 " + pr).
                setText(R.id.name, "联系人    " + item.getEmergencyData().getName())
                .addOnClickListener(R.id.quxiao_btn)
                .addOnClickListener(R.id.daochang_btn)
                .addOnClickListener(R.id.yichang_btn)
                .addOnClickListener(R.id.quxiao_btn1);
        // Further child click targets are shenqinglichang_btn, finsh_btn and the row container
        // my_order_rl. Because of this, taps on the whole row also arrive through the child click
        // listener.
        helper.addOnClickListener(R.id.shenqinglichang_btn).
                addOnClickListener(R.id.finsh_btn).addOnClickListener(R.id.my_order_rl);
        arrivePlace = helper.getView(R.id.arrive_place);
        startPlace = helper.getView(R.id.start_place);
        type = helper.getView(R.id.type);
        name = helper.getView(R.id.name);
        date = helper.getView(R.id.date);
        Button btnYc = helper.getView(R.id.yichang_btn);
        money = helper.getView(R.id.money);

        LinearLayout wiedaochang_ll = helper.getView(R.id.wiedaochang_ll);
        LinearLayout yidaochang_ll = helper.getView(R.id.yidaochang_ll);
        LinearLayout yilichang_ll = helper.getView(R.id.yilichang_ll);
        // Status picks which of the three button groups shows: 1 shows wiedaochang_ll, 2 shows
        // yidaochang_ll, 4 shows yilichang_ll, and 3 or any other value hides all three. Every
        // branch sets all four views, so recycled rows never keep a previous order's buttons.
        if (item.getStatus() == 1) {//查车状态
            wiedaochang_ll.setVisibility(View.VISIBLE);
            yidaochang_ll.setVisibility(View.GONE);
            yilichang_ll.setVisibility(View.GONE);
            btnYc.setVisibility(View.VISIBLE);
        } else if (item.getStatus() == 2) {
            btnYc.setVisibility(View.VISIBLE);
            wiedaochang_ll.setVisibility(View.GONE);
            yidaochang_ll.setVisibility(View.VISIBLE);
            yilichang_ll.setVisibility(View.GONE);
        } else if (item.getStatus() == 3) {
            btnYc.setVisibility(View.VISIBLE);
            wiedaochang_ll.setVisibility(View.GONE);
            yidaochang_ll.setVisibility(View.GONE);
            yilichang_ll.setVisibility(View.GONE);
        } else if (item.getStatus() == 4) {
            // In status 4, yichang_btn is hidden when getYccl_flag() is 1, or when paystatus is 2
            // and getIfoffline() is 2 together. For example, flag 0 with paystatus 2 and ifoffline
            // 1 keeps it visible.
            if (item.getYccl_flag() == 1 || (item.getPaystatus() == 2 && item.getIfoffline() == 2)) {
                btnYc.setVisibility(View.GONE);
            } else {
                btnYc.setVisibility(View.VISIBLE);
            }
            wiedaochang_ll.setVisibility(View.GONE);
            yidaochang_ll.setVisibility(View.GONE);
            yilichang_ll.setVisibility(View.VISIBLE);
        } else {
            btnYc.setVisibility(View.VISIBLE);
            wiedaochang_ll.setVisibility(View.GONE);
            yidaochang_ll.setVisibility(View.GONE);
            yilichang_ll.setVisibility(View.GONE);
        }
        // This runs last, so the contact line ends up showing item.getName() with this spacing,
        // replacing the emergency-data name set in the chain above.
        name.setText("联系人  " + item.getName());
    }

    /**
     * Maps status 1 through 9 to an icon each. Any value outside that range falls back to
     * ico_state_not_present, the same icon as status 1.
     */
    private void setImg(ImageView img, int status) {
        int registerInt = R.drawable.ico_state_not_present;
        switch (status) {
            case 1:
                registerInt = R.drawable.ico_state_not_present;
                break;
            case 2:
                registerInt = R.drawable.ico_state_already_present;
                break;
            case 3:
                registerInt = R.drawable.ico_state_confirmation_of_departure;
                break;
            case 4:
                registerInt = R.drawable.ico_state_go;
                break;
            case 5:
                registerInt = R.drawable.ico_state_finish;
                break;
            case 6:
                registerInt = R.mipmap.ico_wul_254;
                break;
            case 7:
                registerInt = R.mipmap.ico_wul_255;
                break;
            case 8:
                registerInt = R.mipmap.ico_wul_256;
                break;
            case 9:
                registerInt = R.drawable.ico_state_close;
                break;
        }
        img.setImageResource(registerInt);
    }

    /**
     * Returns the label for paystatus 1 or 2 and colors payState to match. Any other value returns
     * an empty string and leaves payState's colors as the previous bind left them.
     */
    private String getPayStatus(int payStatus) {
        String s = "";
        switch (payStatus) {
            case 1:
                s = "未支付";

                payState.setTextColor(ContextCompat.getColor(mContext, R.color.gray6b));
                payState.setBackgroundColor(ContextCompat.getColor(mContext, R.color.grayeb));
                break;
            case 2:
                s = "已支付";
                payState.setTextColor(ContextCompat.getColor(mContext, R.color.green));
                payState.setBackgroundColor(ContextCompat.getColor(mContext, R.color.green_bg));
                break;
        }
        return s;
    }
}
