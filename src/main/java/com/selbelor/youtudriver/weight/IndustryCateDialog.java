/*
 * Presents a list of industry categories in a full-width, fixed-height dialog, scrolls toward any
 * entry flagged as selected, and reports the tapped position. The constructor, the adapter and the
 * click handler all share the caller's list of beans. A tap therefore rewrites the selection flags
 * in that same list before the listener gets the position and the dialog closes.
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
import android.view.Window;
import android.view.WindowManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selbelor.youtudriver.Bean.IndustryCateBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.adapter.IndustryCateDialogAdapter;

import java.util.List;

public class IndustryCateDialog extends Dialog {
    private ResultListener listener;

    public IndustryCateDialog(@NonNull Context context, List<IndustryCateBean.DataBeanX.DataBean> dataBeans) {
        super(context, R.style.update_dialog);
        this.dataBeans = dataBeans;
    }

    /**
     * Holds the reference the caller passed in; the list is not copied here.
     */
    private List<IndustryCateBean.DataBeanX.DataBean> dataBeans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_recycler);
        initView();
    }

    private void initView() {
        RecyclerView dialogRecycler = (RecyclerView) findViewById(R.id.dialog_recycler);
        dialogRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        dialogRecycler.addItemDecoration(new SimpleDividerItemDecoration(getContext(), 1));
        IndustryCateDialogAdapter dialogAdapter = new IndustryCateDialogAdapter(dataBeans);
        // Issues one scroll request for each selected entry; if several are flagged, the last
        // one's request is issued last.
        for (int i = 0; i < dataBeans.size(); i++) {
            if (dataBeans.get(i).isSelected()) {
                dialogRecycler.smoothScrollToPosition(i);
            }
        }
        dialogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Keeps a single selection: it clears every flag, marks the tapped bean, then
                // hands the list back to the adapter so the marks redraw.
                for (int i = 0; i < dataBeans.size(); i++) {
                    dataBeans.get(i).setSelected(false);
                }
                dataBeans.get(position).setSelected(true);
                dialogAdapter.setNewData(dataBeans);
                // setListener must be called before any tap; the listener receives the index into
                // dataBeans.
                listener.onResult(position);
                dismiss();
            }
        });
        dialogRecycler.setAdapter(dialogAdapter);
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    public interface ResultListener {
        public void onResult(int position);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Window layout params are in pixels, so the height is 600 px whatever the screen density.
        params.height = 600;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }
}
