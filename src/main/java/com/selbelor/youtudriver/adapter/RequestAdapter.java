/*
 * Binds project entries to item_request_fragment rows showing the name, the address after a
 * "project address" prefix and the distance after a "distance" prefix. The row view is registered
 * as a child-click target.
 */
package com.selbelor.youtudriver.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.youtudriver.Bean.ProjectBean;
import com.selbelor.youtudriver.R;

import java.util.List;

public class RequestAdapter extends BaseQuickAdapter<ProjectBean.DataBeanX.DataBean, BaseViewHolder> {
    public RequestAdapter(@Nullable List<ProjectBean.DataBeanX.DataBean> data) {
        super(R.layout.item_request_fragment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectBean.DataBeanX.DataBean item) {
        helper.setText(R.id.name, item.getName())
                .setText(R.id.detial, "项目地址：" + item.getAddress())
                .setText(R.id.distance, "距离" + item.getDistance());
        // Taps on item_request reach the adapter's OnItemChildClickListener with this row's
        // position, not the ordinary item click listener.
        helper.addOnClickListener(R.id.item_request);

    }
}
