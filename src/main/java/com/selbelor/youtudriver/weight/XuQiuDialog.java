/*
 * Centered list dialog that lets the user pick one ValuationBean entry and reports it. The list
 * given to the constructor is shown through DialogAdapter in a vertical RecyclerView with
 * dividers. A tap marks only that entry as selected, passes it to the listener and closes the
 * dialog. onStart stretches the window to full width whenever the dialog starts.
 */
package com.selbelor.youtudriver.weight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selbelor.youtudriver.Bean.ValuationBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.adapter.DialogAdapter;

import java.util.List;

public class XuQiuDialog extends Dialog {

    private ResultListener listener;
    /**
     * The caller's list is stored by reference, so the selection flags written on a tap change the
     * caller's entry objects.
     */
    private List<ValuationBean.DataBean> dataBeans;

    public XuQiuDialog(@NonNull Context context, List<ValuationBean.DataBean> dataBeans) {
        super(context, R.style.update_dialog);
        this.dataBeans = dataBeans;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_recycler);
        initView();
    }

    private void initView() {
        RecyclerView dialogRecycler = findViewById(R.id.dialog_recycler);
        dialogRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        dialogRecycler.addItemDecoration(new SimpleDividerItemDecoration(getContext(), 1));
        final DialogAdapter dialogAdapter = new DialogAdapter(dataBeans);
        dialogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clearing every flag first leaves exactly one entry selected. For example, if
                // entries 0 and 2 were selected, tapping 1 leaves only 1 selected.
                for (int i = 0; i < dataBeans.size(); i++) {
                    dataBeans.get(i).setSelected(false);
                }
                dataBeans.get(position).setSelected(true);
                // Gives the adapter the same list again so it redraws with the new flags.
                dialogAdapter.setNewData(dataBeans);
                // The listener must be set before the first tap, because it is called without a
                // null check.
                listener.onResult(dataBeans.get(position));
                XuQiuDialog.this.dismiss();
            }
        });
        dialogRecycler.setAdapter(dialogAdapter);
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        //设置对话框的宽高
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Set in onStart, when the window exists, so full width and centering are applied each
        // time the dialog starts.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
    }

    public interface ResultListener {
        void onResult(ValuationBean.DataBean dataBean);
    }
}
