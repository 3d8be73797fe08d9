package com.selbelor.youtudriver.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.youtudriver.Bean.ChooseDriverBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.utils.GlideUtils;

import java.util.List;

/**
 * Lists drivers with their name, an empty-or-busy label, the vehicle number with its type, the
 * distance and an avatar. Three buttons per row are registered as child clicks, so the host screen
 * handles calling, locating and deleting.
 */
public class CarDriverListAdapter extends BaseQuickAdapter<ChooseDriverBean.DataBean, BaseViewHolder> {

    private Activity baseContext;
    private TextView tvState;

    public CarDriverListAdapter(@Nullable List<ChooseDriverBean.DataBean> data, Activity carDriverListActivity) {
        super(R.layout.item_driver_list, data);
        this.baseContext = carDriverListActivity;
    }


    @Override
    protected void convert(BaseViewHolder helper, ChooseDriverBean.DataBean item) {

        tvState = helper.getView(R.id.tv_shenhe_state);
        // A notempty value of 0 picks the first label, and any other value picks the second. The
        // vehicle line joins number, separator and type.
        helper.setText(R.id.name, item.getName())
                .setText(R.id.state, item.getNotempty() == 0 ? "空车" : "不空")
                .setText(R.id.car_type, item.getNumber() + getDes(item.getType()) + item.getType())
                .setText(R.id.distance, "距离：" + item.getDistance())
                .addOnClickListener(R.id.call_phone_btn)
                .addOnClickListener(R.id.location_btn)
                .addOnClickListener(R.id.delete_btn);
        // Loads the avatar with the Activity passed to the constructor and hands the default head
        // drawable to GlideUtils in both of its last two positions.
        GlideUtils.loadImage(baseContext, item.getAvatar(), (ImageView) helper.getView(R.id.driver_head_img), null, R.drawable.ico_user_head_img, R.drawable.ico_user_head_img);

    }


    private String getDes(String type) {
        // Adds a slash only when there is a type to follow it. Number "A123" with type "van" shows
        // "A123/van", and with type "" it shows "A123".
        return TextUtils.isEmpty(type)?"":"/";
    }

    private String getDes(int status) {
        String des = "";
        switch (status) {
            case 1:
                tvState.setTextColor(ContextCompat.getColor(mContext, R.color.blue0d));

                des = "(审核通过)";
                break;
            case 2:
                tvState.setTextColor(ContextCompat.getColor(mContext, R.color.orang86));

                des = "(审核中)";
                break;
            case 3:
                tvState.setTextColor(ContextCompat.getColor(mContext, R.color.gray58));

                des = "(审核失败)";
                break;
        }
        return des;
    }
}
