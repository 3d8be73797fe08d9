/*
 * Shows the signed-in client's orders that carry a service fee, lets the user tick some or all of
 * them, asks the server for the fee total and opens a payment screen. initViews wires the views,
 * fixes the filter fields and loads page one through getData, which fills the adapter and tracks
 * paging through the shared counter p. onClick turns the selection into the orderId and flag
 * fields, and calculationServicePrice then passes the price to openPayFwf, which reads those same
 * fields. When the payment screen returns, onActivityResult clears the selection state and reloads
 * from page one.
 */
package com.selbelor.youtudriver.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.Bean.FwfBean;
import com.selbelor.youtudriver.Bean.MyOrderBean;
import com.selbelor.youtudriver.Bean.UserInfoBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.activity.MyOrderDetialActivity;
import com.selbelor.youtudriver.activity.PayFwfActivity;
import com.selbelor.youtudriver.adapter.MyOrderStateAdapter3;
import com.selbelor.youtudriver.base.BaseFragment;
import com.selbelor.youtudriver.base.ViewHolder;
import com.selbelor.youtudriver.utils.net.RequestUtils;
import com.selbelor.youtudriver.weight.AloadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class FwfOrderFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private AloadingView mAloadingView;
    /**
     * One-based page number. Load-more raises it, while refresh and a payment result reset it to
     * 1. A failed later page lowers it again so the next load-more asks for the same page.
     */
    private int p = 1;
    private SmartRefreshLayout refreshLayout;
    private List<MyOrderBean.DataBeanX.DataBean> list;
    private MyOrderStateAdapter3 myOrderStateAdapter;
    private TextView tvCbAll, tvCbCurrent, tvSubmit;
    private RelativeLayout stateRl;
    /**
     * "1" when the all-orders box is ticked, otherwise empty. It is sent with orderId to the
     * server and forwarded to the payment screen.
     */
    private String flag = "";
    /**
     * Comma-separated IDs of the ticked orders, e.g. "12,15". It is left empty when flag is "1".
     */
    private String orderId = "";
    private LinearLayout llbotoom;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_my_order;
    }

    @Override
    protected void initViews(ViewHolder holder, View root) {
        llbotoom = holder.getRootView().findViewById(R.id.ll_bottom);
        recyclerView = holder.getRootView().findViewById(R.id.recyclerview);
        stateRl = holder.getRootView().findViewById(R.id.state_rl);
        mAloadingView = holder.getRootView().findViewById(R.id.aloadingView);

        tvCbAll = holder.getRootView().findViewById(R.id.tv_cb_all);
        tvSubmit = holder.getRootView().findViewById(R.id.tv_submit);
        tvCbCurrent = holder.getRootView().findViewById(R.id.tv_cb_current);

        llbotoom.setVisibility(View.VISIBLE);
        tvCbAll.setOnClickListener(this);
        tvCbCurrent.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);

        // Consume clicks so they don't fall through
        stateRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        list = new ArrayList<>();
        refreshLayout = holder.getRootView().findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to page 1 makes the server answer with current_page 1, so onNext
                // replaces the list instead of appending.
                p = 1;
                getData(status, paySyayus, fwf);
            }
        });

        // The refresh layout only handles pull-down; paging comes from the adapter's load-more
        // listener below.
        refreshLayout.setEnableLoadmore(false);
        myOrderStateAdapter = new MyOrderStateAdapter3(getContext(), list);
        myOrderStateAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                p++;
                getData(status, paySyayus, fwf);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(myOrderStateAdapter);

        myOrderStateAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles the tapped item, then counts the ticked items to decide the "current
                // page" box. For example, with 3 loaded and 2 ticked, i is 2, so the box is
                // cleared. The all-orders box is always cleared here because a manual pick no
                // longer means every order.
                MyOrderBean.DataBeanX.DataBean dataBean = myOrderStateAdapter.getData().get(position);
                if (dataBean.isSelected()) {
                    dataBean.setSelected(false);
                } else {
                    dataBean.setSelected(true);
                }
                myOrderStateAdapter.notifyDataSetChanged();
                int i = 0;
                for (int j = 0; j < myOrderStateAdapter.getData().size(); j++) {
                    if (myOrderStateAdapter.getData().get(j).isSelected()) {
                        i++;
                    }
                }
                if (i == myOrderStateAdapter.getData().size()) {
                    tvCbCurrent.setSelected(true);
                } else {
                    tvCbCurrent.setSelected(false);
                }
                tvCbAll.setSelected(false);
            }
        });

        myOrderStateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), MyOrderDetialActivity.class);
                // The numeric id is sent as a string extra.
                intent.putExtra("id", myOrderStateAdapter.getData().get(position).getId() + "");
                startActivity(intent);
            }
        });

        // The status filter bar is hidden because the filters below are fixed for this screen.
        stateRl.setVisibility(View.GONE);

        // Fixed filters: no order status, no pay status and has_service_fee "1". Refresh,
        // load-more, retry and onActivityResult all read these fields.
        status = "";
        paySyayus = "";
        fwf = "1";

        mAloadingView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAloadingView.showLoading();
                getData(status, paySyayus, fwf);
            }
        });
        // Shows the loading view until the first response, when onNext switches it to content.
        mAloadingView.showLoading();
        getData(status, paySyayus, fwf);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cb_all:
                // The all-orders box toggles, the current box follows it, and every loaded item
                // takes the same ticked state.
                tvCbAll.setSelected(!tvCbAll.isSelected());
                tvCbCurrent.setSelected(tvCbAll.isSelected());

                for (int i = 0; i < myOrderStateAdapter.getData().size(); i++) {
                    myOrderStateAdapter.getData().get(i).setSelected(tvCbAll.isSelected());
                }
                myOrderStateAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_cb_current:
                // Ticking only the loaded items cannot mean all orders, so the all-orders box is
                // cleared first.
                tvCbAll.setSelected(false);
                tvCbCurrent.setSelected(!tvCbCurrent.isSelected());

                for (int i = 0; i < myOrderStateAdapter.getData().size(); i++) {
                    myOrderStateAdapter.getData().get(i).setSelected(tvCbCurrent.isSelected());
                }
                myOrderStateAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_submit:
                // With all-orders ticked, no IDs are sent and flag "1" stands for the whole set.
                // Otherwise the ticked IDs are joined with commas.
                if (tvCbAll.isSelected()) {
                    orderId = "";
                    flag = "1";
                } else {
                    orderId = "";
                    flag = "";
                    for (int i = 0; i < myOrderStateAdapter.getData().size(); i++) {
                        if (myOrderStateAdapter.getData().get(i).isSelected()) {
                            orderId = orderId + myOrderStateAdapter.getData().get(i).getId() + ",";
                        }
                    }
                    // Drops the trailing comma, so "12,15," becomes "12,15". An empty string has
                    // no comma and stays empty.
                    if (orderId.contains(",")) {
                        orderId = orderId.substring(0, orderId.lastIndexOf(","));
                    }
                }
                // Both empty means nothing was ticked, so a toast is shown instead of a request.
                if (TextUtils.isEmpty(orderId) && TextUtils.isEmpty(flag)) {
                    App.toast("您还未选择订单");
                } else {
                    calculationServicePrice(orderId, flag);
                }
                break;
        }
    }

    private void calculationServicePrice(String orderId, String flag) {
        UserInfoBean.DataBean userInfo = App.getInstance().getUserInfo();
        // The stored user's id is sent as a string along with the selection.
        RequestUtils.calculationServicePrice(getActivity(), orderId, flag,"" + userInfo.getId(), new Observer<FwfBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The progress dialog opens on subscribe and closes on either error or complete.
                // onNext does not close it.
                showProcessDialog();
            }

            @Override
            public void onNext(FwfBean fwfBean) {
                // Code 1 is success; the returned service price is passed on as a string. Any
                // other code shows the server message.
                if (fwfBean.getCode() == 1) {
                    openPayFwf(fwfBean.getData().getServicePrice() + "");
                } else {
                    App.toast(fwfBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissProcessDialog();
            }

            @Override
            public void onComplete() {
                dismissProcessDialog();
            }
        });
    }

    /**
     * Reads the orderId and flag fields rather than the method's parameters. onClick has just set
     * them, so they match. Request code 6 brings control back to onActivityResult.
     */
    private void openPayFwf(String price) {
        Intent intent = new Intent(getContext(), PayFwfActivity.class);
        intent.putExtra("order_id", orderId);
        intent.putExtra("flag", flag);
        intent.putExtra("price", price);
        startActivityForResult(intent,6);
    }

    private String status, paySyayus, fwf;

    private void getData(String status, String pay_status, String has_service_fee) {
        // The first argument is always empty here, and the page is p rendered as a string.
        RequestUtils.getListClientOrder(getActivity(), "", status, pay_status, has_service_fee, p + "", new Observer<MyOrderBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MyOrderBean myOrderBean) {
                // Any reply ends the loading view and the pull-to-refresh spinner, whatever its
                // code.
                mAloadingView.showContent();
                refreshLayout.finishRefresh();
                if (myOrderBean.getCode() == 1) {
                    if (myOrderBean.getData() != null && myOrderBean.getData().getData() != null && myOrderBean.getData().getData().size() > 0) {
                        // The server's current_page, not the local p, decides between replacing
                        // and appending the list.
                        if (myOrderBean.getData().getCurrent_page() == 1) {
                            myOrderStateAdapter.setNewData(myOrderBean.getData().getData());
                        } else {
                            myOrderStateAdapter.addData(myOrderBean.getData().getData());
                        }

                        // More pages remain while current_page is below last_page, e.g. 2 of 5. On
                        // the last page the load-more footer is ended.
                        if (myOrderBean.getData().getCurrent_page() < myOrderBean.getData().getLast_page()) {
                            myOrderStateAdapter.setEnableLoadMore(true);
                        } else {
                            myOrderStateAdapter.setEnableLoadMore(false);
                            myOrderStateAdapter.loadMoreEnd();
                        }
                        // This is called in both cases to clear the footer's loading state.
                        myOrderStateAdapter.loadMoreComplete();
                    } else {
                        // An empty first page shows the empty view with its message. An empty
                        // later page just ends load-more.
                        if (p == 1) {
                            mAloadingView.showEmpty("暂无订单", 0);
                        } else {
                            myOrderStateAdapter.loadMoreEnd();
                        }
                    }
                } else {
                    App.toast(myOrderBean.getMsg());
                    // On a non-success code for a later page, p steps back so the next load-more
                    // retries the same page. On page 1 only the toast is shown.
                    if (p > 1) {
                        p--;
                        myOrderStateAdapter.loadMoreFail();
                    }

                }
            }

            @Override
            public void onError(Throwable e) {
                refreshLayout.finishRefresh();
                // Network failure follows the same rollback. On page 1 the error view appears, and
                // its retry button calls getData again with p still 1.
                if (p > 1) {
                    p--;
                    myOrderStateAdapter.loadMoreFail();
                } else {
                    mAloadingView.showError();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Whatever the result, the selection is cleared and the first page is requested again.
        orderId = "";
        flag = "";
        p = 1;
        getData(status, paySyayus, fwf);
    }
}
