/*
 * Binds each new-game entry from the home data to one row of item_game_recycler. Each row gets a
 * remotely loaded image, a title and a description, and its background alternates between two
 * shapes by position.
 */
package com.selbelor.youtudriver.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.youtudriver.Bean.HomeDataBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.utils.GlideUtils;

import java.util.List;

public class GameAdapter extends BaseQuickAdapter<HomeDataBean.DataBean.NewGameBean, BaseViewHolder> {
    public GameAdapter(@Nullable List<HomeDataBean.DataBean.NewGameBean> data) {
        super(R.layout.item_game_recycler, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, HomeDataBean.DataBean.NewGameBean item) {
        ImageView iv = helper.getView(R.id.iv_2);
        // The image URL comes from item.getImg(), and R.drawable.ico_car is passed for both
        // trailing drawable arguments of GlideUtils.loadImage.
        GlideUtils.loadImage(mContext, item.getImg(), iv, null, R.drawable.ico_car, R.drawable.ico_car);
        helper.setText(R.id.text2, item.getTitle()).setText(R.id.text4, item.getDescribe());
        LinearLayout llBg = helper.getView(R.id.ll_game);

        // Even layout positions (0, 2, 4…) get play_bg_shape and odd ones get operating_bg_shape.
        // Both branches set a background, so a recycled row never keeps the shape of the row it
        // showed before.
        if (helper.getLayoutPosition() % 2 == 0) {
            llBg.setBackgroundResource(R.drawable.play_bg_shape);
        } else {
            llBg.setBackgroundResource(R.drawable.operating_bg_shape);
        }

    }


}
