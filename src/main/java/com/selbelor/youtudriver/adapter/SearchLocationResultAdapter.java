/*
 * Shows map POI search results, each with a title and a subtitle made from city, district and
 * snippet. A check mark appears only on the row whose layout position equals selectedPosition. The
 * caller sets selectedPosition and must refresh the rows itself, because the setter does not
 * notify the adapter.
 */
package com.selbelor.youtudriver.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.youtudriver.R;

import java.util.List;

public class SearchLocationResultAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

    /**
     * Layout position of the checked row. It starts at 0, so the first row is checked until the
     * caller sets another value.
     */
    private int selectedPosition;

    public SearchLocationResultAdapter(@Nullable List<PoiItem> data) {
        super(R.layout.item_search_location, data);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem poiItem) {
        // City, district and snippet are joined with no separator between them.
        helper.setText(R.id.text_title, poiItem.getTitle())
                .setText(R.id.text_title_sub, poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet());



        ImageView imageCheck = helper.getView(R.id.image_check);
        TextView textSubTitle = helper.getView(R.id.text_title_sub);

        // Unchecked rows use INVISIBLE rather than GONE, so the icon keeps its space and every row
        // has the same layout whether checked or not.
        imageCheck.setVisibility(helper.getLayoutPosition() == selectedPosition ? View.VISIBLE : View.INVISIBLE);

        //通过经纬度获取到的地址  隐藏子标题
        textSubTitle.setVisibility(helper.getLayoutPosition()==0&&poiItem.getPoiId().equals("regeo") ? View.GONE: View.VISIBLE);
    }

}
