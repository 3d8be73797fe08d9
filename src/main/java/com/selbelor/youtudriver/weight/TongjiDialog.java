/*
 * Bottom-sheet filter form with a keyword field and four single-choice grids of three columns
 * each. The first two lists come from ValuationBean objects passed in the arguments under data and
 * data2. The payment and remote-dispatch lists are built here. Each grid's click handler toggles
 * the tapped item and clears the rest, so at most one item per list is selected. The confirm
 * button reads each selection as an id string and passes them to the result listener before
 * closing.
 */
package com.selbelor.youtudriver.weight;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selbelor.youtudriver.Bean.ValuationBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.adapter.TongjiDialogAdapter;
import com.selbelor.youtudriver.base.BaseBottomDialog;

import java.util.ArrayList;
import java.util.List;

public class TongjiDialog extends BaseBottomDialog {
    /**
     * Optional. When it is null, the confirm button only closes the sheet.
     */
    private onResultListener mOnResultListener;

    public TongjiDialog() {
    }

    public void setOnResultListener(onResultListener onResultListener) {
        mOnResultListener = onResultListener;
    }

    @Override
    public int getHeight() {
        return 1500;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_tongji;
    }

    private EditText etkey;

    @Override
    public void bindView(View v) {
        // Kept in a field because the confirm handler reads it at tap time.
        etkey = v.findViewById(R.id.et_key);
        Bundle bundle = getArguments();
        // The arguments must hold ValuationBean values under data and data2, each with a non-null
        // list, or binding stops with a NullPointerException.
        ValuationBean data = (ValuationBean) bundle.getSerializable("data");
        final List<ValuationBean.DataBean> adInfos = data.getData();
        RecyclerView hotelRecycler = v.findViewById(R.id.type_recycler);
        hotelRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The click handlers change selection flags on the adInfos items directly, and
        // notifyDataSetChanged asks the adapter to redraw.
        final TongjiDialogAdapter adapter = new TongjiDialogAdapter(adInfos);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter badapter, View view, int position) {
                // Single-choice toggle: the tapped item flips and every other item is cleared.
                // Example with three items where item 1 is selected: tapping 1 leaves none
                // selected, and tapping 2 leaves only 2 selected.
                for (int i = 0; i < adInfos.size(); i++) {
                    if (i == position) {
                        if (adInfos.get(position).isSelected()) {
                            adInfos.get(position).setSelected(false);
                        } else {
                            adInfos.get(position).setSelected(true);
                        }
                    } else {
                        adInfos.get(i).setSelected(false);
                    }
                }
                adapter.notifyDataSetChanged();

            }
        });
        hotelRecycler.setAdapter(adapter);

        // The second grid uses the same toggle rule over the list from data2.
        RecyclerView lbRecycler = v.findViewById(R.id.lb_recycler);
        lbRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ValuationBean data2 = (ValuationBean) bundle.getSerializable("data2");
        final List<ValuationBean.DataBean> adInfos2 = data2.getData();
        final TongjiDialogAdapter lbadapter = new TongjiDialogAdapter(adInfos2);
        lbadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < adInfos2.size(); i++) {
                    if (i == position) {
                        if (adInfos2.get(position).isSelected()) {
                            adInfos2.get(position).setSelected(false);
                        } else {
                            adInfos2.get(position).setSelected(true);
                        }
                    } else {
                        adInfos2.get(i).setSelected(false);
                    }
                }
                lbadapter.notifyDataSetChanged();

            }
        });
        lbRecycler.setAdapter(lbadapter);
        //模拟结款
        RecyclerView payRecycler = v.findViewById(R.id.pay_recycler);
        payRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Two fixed entries: id 1 titled online payment and id 2 titled offline settlement.
        final List<ValuationBean.DataBean> adInfos3 = new ArrayList<>();
        ValuationBean.DataBean bean = new ValuationBean.DataBean();
        bean.setId(1);
        bean.setTitle("线上支付");
        adInfos3.add(bean);
        ValuationBean.DataBean b = new ValuationBean.DataBean();
        b.setId(2);
        b.setTitle("线下结款");
        adInfos3.add(b);
        final TongjiDialogAdapter payadapter = new TongjiDialogAdapter(adInfos3);
        payadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < adInfos3.size(); i++) {
                    if (i == position) {
                        if (adInfos3.get(position).isSelected()) {
                            adInfos3.get(position).setSelected(false);
                        } else {
                            adInfos3.get(position).setSelected(true);
                        }
                    } else {
                        adInfos3.get(i).setSelected(false);
                    }
                }
                payadapter.notifyDataSetChanged();

            }
        });
        payRecycler.setAdapter(payadapter);

        //异地派单
        RecyclerView ydRecycler = v.findViewById(R.id.yd_recycler);
        ydRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // A single fixed entry with id 1, so this grid works as an on/off switch. Tapping flips
        // it, and the loop has nothing else to clear.
        final List<ValuationBean.DataBean> adInfos4 = new ArrayList<>();
        ValuationBean.DataBean bean4 = new ValuationBean.DataBean();
        bean4.setId(1);
        bean4.setTitle("异地确认");
        adInfos4.add(bean4);
        final TongjiDialogAdapter ydadapter = new TongjiDialogAdapter(adInfos4);
        ydadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < adInfos4.size(); i++) {
                    if (i == position) {
                        if (adInfos4.get(position).isSelected()) {
                            adInfos4.get(position).setSelected(false);
                        } else {
                            adInfos4.get(position).setSelected(true);
                        }
                    } else {
                        adInfos4.get(i).setSelected(false);
                    }
                }
                ydadapter.notifyDataSetChanged();

            }
        });
        ydRecycler.setAdapter(ydadapter);

        // Closes without reporting anything. The selections are discarded with the sheet.
        v.findViewById(R.id.cancle_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        v.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnResultListener != null) {
                    // Each loop below keeps the id of the selected item, or an empty string when
                    // none is selected. Ids become strings by concatenation, so id 2 gives "2".
                    String s = etkey.getText().toString();
                    String valuation_method = "";
                    for (int i = 0; i < adInfos.size(); i++) {
                        if (adInfos.get(i).isSelected()) {
                            valuation_method = adInfos.get(i).getId() + "";
                        }
                    }
                    String transport_category = "";
                    for (int i = 0; i < adInfos2.size(); i++) {
                        if (adInfos2.get(i).isSelected()) {
                            transport_category = adInfos2.get(i).getId() + "";
                        }
                    }
                    // pay is read from adInfos4, the one-entry remote-dispatch grid, so it is "1"
                    // when that switch is on and empty otherwise.
                    String pay = "";
                    for (int i = 0; i < adInfos4.size(); i++) {
                        if (adInfos4.get(i).isSelected()) {
                            pay = adInfos4.get(i).getId() + "";
                        }
                    }
                    // valuation_type is read from adInfos3, the payment grid, so it is "1", "2" or
                    // empty.
                    String valuation_type = "";
                    for (int i = 0; i < adInfos3.size(); i++) {
                        if (adInfos3.get(i).isSelected()) {
                            valuation_type = adInfos3.get(i).getId() + "";
                        }
                    }
                    // Arguments are matched by position. In order they are the keyword, the
                    // remote-dispatch value, the payment value, the id from data2's grid and the
                    // id from data's grid. The interface names these key, otherPlace,
                    // valuationMethod, transportCategory and vehicleType.
                    mOnResultListener.onResult(s, pay, valuation_type, transport_category, valuation_method);
                }
                // Runs whether or not a listener is set.
                dismiss();
            }
        });
    }

    public interface onResultListener {
        void onResult(String key, String otherPlace, String valuationMethod, String transportCategory, String vehicleType);
    }
}
