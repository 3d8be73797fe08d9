/*
 * A bottom dialog that shows the FlagBean items passed in its arguments as a three-column grid
 * with single selection. Tapping an item clears every checked flag and checks only that item. OK
 * hands the whole list, flags included, to the result listener and closes the dialog. Cancel
 * closes it without a callback.
 */
package com.selbelor.youtudriver.weight;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selbelor.youtudriver.Bean.FlagBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.adapter.BusinessCateDialogAdapter;
import com.selbelor.youtudriver.base.BaseBottomDialog;

import java.util.List;

public class BusinessCateDialog extends BaseBottomDialog {

    private onResultListener mOnResultListener;

    public void setOnResultListener(onResultListener onResultListener) {
        mOnResultListener = onResultListener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fixsave_selecttype_dialog;
    }

    @Override
    public void bindView(View v) {
        // Callers must put a FlagBean under the key "data" in the arguments before showing the
        // dialog, otherwise this line fails.
        FlagBean flagBean = (FlagBean) getArguments().getSerializable("data");
        // The adapter, the click handler and the OK callback all share this one list, so the flags
        // set on tap are the ones the listener receives.
        final List<FlagBean.DataBean> adInfos = flagBean.getData();
        RecyclerView hotelRecycler = (RecyclerView) v.findViewById(R.id.classify_recycler);

        hotelRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        BusinessCateDialogAdapter adapter = new BusinessCateDialogAdapter(adInfos);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 单选：只保留当前点击项为选中状态
                for (int i = 0; i < adInfos.size(); i++) {
                    adInfos.get(i).setChecked(false);
                }
                adInfos.get(position).setChecked(true);
                // A full refresh is needed because the previously checked position is not tracked
                // and must be redrawn as unchecked.
                adapter.notifyDataSetChanged();
            }
        });
        hotelRecycler.setAdapter(adapter);
        v.findViewById(R.id.cancle_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        v.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnResultListener != null) {
                    // The whole list is passed, not just the chosen item, so the receiver must
                    // look for the entry whose checked flag is set.
                    mOnResultListener.onResult(adInfos);
                }
                dismiss();
            }
        });
    }

    public interface onResultListener {
        void onResult(List<FlagBean.DataBean> dataBeans);
    }
}
