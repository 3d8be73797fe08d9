/*
 * Binds messages to item_systme_message rows with the title, a date, the summary, a title color
 * and an icon. The date shows a "today" label when TimeUtils.IsToday accepts createtime. The title
 * color depends on look, and flag picks the icon. The whole row is registered as a child-click
 * target, so taps go to the OnItemChildClickListener.
 */
package com.selbelor.youtudriver.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.youtudriver.Bean.MessageBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.utils.TimeUtils;

import java.util.List;

public class SystemMessageAdapter extends BaseQuickAdapter<MessageBean.DataBeanX.DataBean,BaseViewHolder> {

    public SystemMessageAdapter(@Nullable List<MessageBean.DataBeanX.DataBean> data) {
        super(R.layout.item_systme_message,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean.DataBeanX.DataBean item) {
        helper.setText(R.id.title_tv,item.getTitle());
        // On any day but today, the createtime string is shown exactly as received.
        String today = TimeUtils.IsToday(item.getCreatetime()) ? "今天":item.getCreatetime();
        helper.setText(R.id.data_tv,today);
        helper.setText(R.id.detial_tv,item.getSummary());

        TextView tvTitle = helper.getView(R.id.title_tv);

        // look equal to 1 greys the title, and any other value shows it black. Both branches set a
        // color, so a recycled row never keeps the previous item's color.
        if (item.getLook() == 1){
            tvTitle.setTextColor(ContextCompat.getColor(mContext,R.color.gray99));
        }else {
            tvTitle.setTextColor(ContextCompat.getColor(mContext,R.color.black));
        }

        ImageView iv = helper.getView(R.id.icon_system_message);

        //flag 1系统消息 0订单消息
        if (item.getFlag() == 1){
            iv.setImageResource(R.drawable.ico_system_message);
        }else {
            iv.setImageResource(R.drawable.ico_order_message);
        }



        helper.addOnClickListener(R.id.system_message_rl);
    }
}
