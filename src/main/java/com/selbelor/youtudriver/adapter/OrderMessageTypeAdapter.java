package com.selbelor.youtudriver.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.youtudriver.Bean.OrderMsgTypeBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.utils.TimeUtils;

import java.util.List;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * Binds a message-type row: title, detail text, and a count badge chosen by cur_status.
 */
public class OrderMessageTypeAdapter extends BaseQuickAdapter<OrderMsgTypeBean.DataBeanX.DataBean, BaseViewHolder> {
    private Context baseContext;

    public OrderMessageTypeAdapter(@Nullable List<OrderMsgTypeBean.DataBeanX.DataBean> data, Context mContext) {
        super(R.layout.item_order_message, data);
        this.baseContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderMsgTypeBean.DataBeanX.DataBean item) {
        // The date view is hidden on every bind, even though its text and colour are still set
        // below.
        helper.getView(R.id.data_tv).setVisibility(View.GONE);
        // Clicks on this id and on system_message_rl reach the adapter's child click listener.
        helper.addOnClickListener(R.id.oder_message_rl);

        TextView tvTitle = helper.getView(R.id.title_tv);
        TextView tvDate = helper.getView(R.id.data_tv);
        TextView tvNote = helper.getView(R.id.detial_tv);

        helper.setText(R.id.title_tv, item.getStatustitle());
        tvDate.setText(TimeUtils.IsToday(item.getCreatetime()) ? "今天" : item.getCreatetime());
        helper.setText(R.id.detial_tv, item.getTitle());

        // A null, empty or "1" flag gets the dark style. Any other flag value greys all three
        // texts.
        if (TextUtils.isEmpty(item.getFlag()) || TextUtils.equals(item.getFlag(), "1")) {
            tvTitle.setTextColor(Color.parseColor("#000000"));
            tvDate.setTextColor(Color.parseColor("#666666"));
            tvNote.setTextColor(Color.parseColor("#666666"));
        } else {
            tvTitle.setTextColor(Color.parseColor("#999999"));
            tvDate.setTextColor(Color.parseColor("#999999"));
            tvNote.setTextColor(Color.parseColor("#999999"));
        }

        ImageView iconMsg = helper.getView(R.id.icon_system_message);
        iconMsg.setImageResource(R.drawable.ico_order_message);
        helper.addOnClickListener(R.id.system_message_rl);

        FrameLayout lay_tag = helper.getView(R.id.lay_tag_itemmsg);
        // The count stays 0 when recordcount is null or not an integer. parseInt throws for both
        // cases, and the exception is caught and only printed.
        int msgCounts = 0;

        try {
            msgCounts = Integer.parseInt(item.getRecordcount());
        } catch (Exception e) {
            e.printStackTrace();
        }
        getBadge(item.getCur_status(), lay_tag, msgCounts);
    }

    /**
     * One badge per cur_status value "0" to "10". Each is created the first time that status is
     * bound and then kept for the life of the adapter.
     */
    Badge badgeView0, badgeView1, badgeView2, badgeView3, badgeView4, badgeView5, badgeView6, badgeView7, badgeView8, badgeView9, badgeView10;

    /**
     * cur_status must be non-null, because switching on a null String throws NullPointerException.
     * Each badge is bound to the lay_tag passed when it is first created. Later calls with the
     * same status only update its number, so the lay_tag passed then is not used. Every case
     * repeats the same style setup, so a style change has to be made in all eleven.
     */
    private Badge getBadge(String cur_status, FrameLayout lay_tag, int msgCounts) {
        switch (cur_status) {
            // "0" and any value not listed below share badgeView0.
            case "0":
            default:
                if (badgeView0 == null) {
                    // Each badge starts at 0 and is then styled: background colour, top-end
                    // gravity, zero offset, exact mode, no shadow, text size 7.
                    badgeView0 = new QBadgeView(baseContext).bindTarget(lay_tag).setBadgeNumber(0);
                    badgeView0.setBadgeBackgroundColor(Color.parseColor("#ff5c32"));
                    badgeView0.setBadgeGravity(Gravity.END | Gravity.TOP);
                    badgeView0.setGravityOffset(0, 0, true);
                    badgeView0.setExactMode(true);
                    badgeView0.setShowShadow(false);
                    badgeView0.setBadgeTextSize(7, true);
                }
                // The count is written on every call, whether or not the badge was just created.
                badgeView0.setBadgeNumber(msgCounts);
                return badgeView0;

            case "1":
                if (badgeView1 == null) {
                    badgeView1 = new QBadgeView(baseContext).bindTarget(lay_tag).setBadgeNumber(0);
                    badgeView1.setBadgeBackgroundColor(Color.parseColor("#ff5c32"));
                    badgeView1.setBadgeGravity(Gravity.END | Gravity.TOP);
                    badgeView1.setGravityOffset(0, 0, true);
                    badgeView1.setExactMode(true);
                    badgeView1.setShowShadow(false);
                    badgeView1.setBadgeTextSize(7, true);
                }
                badgeView1.setBadgeNumber(msgCounts);
                return badgeView1;
            case "2":
                if (badgeView2 == null) {
                    badgeView2 = new QBadgeView(baseContext).bindTarget(lay_tag).setBadgeNumber(0);
                    badgeView2.setBadgeBackgroundColor(Color.parseColor("#ff5c32"));
                    badgeView2.setBadgeGravity(Gravity.END | Gravity.TOP);
                    badgeView2.setGravityOffset(0, 0, true);
                    badgeView2.setExactMode(true);
                    badgeView2.setShowShadow(false);
                    badgeView2.setBadgeTextSize(7, true);
                }
                badgeView2.setBadgeNumber(msgCounts);
                return badgeView2;
            case "3":
                if (badgeView3 == null) {
                    badgeView3 = new QBadgeView(baseContext).bindTarget(lay_tag).setBadgeNumber(0);
                    badgeView3.setBadgeBackgroundColor(Color.parseColor("#ff5c32"));
                    badgeView3.setBadgeGravity(Gravity.END | Gravity.TOP);
                    badgeView3.setGravityOffset(0, 0, true);
                    badgeView3.setExactMode(true);
                    badgeView3.setShowShadow(false);
                    badgeView3.setBadgeTextSize(7, true);
                }
                badgeView3.setBadgeNumber(msgCounts);
                return badgeView3;
            case "4":
                if (badgeView4 == null) {
                    badgeView4 = new QBadgeView(baseContext).bindTarget(lay_tag).setBadgeNumber(0);
                    badgeView4.setBadgeBackgroundColor(Color.parseColor("#ff5c32"));
                    badgeView4.setBadgeGravity(Gravity.END | Gravity.TOP);
                    badgeView4.setGravityOffset(0, 0, true);
                    badgeView4.setExactMode(true);
                    badgeView4.setShowShadow(false);
                    badgeView4.setBadgeTextSize(7, true);
                }
                badgeView4.setBadgeNumber(msgCounts);
                return badgeView4;

            case "5":
                if (badgeView5 == null) {
                    badgeView5 = new QBadgeView(baseContext).bindTarget(lay_tag).setBadgeNumber(0);
                    badgeView5.setBadgeBackgroundColor(Color.parseColor("#ff5c32"));
                    badgeView5.setBadgeGravity(Gravity.END | Gravity.TOP);
                    badgeView5.setGravityOffset(0, 0, true);
                    badgeView5.setExactMode(true);
                    badgeView5.setShowShadow(false);
                    badgeView5.setBadgeTextSize(7, true);
                }
                badgeView5.setBadgeNumber(msgCounts);
                return badgeView5;
            case "6":
                if (badgeView6 == null) {
                    badgeView6 = new QBadgeView(baseContext).bindTarget(lay_tag).setBadgeNumber(0);
                    badgeView6.setBadgeBackgroundColor(Color.parseColor("#ff5c32"));
                    badgeView6.setBadgeGravity(Gravity.END | Gravity.TOP);
                    badgeView6.setGravityOffset(0, 0, true);
                    badgeView6.setExactMode(true);
                    badgeView6.setShowShadow(false);
                    badgeView6.setBadgeTextSize(7, true);
                }
                badgeView6.setBadgeNumber(msgCounts);
                return badgeView6;

            case "7":
                if (badgeView7 == null) {
                    badgeView7 = new QBadgeView(baseContext).bindTarget(lay_tag).setBadgeNumber(0);
                    badgeView7.setBadgeBackgroundColor(Color.parseColor("#ff5c32"));
                    badgeView7.setBadgeGravity(Gravity.END | Gravity.TOP);
                    badgeView7.setGravityOffset(0, 0, true);
                    badgeView7.setExactMode(true);
                    badgeView7.setShowShadow(false);
                    badgeView7.setBadgeTextSize(7, true);
                }
                badgeView7.setBadgeNumber(msgCounts);
                return badgeView7;
            case "8":
                if (badgeView8 == null) {
                    badgeView8 = new QBadgeView(baseContext).bindTarget(lay_tag).setBadgeNumber(0);
                    badgeView8.setBadgeBackgroundColor(Color.parseColor("#ff5c32"));
                    badgeView8.setBadgeGravity(Gravity.END | Gravity.TOP);
                    badgeView8.setGravityOffset(0, 0, true);
                    badgeView8.setExactMode(true);
                    badgeView8.setShowShadow(false);
                    badgeView8.setBadgeTextSize(7, true);
                }
                badgeView8.setBadgeNumber(msgCounts);
                return badgeView8;
            case "9":
                if (badgeView9 == null) {
                    badgeView9 = new QBadgeView(baseContext).bindTarget(lay_tag).setBadgeNumber(0);
                    badgeView9.setBadgeBackgroundColor(Color.parseColor("#ff5c32"));
                    badgeView9.setBadgeGravity(Gravity.END | Gravity.TOP);
                    badgeView9.setGravityOffset(0, 0, true);
                    badgeView9.setExactMode(true);
                    badgeView9.setShowShadow(false);
                    badgeView9.setBadgeTextSize(7, true);
                }
                badgeView9.setBadgeNumber(msgCounts);
                return badgeView9;

            case "10":
                if (badgeView10 == null) {
                    badgeView10 = new QBadgeView(baseContext).bindTarget(lay_tag).setBadgeNumber(0);
                    badgeView10.setBadgeBackgroundColor(Color.parseColor("#ff5c32"));
                    badgeView10.setBadgeGravity(Gravity.END | Gravity.TOP);
                    badgeView10.setGravityOffset(0, 0, true);
                    badgeView10.setExactMode(true);
                    badgeView10.setShowShadow(false);
                    badgeView10.setBadgeTextSize(7, true);
                }
                badgeView10.setBadgeNumber(msgCounts);
                return badgeView10;


        }
    }
}
