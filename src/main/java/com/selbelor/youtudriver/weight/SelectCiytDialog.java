/*
 * Shows a half-screen bottom list of area names taken from the "data" argument, under the "title"
 * argument. Tapping a row passes the matching area to the listener, if one is set, and then closes
 * the dialog.
 */
package com.selbelor.youtudriver.weight;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.selbelor.youtudriver.Bean.YinShengAreaBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.base.BaseBottomDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 地区选择底部弹框。参数 "data" 为 YinShengAreaBean，"title" 为标题；
 * 点击某个地区后回调 ResultListener 并关闭。
 */
public class SelectCiytDialog extends BaseBottomDialog {
    private ResultListener listener;

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    public interface ResultListener {
        void onResult(YinShengAreaBean.DataBeanX.DataBean bean);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_select_city;
    }

    /**
     * 半屏高
     */
    @Override
    public int getHeight() {
        // Half the screen height in pixels, e.g. 960 on a screen 1920 px tall.
        return getResources().getDisplayMetrics().heightPixels / 2;
    }

    @Override
    public void bindView(View v) {
        // The arguments must hold a YinShengAreaBean under "data" before the dialog is shown,
        // because this method reads it with no check.
        Bundle bundle = getArguments();
        YinShengAreaBean bean = (YinShengAreaBean) bundle.getSerializable("data");
        TextView titleView = v.findViewById(R.id.tv_area_title);
        titleView.setText(bundle.getString("title"));

        final List<YinShengAreaBean.DataBeanX.DataBean> areas = bean.getData().getData();
        // The names are built in the same order as the areas, so a clicked row's position indexes
        // straight into areas.
        List<String> names = new ArrayList<>();
        for (YinShengAreaBean.DataBeanX.DataBean area : areas) {
            names.add(area.getName());
        }
        ListView listView = v.findViewById(R.id.lv_area);
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With no listener set, a tap only closes the dialog.
                if (listener != null) {
                    listener.onResult(areas.get(position));
                }
                dismiss();
            }
        });
    }
}
