/*
 * getView reuses the TextView handed in as convertView and styles only a newly made one. The title
 * is set on every call, so a recycled row always shows its current item. getCount and getItem read
 * the caller's list directly, so a position past its size throws IndexOutOfBoundsException.
 */
package com.selbelor.youtudriver.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selbelor.youtudriver.Bean.SecurityBean;

import java.util.List;

/**
 * Spinner adapter for the security questions: each row shows the question's title. The list is
 * kept by reference, so callers fill it in place and call notifyDataSetChanged.
 */
public class DropDownAdapter extends BaseAdapter {
    /**
     * Same list object as the caller's, not a copy.
     */
    private final List<SecurityBean.DataBean.InfoBean> mList;
    private final Context mContext;

    public DropDownAdapter(List<SecurityBean.DataBean.InfoBean> list, Context context) {
        mList = list;
        mContext = context;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public SecurityBean.DataBean.InfoBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds because this adapter only ever returns TextViews.
        TextView textView = (TextView) convertView;
        if (textView == null) {
            textView = new TextView(mContext);
            // 10dp becomes pixels by screen density, e.g. 30px at density 3.0.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                    mContext.getResources().getDisplayMetrics());
            textView.setPadding(padding, padding, padding, padding);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setTextColor(Color.parseColor("#333333"));
        }
        textView.setText(getItem(position).getTitle());
        return textView;
    }
}
