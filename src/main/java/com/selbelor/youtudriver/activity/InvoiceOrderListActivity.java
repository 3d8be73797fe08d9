/*
 * Shows the orders contained in one invoice, found by the "id" string extra, as a read-only list
 * whose rows open the order detail screen. invoiceOrderList fetches the list for that id and hides
 * each row's check button. It then fills the adapter, replacing or appending by page number as the
 * other invoice lists do. The retry button repeats the same request, and the loading view shows
 * content, empty or error.
 */
package com.selbelor.youtudriver.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.Bean.MyOrderBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.adapter.InvoiceOrderAdapter;
import com.selbelor.youtudriver.base.BaseBarActivity;
import com.selbelor.youtudriver.utils.net.RequestUtils;
import com.selbelor.youtudriver.weight.AloadingView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 所含订单列表
 */
public class InvoiceOrderListActivity extends BaseBarActivity {

    @BindView(R.id.aloadingView)
    AloadingView aloadingView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private List<MyOrderBean.DataBeanX.DataBean> dataBeans;
    private InvoiceOrderAdapter invoiceOrderAdapter;
    @BindView(R.id.invoice_recycler)
    RecyclerView recyclerview;


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarColor(R.color.white)
                .titleBar(R.id.toolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.layout_open_invoice_histroy;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        initToolBar(toolbar, true, "所含订单");
        dataBeans = new ArrayList<>();
        // Reuses the pending-invoice adapter. Rows here differ only by the check button, which is
        // hidden per item before display.
        invoiceOrderAdapter = new InvoiceOrderAdapter(dataBeans);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(invoiceOrderAdapter);

        invoiceOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                openActivity("id", invoiceOrderAdapter.getData().get(position).getId() + "", MyOrderDetialActivity.class);
            }
        });


        aloadingView.showLoading();
        aloadingView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                invoiceOrderList();
            }
        });

        invoiceOrderList();
    }

    private int p = 1;

    /**
     * Reads the extra on every call, so retry sends the same invoice id. No page number is sent.
     */
    private void invoiceOrderList() {
        String id = getIntent().getStringExtra("id");

        RequestUtils.invoiceOrderList(this,id,new Observer<MyOrderBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Shows the loading state when subscribing, so a retry from the error view visibly
                // starts again.
                aloadingView.showLoading();
            }

            @Override
            public void onNext(MyOrderBean o) {
                if (o.getCode() == 1) {
                    MyOrderBean.DataBeanX data = o.getData();
                    // Each row is marked before it reaches the adapter, so the check button is
                    // hidden from the first bind.
                    for (int i = 0; i < data.getData().size(); i++) {
                        data.getData().get(i).setHideCheckButton(true);
                    }
                    // For example, a single-page reply with current_page 1 and last_page 1 fills
                    // the list and marks load-more as ended.
                    if (data.getCurrent_page() == 1) {
                        invoiceOrderAdapter.setNewData(data.getData());
                    } else {
                        invoiceOrderAdapter.addData(data.getData());
                        invoiceOrderAdapter.loadMoreComplete();

                    }
                    if (data.getCurrent_page() < data.getLast_page()) {
                        invoiceOrderAdapter.setEnableLoadMore(true);
                    } else {
                        invoiceOrderAdapter.loadMoreEnd();
                        invoiceOrderAdapter.setEnableLoadMore(false);
                    }
                    // An empty reply shows the "no orders" state instead of a blank list.
                    if (invoiceOrderAdapter.getData().size() == 0) {
                        aloadingView.showEmpty("暂无订单", 0);
                    } else {
                        aloadingView.showContent();
                    }

                } else {
                    App.toast(o.getMsg());
                    aloadingView.showError();
                }
                dismissProcessDialog();
            }

            @Override
            public void onError(Throwable e) {
                // A failure keeps any rows already shown and only switches to the error view.
                aloadingView.showError();
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
