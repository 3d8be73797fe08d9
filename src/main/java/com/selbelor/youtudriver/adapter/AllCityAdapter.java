package com.selbelor.youtudriver.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.youtudriver.Bean.ChooseCityBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.weight.SimpleDividerItemDecoration;

import java.util.List;

/**
 * Shows cities grouped under a letter heading. Each outer row holds its own inner RecyclerView,
 * which an AllCityItemAdapter fills from the group's list. A tap on an inner city is passed out
 * through ItemLisetener with the clicked ListsBean, so the host only needs one listener for the
 * whole nested list.
 */
public class AllCityAdapter extends BaseQuickAdapter<ChooseCityBean.DataBean.CityBean, BaseViewHolder> {
    private Context context;
    /**
     * Optional, and null until setItemLisetener is called. While it is null, taps on cities do
     * nothing.
     */
    private ItemLisetener itemLisetener;

    public void setItemLisetener(ItemLisetener itemLisetener) {
        this.itemLisetener = itemLisetener;
    }

    public AllCityAdapter(Context context, @Nullable List<ChooseCityBean.DataBean.CityBean> data) {
        super(R.layout.item_all_city_name, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseCityBean.DataBean.CityBean item) {
        helper.setText(R.id.letter_tv, item.getPinyin());
        RecyclerView all_city_name_rl = helper.getView(R.id.all_city_name_rl);
        // Recycled rows already have a layout manager. The check stops every rebind from adding
        // yet another divider decoration, which would stack.
        if (all_city_name_rl.getLayoutManager() == null) {
            all_city_name_rl.setLayoutManager(new LinearLayoutManager(context));
            all_city_name_rl.addItemDecoration(new SimpleDividerItemDecoration(context, 1));
        }
        // A fresh inner adapter is built on every bind, so the nested list always shows this
        // group's cities.
        AllCityItemAdapter allCityItemAdapter = new AllCityItemAdapter(item.getLists());
        allCityItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (itemLisetener != null)
                    itemLisetener.onClick(allCityItemAdapter.getItem(position));
            }
        });
        all_city_name_rl.setAdapter(allCityItemAdapter);
    }

    public interface ItemLisetener {
        public void onClick(ChooseCityBean.DataBean.CityBean.ListsBean item);
    }
}
