/*
 * Binds order rows in item_my_order_list_2 showing route, vehicle type and price, pay status,
 * time, contact and the order price, with a status icon taken from the order status. The only view
 * whose visibility changes is shenqinglichang_btn, which getPayStatus shows for unpaid and hides
 * for paid orders. convert assigns the payState and pay fields before the setText chain calls
 * getPayStatus, which relies on both.
 */
package com.selbelor.youtudriver.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.youtudriver.Bean.MyOrderBean;
import com.selbelor.youtudriver.R;

import java.util.List;

/**
 * 查车状态
 * 1 未出发, //未到场
 * 2 已出发, //已到场
 * 3 待确认,
 * 4 确认出发
 * 5 订单结束
 */
public class MyOrderStateAdapter2 extends BaseQuickAdapter<MyOrderBean.DataBeanX.DataBean, BaseViewHolder> {
    private TextView arrivePlace;
    TextView payState, startPlace, type, name, date, money;
    /**
     * pay refers to the current row's shenqinglichang_btn and is reassigned on each convert, so
     * getPayStatus toggles the button of the row being bound.
     */
    private View pay;
    private Context context;

    public MyOrderStateAdapter2(Context context, @Nullable List<MyOrderBean.DataBeanX.DataBean> data) {
        super(R.layout.item_my_order_list_2, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderBean.DataBeanX.DataBean item) {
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
        ImageView stateImg = helper.getView(R.id.state_img);
        payState = helper.getView(R.id.pay_state);
        // Both field assignments must come before the setText chain, because getPayStatus inside
        // it writes to payState and pay.
        pay = helper.getView(R.id.shenqinglichang_btn);
        setImg(stateImg, item.getStatus());

        // The amount here is getPrice() alone with 元 appended, so price 80 shows "订单金额 80元", with
        // no fee added.
        helper.setText(R.id.type, item.getVehicle_type_title() + " " + item.getTransportation_price()).
                setText(R.id.start_place, start).
                setText(R.id.arrive_place, end).
                setText(R.id.pay_state, getPayStatus(item.getPaystatus())).
                setText(R.id.date, item.getCreatetime()).
                setText(R.id.money, "订单金额 " + item.getPrice() + "元").
                setText(R.id.name, "联系人    " + item.getEmergencyData().getName())
                .addOnClickListener(R.id.quxiao_btn)
                .addOnClickListener(R.id.daochang_btn)
                .addOnClickListener(R.id.yichang_btn)
                .addOnClickListener(R.id.quxiao_btn1);
        helper.addOnClickListener(R.id.shenqinglichang_btn).
                addOnClickListener(R.id.finsh_btn).addOnClickListener(R.id.my_order_rl);
        arrivePlace = helper.getView(R.id.arrive_place);
        startPlace = helper.getView(R.id.start_place);
        type = helper.getView(R.id.type);
        name = helper.getView(R.id.name);
        date = helper.getView(R.id.date);
        money = helper.getView(R.id.money);
        // The final contact text comes from item.getName() and replaces the emergency-data name
        // set in the chain above.
        name.setText("联系人  " + item.getName());
    }

    /**
     * Status 1 through 9 each select an icon, and any other value falls back to
     * ico_state_not_present.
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
     * paystatus 1 shows shenqinglichang_btn and 2 hides it, each with matching label colors. Any
     * other value returns an empty string and leaves the button's visibility and the label colors
     * from the previous bind.
     */
    private String getPayStatus(int payStatus) {
        String s = "";
        switch (payStatus) {
            case 1:
                s = "未支付";
                pay.setVisibility(View.VISIBLE);
                payState.setTextColor(ContextCompat.getColor(mContext, R.color.gray6b));
                payState.setBackgroundColor(ContextCompat.getColor(mContext, R.color.grayeb));
                break;
            case 2:
                s = "已支付";
                pay.setVisibility(View.GONE);
                payState.setTextColor(ContextCompat.getColor(mContext, R.color.green));
                payState.setBackgroundColor(ContextCompat.getColor(mContext, R.color.green_bg));
                break;
        }
        return s;
    }
}
