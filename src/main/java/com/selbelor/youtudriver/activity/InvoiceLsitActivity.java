/*
 * Lists the driver's orders still waiting for an invoice. The user can tick single orders, tick
 * every loaded row, or pick an all-orders mode; the screen then shows the server-quoted total and
 * opens the invoice form. getListInvoiceB pages orders into the adapter. Every selection change
 * calls getPrice, which rebuilds flag and orderId from the checkboxes and asks the server for the
 * count and amount. Submitting reuses getPrice and sets submitPending, so the form is opened from
 * the price reply. When the form returns RESULT_OK, the list reloads from page 1.
 */
package com.selbelor.youtudriver.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.Bean.FwfBean;
import com.selbelor.youtudriver.Bean.MyOrderBean;
import com.selbelor.youtudriver.Bean.UserInfoBean;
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
 * 待开票列表
 */
public class InvoiceLsitActivity extends BaseBarActivity {


    @BindView(R.id.aloadingView)
    AloadingView aloadingView;
    private List<MyOrderBean.DataBeanX.DataBean> dataBeans;
    private InvoiceOrderAdapter invoiceOrderAdapter;
    @BindView(R.id.invoice_recycler)
    RecyclerView recyclerview;


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvRight)
    TextView tvRight;
    /**
     * tvCbAll and tvCbCurrent use their selected state as a checkbox. getPrice reads tvCbAll to
     * choose between the all-orders flag and an explicit list of ids.
     */
    @BindView(R.id.tv_cb_all)
    TextView tvCbAll;
    @BindView(R.id.tv_cb_current)
    TextView tvCbCurrent;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_submit)
    Button tvSubmit;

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
        return R.layout.layout_open_invoice;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        initToolBar(toolbar, true, "开具发票");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("开票历史");
        dataBeans = new ArrayList<>();
        invoiceOrderAdapter = new InvoiceOrderAdapter(dataBeans);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(invoiceOrderAdapter);

        invoiceOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MyOrderBean.DataBeanX.DataBean dataBean = invoiceOrderAdapter.getData().get((position));
                if (dataBean.isSelected()) {
                    dataBean.setSelected(false);
                } else {
                    dataBean.setSelected(true);
                }
                invoiceOrderAdapter.notifyDataSetChanged();
                // Counts the ticked rows to keep the header box in step. For example, 3 loaded
                // rows all ticked sets tvCbCurrent, and any unticked row clears it.
                int count = 0;
                for (int i = 0; i < invoiceOrderAdapter.getData().size(); i++) {
                    if(invoiceOrderAdapter.getData().get(i).isSelected()){
                        count++;
                    }
                }
                if(count==invoiceOrderAdapter.getData().size()){
                    tvCbCurrent.setSelected(true);
                }else {
                    tvCbCurrent.setSelected(false);
                }
                // Any change to a single row leaves all-orders mode, so getPrice sends explicit
                // ids instead of flag "1".
                tvCbAll.setSelected(false);
                getPrice();
            }
        });
        invoiceOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                openActivity("id", invoiceOrderAdapter.getData().get(position).getId() + "", MyOrderDetialActivity.class);
            }
        });


        invoiceOrderAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the request, so retry and later loads continue from the
                // newest page.
                p++;
                getListInvoiceB(p);
            }
        });

        aloadingView.showLoading();
        aloadingView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getListInvoiceB(p);
            }
        });

        getListInvoiceB(p);
    }

    private int p = 1;

    /**
     * Current_page 1 replaces the rows, later pages are appended, and load-more stays on only
     * while current_page is less than last_page. The header boxes and the total are not updated
     * here.
     */
    private void getListInvoiceB(int p) {
        UserInfoBean.DataBean userInfo = App.getInstance().getUserInfo();
        RequestUtils.getListInvoiceB(this,userInfo.getId()+"",p+"", new Observer<MyOrderBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MyOrderBean o) {
                if (o.getCode() == 1) {
                    MyOrderBean.DataBeanX data = o.getData();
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
                aloadingView.showError();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @OnClick(R.id.tvRight)
    public void onViewClicked() {
        // Uses request code 2. onActivityResult only acts on code 1, so coming back from the
        // history screen does not reload this list.
        startActivityForResult(new Intent(this, InvoiceHistroyActivity.class),  2);
    }

    @OnClick({R.id.tv_cb_all, R.id.tv_cb_current, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cb_all:
                // Toggling all-orders also sets the loaded-rows box to the same state and marks
                // every loaded row, so all three stay consistent.
                tvCbAll.setSelected(!tvCbAll.isSelected());
                tvCbCurrent.setSelected(tvCbAll.isSelected());
                for (int i = 0; i < invoiceOrderAdapter.getData().size(); i++) {
                    invoiceOrderAdapter.getData().get(i).setSelected(tvCbAll.isSelected());
                }
                invoiceOrderAdapter.notifyDataSetChanged();
                // Unticking hides the total without a request. flag and orderId keep their old
                // values until getPrice runs again.
                if (tvCbAll.isSelected()) {
                    getPrice();
                } else {
                    tvTotal.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_cb_current:
                // Using the loaded-rows box leaves all-orders mode, so getPrice sends the joined
                // ids of the loaded rows only.
                tvCbAll.setSelected(false);
                tvCbCurrent.setSelected(!tvCbCurrent.isSelected());

                for (int i = 0; i < invoiceOrderAdapter.getData().size(); i++) {
                    invoiceOrderAdapter.getData().get(i).setSelected(tvCbCurrent.isSelected());
                }
                invoiceOrderAdapter.notifyDataSetChanged();
                if (tvCbCurrent.isSelected()) {
                    getPrice();
                } else {
                    tvTotal.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_submit:
                // Recomputed so orderId and flag match the current checks. The price request is
                // asynchronous, so the invoice screen is opened once the reply for this selection
                // arrives.
                submitPending = true;
                getPrice();
                // getPrice has already rebuilt orderId and flag synchronously before this check,
                // so both being empty means nothing is ticked. Clearing the pending flag keeps a
                // later price reply from opening the form.
                if (TextUtils.isEmpty(orderId) && TextUtils.isEmpty(flag) ) {
                    submitPending = false;
                    App.toast("您还未选择订单");
                }
                break;
        }
    }

    /**
     * flag is "1" in all-orders mode and empty otherwise. orderId is a comma-joined list of ids
     * and is empty in all-orders mode. Together they are the selection sent to the server and
     * passed to the form.
     */
    private String flag = "";
    private String orderId = "";
    /**
     * The last amount the server quoted for the current selection; it is passed on as the "price"
     * extra.
     */
    private double invoiceprice;
    /**
     * Set only by submit. The first successful price reply that matches the current selection uses
     * it up, and it is cleared on a failed reply or an empty selection.
     */
    private boolean submitPending;

    private void getPrice() {
        // Reset first, so all-orders mode never carries an old list of ids.
        orderId = "";
        if (tvCbAll.isSelected()) {
            flag = "1";
        } else {
            flag = "";
            for (int i = 0; i < invoiceOrderAdapter.getData().size(); i++) {
                if (invoiceOrderAdapter.getData().get(i).isSelected()) {
                    // Builds a string with a trailing comma and then trims it. Ids 12 and 15 give
                    // "12,15," and then "12,15". With no ticked rows the string stays empty and
                    // the contains check skips the trim.
                    orderId += invoiceOrderAdapter.getData().get(i).getId() + ",";
                }
            }
            if (orderId.contains(",")) {
                orderId = orderId.substring(0, orderId.lastIndexOf(","));
            }
        }
        if(TextUtils.isEmpty(orderId)&& TextUtils.isEmpty(flag)){
            App.toast("请选择订单");
        }else {
            UserInfoBean.DataBean userInfo = App.getInstance().getUserInfo();
            // Captured so the reply can be compared with the fields when it arrives.
            final String reqFlag = flag;
            final String reqOrderId = orderId;
            RequestUtils.invoiceReadyB(this,userInfo.getId()+"",flag,orderId,new Observer<FwfBean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(FwfBean o) {
                    // Drops a reply for an older selection. If the user ticks another row while a
                    // request is out, the earlier reply no longer matches flag or orderId, so it
                    // neither updates the total nor opens the form.
                    if (!reqFlag.equals(flag) || !reqOrderId.equals(orderId)) {
                        return;
                    }
                    if (o.getCode() == 1) {
                        // Used for submit. The total line shows the order count and sum returned
                        // by the server, not values computed here.
                        invoiceprice = o.getData().getInvoiceprice();
                        tvTotal.setVisibility(View.VISIBLE);
                        tvTotal.setText(o.getData().getOrdercount() + "笔订单，共计" + o.getData().getInvoiceprice() + "元，邮费需用户自行承担。");
                        // Reached only when the reply matches the selection that submit
                        // recomputed, so the extras describe what the total shows.
                        if (submitPending) {
                            submitPending = false;
                            Intent openInvoiceActivity = new Intent(InvoiceLsitActivity.this, OpenInvoiceActivity.class);
                            openInvoiceActivity.putExtra("order_id", orderId);
                            openInvoiceActivity.putExtra("flag", flag);
                            openInvoiceActivity.putExtra("price", invoiceprice + "");
                            startActivityForResult(openInvoiceActivity, 1);
                        }
                    } else {
                        submitPending = false;
                        App.toast(o.getMsg());
                    }
                }
                @Override
                public void onError(Throwable e) {
                    // Any transport failure closes this screen after the toast.
                    dismissProcessDialog();
                    App.toast("加载出错，请稍后再试");
                    finish();
                }

                @Override
                public void onComplete() {

                }
            });
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the invoice form. On success p is reset to 1, so the reply replaces
        // the list rather than adding to it.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            p = 1;
            getListInvoiceB(p);
        }
    }

}
