/*
 * Renders message list rows with a time, a title and a summary, and shades each row by whether it
 * has been read.
 */
package com.selbelor.youtudriver.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.youtudriver.Bean.MessageBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.utils.TimeUtils;

import java.util.List;

public class OrderMessageAdapter extends BaseQuickAdapter<MessageBean.DataBeanX.DataBean, BaseViewHolder> {
    public OrderMessageAdapter(@Nullable List<MessageBean.DataBeanX.DataBean>data) {
        super(R.layout.item_msginfolist, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageBean.DataBeanX.DataBean commonDataM) {
        // Messages created today show "今天" (today) in place of the timestamp; TimeUtils.IsToday
        // makes this check on the creation time string.
        holder.setText(R.id.tv_time_itempm, TimeUtils.IsToday(commonDataM.getCreatetime())?"今天":commonDataM.getCreatetime());

        TextView tvTitle=holder.getView(R.id.tv_title_itemml);
        TextView tvNote=holder.getView(R.id.tv_note_itemml);

        tvTitle.setText(commonDataM.getTitle());
        tvNote.setText(commonDataM.getSummary());

        // A look value of 0 gets a dark title and a mid-grey note, and any other value greys both.
        // Both branches set the colours, so recycled rows never keep stale ones.
        if (commonDataM.getLook()==0){
            tvTitle.setTextColor(Color.parseColor("#000000"));
            tvNote.setTextColor(Color.parseColor("#666666"));
        }else {
            tvTitle.setTextColor(Color.parseColor("#999999"));
            tvNote.setTextColor(Color.parseColor("#999999"));
        }

    }
}
