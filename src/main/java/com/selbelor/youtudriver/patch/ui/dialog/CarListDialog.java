/*
 * A bottom dialog that lists cars and lets the user pick one. The constructor copies the given
 * entries and sets the window to screen width. onCreateView inflates the layout, and initView
 * binds the views, the adapter and both buttons. setUiBeforShow then sets the list height from the
 * screen height. Tapping a row marks only that car as selected, passes its number and id to the
 * callback, and closes the dialog.
 */
package com.selbelor.youtudriver.patch.ui.dialog;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.selbelor.youtudriver.Bean.CarListExtBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.patch.ui.interfaces.OnCarSelectCallback;
import com.selbelor.youtudriver.utils.LUtils;
import com.selbelor.youtudriver.utils.LgU;
import com.selbelor.youtudriver.weight.WrapContentLinearLayoutManager;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CarListDialog extends BottomBaseDialog<CarListDialog> {


    private LinearLayout mLayRootAreacode;
    private FrameLayout mLayCancleDwt;
    private TextView mTvTitleDwt;
    private FrameLayout mLayOkDwt;
    private RecyclerView mRlvDwt;
    private Context baseContext;

    /**
     * Holds the same bean objects as the caller's list in a new container. setSelect changes made
     * here therefore also show on the caller's beans, but adding or removing entries in the
     * caller's list does not reach the dialog.
     */
    private List<CarListExtBean.DataBean> list_data = new ArrayList<>();

    OnCarSelectCallback onCarSelectCallback;
    AdapterWorkTimeList adapterWorkTimeList;


    public CarListDialog(Context context, List<CarListExtBean.DataBean> list, OnCarSelectCallback onBankSelectCallback) {
        super(context);
        this.list_data.clear();
        this.list_data.addAll(list);

        Window window = this.getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            // Makes the window as wide as the screen.
            lp.width = LUtils.getScreenWidth(context); // 控制宽度
            window.setAttributes(lp);
            window.setGravity(Gravity.CENTER);
        }


        baseContext = context;

        onCarSelectCallback = onBankSelectCallback;
    }


    @Override
    public View onCreateView() {

        // initView runs before the view is returned, so the fields that setUiBeforShow reads are
        // already set.
        View viewd = View.inflate(mContext, R.layout.dialog_worktime, null);
        initView(viewd);
        getData(true);
        return viewd;
    }


    @Override
    public void setUiBeforShow() {

        // Caps the list when the root layout is taller than three quarters of the phone height.
        // For example, on a 2000 px tall phone the limit is 1500 px. A root of 1600 px gives the
        // list 1500 px minus 110 dp in pixels; any shorter root gives it 2000 / 3 = 666 px.
        int height = LUtils.getViewHeight(mLayRootAreacode);
        LgU.d("setUiBeforShow  height: " + height + " 最大：" + LUtils.getPhoneHeight(baseContext) * 3 / 4);
        if (height > LUtils.getPhoneHeight(baseContext) * 3 / 4) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mRlvDwt.getLayoutParams();
            layoutParams.width = LUtils.getPhoneWidth(baseContext);
            layoutParams.height = LUtils.getPhoneHeight(baseContext) * 3 / 4 - LUtils.dp2px(baseContext, 110f);
            mRlvDwt.setLayoutParams(layoutParams);
        } else {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mRlvDwt.getLayoutParams();
            layoutParams.width = LUtils.getPhoneWidth(baseContext);
            // Below the limit, the list height is always one third of the phone height, whatever
            // the number of rows.
            layoutParams.height = LUtils.getPhoneHeight(baseContext) / 3;
            mRlvDwt.setLayoutParams(layoutParams);
        }

    }

    private void initView(View inflate) {
        mLayRootAreacode = (LinearLayout) inflate.findViewById(R.id.lay_root_areacode);
        mLayCancleDwt = (FrameLayout) inflate.findViewById(R.id.lay_cancle_dwt);
        mTvTitleDwt = (TextView) inflate.findViewById(R.id.tv_title_dwt);
        mLayOkDwt = (FrameLayout) inflate.findViewById(R.id.lay_ok_dwt);
        mRlvDwt = (RecyclerView) inflate.findViewById(R.id.rlv_dwt);


        WrapContentLinearLayoutManager linearLayoutManager_lfc = new WrapContentLinearLayoutManager(baseContext);
        mRlvDwt.setLayoutManager(linearLayoutManager_lfc);
        mRlvDwt.setItemAnimator(new DefaultItemAnimator());
        // The adapter gets list_data itself, so the row click handler's setSelect calls and
        // notifyDataSetChanged act on the data it displays.
        adapterWorkTimeList = new AdapterWorkTimeList(baseContext, R.layout.item_carlist, list_data);
        mRlvDwt.setAdapter(adapterWorkTimeList);
        adapterWorkTimeList.notifyDataSetChanged();

        // Same check as in setUiBeforShow but with only the capping branch. setUiBeforShow later
        // sets the height in both cases.
        int height = LUtils.getViewHeight(mLayRootAreacode);
        LgU.d("initView  height: " + height + " 最大：" + LUtils.getPhoneHeight(baseContext) * 3 / 4);
        if (height > LUtils.getPhoneHeight(baseContext) * 3 / 4) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mRlvDwt.getLayoutParams();
            layoutParams.width = LUtils.getPhoneWidth(baseContext);
            layoutParams.height = LUtils.getPhoneHeight(baseContext) * 3 / 4 - LUtils.dp2px(baseContext, 110f);
            mRlvDwt.setLayoutParams(layoutParams);
        }


        // Cancel only closes the dialog and does not call the callback.
        mLayCancleDwt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The OK button also only closes the dialog. A choice reaches the callback only through a
        // row tap.
        mLayOkDwt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    private void getData(boolean isfrist) {


    }


    /**
     * Binds each car's number, selection mark and divider to a row of item_carlist.
     */
    public class AdapterWorkTimeList extends CommonAdapter<CarListExtBean.DataBean> {

        public AdapterWorkTimeList(Context context, int layoutId, List<CarListExtBean.DataBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, final CarListExtBean.DataBean dataBean, final int position) {

            LinearLayout lay_line = holder.getView(R.id.lay_line);
            // Hides the divider under the last row only.
            if (position == (list_data.size() - 1)) {
                lay_line.setVisibility(View.GONE);
            } else {
                lay_line.setVisibility(View.VISIBLE);
            }

            TextView tv_name = holder.getView(R.id.tv_carname_itemcl);
            ImageView img_tag = holder.getView(R.id.img_tag_itemcl);

            tv_name.setText(dataBean.getNumber());
            // A selected row shows the tag image and blue text. INVISIBLE, not GONE, keeps the
            // image's space so unselected rows keep the same layout.
            if (dataBean.isSelect()) {
                img_tag.setVisibility(View.VISIBLE);
                tv_name.setTextColor(baseContext.getResources().getColor(R.color.txtblue));
            } else {
                img_tag.setVisibility(View.INVISIBLE);
                tv_name.setTextColor(baseContext.getResources().getColor(R.color.base_text));
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Single choice: clears every flag, then sets the tapped one, using the
                    // position captured when the row was bound.
                    for (int i = 0; i < list_data.size(); i++) {
                        list_data.get(i).setSelect(false);
                    }
                    list_data.get(position).setSelect(true);
                    notifyDataSetChanged();

                    // Hands the car number and its id as a string to the callback, then closes the
                    // dialog.
                    onCarSelectCallback.OnCarSelectCallback(dataBean.getNumber(), dataBean.getId() + "");
                    dismiss();
                }
            });

        }
    }

}
