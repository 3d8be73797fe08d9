/*
 * Binds project search results after picking a display name and a one-line description through
 * fallbacks, then sets them together with the distance. The name falls back from name to
 * projectname. The description tries the address, then a fixed label when isauto is 1, then the
 * end alias, then the end address, and stays empty if all of these fail.
 */
package com.selbelor.youtudriver.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.youtudriver.Bean.ProjectBean;
import com.selbelor.youtudriver.R;

import java.util.List;

public class SearchResultProjectAdapter extends BaseQuickAdapter<ProjectBean.DataBeanX.DataBean, BaseViewHolder> {
    public SearchResultProjectAdapter(@Nullable List<ProjectBean.DataBeanX.DataBean> data) {
        super(R.layout.item_search_project_result_, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectBean.DataBeanX.DataBean item) {
        String name;
        String des = "";
        // Only a null or empty name triggers the projectname fallback, and that value may itself
        // be empty.
        if (TextUtils.isEmpty(item.getName())){
            name = item.getProjectname();
        }else {
            name = item.getName();
        }

        // The order matters. A non-empty address wins even when isauto is 1. For example, address
        // "" and isauto 1 gives the fixed label even if an end alias exists.
        if(!TextUtils.isEmpty(item.getAddress())){
            des = item.getAddress();
        }else if (item.getIsauto() ==1){
            des = "自倒";
        }else if(!TextUtils.isEmpty(item.getEndaliasname())){
            des = item.getEndaliasname();
        }else if(!TextUtils.isEmpty(item.getEndaddress())){
            des = item.getEndaddress();
        }
        helper.setText(R.id.name,name)
                .setText(R.id.detial,des)
                .setText(R.id.distance,"距离" + item.getDistance());
    }
}
