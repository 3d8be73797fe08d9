/*
 * Shows the driver's invoice history as a paged list, and a tap on a row opens that invoice's
 * detail screen. initView wires the list, the load-more hook and the retry hook, then requests
 * page 1. invoiceListB posts the logged-in user's id and a page number, and its observer either
 * replaces or appends adapter data depending on the page the server reports. The field p is shared
 * by load-more, retry and the first request, so it holds the last page asked for. The loading view
 * moves from loading to content, empty or error as each reply arrives.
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
import com.selbelor.youtudriver.Bean.InvoiceHistroyBean;
import com.selbelor.youtudriver.Bean.UserInfoBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.adapter.InvoiceHistroyAdapter;
import com.selbelor.youtudriver.base.BaseBarActivity;
import com.selbelor.youtudriver.utils.net.RequestUtils;
import com.selbelor.youtudriver.weight.AloadingView;
import com.selbelor.youtudriver.weight.SimpleDividerItemDecoration;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 开票历史
 */
public class InvoiceHistroyActivity extends BaseBarActivity {

    @BindView(R.id.aloadingView)
    AloadingView aloadingView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Starts empty, and the adapter is built on it before any page arrives.
     */
    private List<InvoiceHistroyBean.DataBeanX.DataBean> dataBeans;
    private InvoiceHistroyAdapter invoiceOrderAdapter;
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
        initToolBar(toolbar, true, "开票历史");
        dataBeans = new ArrayList<>();
        invoiceOrderAdapter = new InvoiceHistroyAdapter(dataBeans);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new SimpleDividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        recyclerview.setAdapter(invoiceOrderAdapter);
        invoiceOrderAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the request, so p names the page in flight.
                p++;
                invoiceListB(p);
            }
        });

        invoiceOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The invoice id is passed to the detail screen as a string extra under "id".
                openActivity("id", invoiceOrderAdapter.getData().get(position).getId() + "", InvoiceDetailActivity.class);
            }
        });


        aloadingView.showLoading();
        aloadingView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry reloads page p, the page last requested.
                invoiceListB(p);
            }
        });

        invoiceListB(p);
    }

    /**
     * One-based page counter. As a field initializer it is set at construction, before initView
     * runs.
     */
    private int p = 1;

    /**
     * The parameter shadows the field p, so the request uses the value passed in. The current user
     * is read from App on every call, and the user id and page are sent as strings.
     */
    private void invoiceListB(int p) {
        UserInfoBean.DataBean userInfo = App.getInstance().getUserInfo();
        RequestUtils.invoiceListB(this,userInfo.getId()+"",p+"",new Observer<InvoiceHistroyBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(InvoiceHistroyBean o) {
                // Only code 1 touches the list. Any other code toasts the server message and
                // shows the error view with its retry.
                if(o.getCode()==1){
                    InvoiceHistroyBean.DataBeanX data = o.getData();
                    // Decides by the current_page in the reply, not by the page requested. Page 1
                    // replaces the list, and any later page is appended and stops the load-more
                    // spinner.
                    if (data.getCurrent_page() == 1) {
                        invoiceOrderAdapter.setNewData(data.getData());
                    } else {
                        invoiceOrderAdapter.addData(data.getData());
                        invoiceOrderAdapter.loadMoreComplete();

                    }
                    // For example, current_page 2 of last_page 3 keeps load-more on, while 3 of 3
                    // marks the end and disables it.
                    if (data.getCurrent_page() < data.getLast_page()) {
                        invoiceOrderAdapter.setEnableLoadMore(true);
                    } else {
                        invoiceOrderAdapter.loadMoreEnd();
                        invoiceOrderAdapter.setEnableLoadMore(false);
                    }
                    // Checked on the whole adapter list after the merge, so an empty later page
                    // still shows content when earlier rows exist.
                    if (invoiceOrderAdapter.getData().size() == 0) {
                        aloadingView.showEmpty("暂无历史", 0);
                    } else {
                        aloadingView.showContent();
                    }

                }else {
                    App.toast(o.getMsg());
                    aloadingView.showError();
                }
                dismissProcessDialog();
            }

            @Override
            public void onError(Throwable e) {
                // Network or parsing failures only switch to the error view, and the list and p
                // are left as they were.
                aloadingView.showError();
            }

            @Override
            public void onComplete() {

            }
        });
    }


}
