/*
 * Lists the user's client orders filtered by a payment state, with pull-to-refresh, paging driven
 * by the adapter, a filter popup and actions on each row. getData is the one loader: it sends the
 * page in p and the three filter strings, then replaces or appends the adapter data and decides
 * whether more pages may load. When there are no rows or the request fails, it switches the
 * loading view to its empty or error state instead. The popup rewrites paySyayus and restarts from
 * page 1, while refresh and retry call getData with the current filters. A row's button sends a
 * payment reminder through orderremindPay, and a tap elsewhere on the row opens the order detail
 * screen.
 */
package com.selbelor.youtudriver.fragment;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.Bean.BaseBean;
import com.selbelor.youtudriver.Bean.MyOrderBean;
import com.selbelor.youtudriver.Bean.OrderFilterBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.activity.MyOrderDetialActivity;
import com.selbelor.youtudriver.adapter.MyOrderStateAdapter2;
import com.selbelor.youtudriver.adapter.OrderFilterAdapter;
import com.selbelor.youtudriver.base.BaseFragment;
import com.selbelor.youtudriver.base.ViewHolder;
import com.selbelor.youtudriver.utils.net.RequestUtils;
import com.selbelor.youtudriver.weight.AloadingView;
import com.selbelor.youtudriver.weight.SimpleDividerItemDecoration;
import com.selbelor.youtudriver.weight.TipsDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 未支付
 */
public class PayOrderFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private TextView tvStatue;
    private RelativeLayout stateRl;
    private SmartRefreshLayout refreshLayout;
    private List<MyOrderBean.DataBeanX.DataBean> list;
    private MyOrderStateAdapter2 myOrderStateAdapter;
    private PopupWindow popupWindow;
    /**
     * Filter options are built once in initViews and reused by every popup, so the selected flag
     * carries over from one opening to the next.
     */
    private List<OrderFilterBean> filterBeans;
    /**
     * status and fwf are set to empty strings in initViews and never changed afterwards in this
     * class; paySyayus holds the chosen filter's id as a string.
     */
    private String status;
    private String paySyayus;
    private String fwf;
    /**
     * Page to request: it goes up before a load-more and goes back down when that load fails, so
     * it stays on the last page actually shown.
     */
    private int p = 1;
    private AloadingView mAloadingView;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_my_order;
    }

    @Override
    protected void initViews(ViewHolder holder, View rootview) {
        recyclerView = holder.getRootView().findViewById(R.id.recyclerview);
        tvStatue = holder.getRootView().findViewById(R.id.state_tv);
        stateRl = holder.getRootView().findViewById(R.id.state_rl);
        mAloadingView = holder.getRootView().findViewById(R.id.aloadingView);
        stateRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPop();
            }
        });

        list = new ArrayList<>();
        refreshLayout = holder.getRootView().findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                p = 1;
                // Refresh restarts at page 1 with the current filters; getData then replaces the
                // rows because the server reports current_page 1.
                getData(status, paySyayus, fwf);
            }
        });
        // Paging comes from the adapter's load-more listener below, not from the refresh layout.
        refreshLayout.setEnableLoadmore(false);
        myOrderStateAdapter = new MyOrderStateAdapter2(getContext(), list);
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
                // The row's order id as a string, used both by the reminder request and by the
                // detail screen.
                String id = myOrderStateAdapter.getData().get(position).getId() + "";

                switch (view.getId()) {
                    case R.id.shenqinglichang_btn:
                        orderremindPay(id);
                        break;
                    case R.id.my_order_rl:
                        //进入详情
                        Intent intent = new Intent(getActivity(), MyOrderDetialActivity.class);
                        intent.putExtra("id", id + "");
                        startActivity(intent);
                        break;
                }
            }
        });
        filterBeans = new ArrayList<>();
        filterBeans.clear();
        // Each option gets id index+1, so the first entry has id 1, which matches the initial
        // paySyayus of "1"; that first entry is also marked selected to agree with it.
        String[] strings = getResources().getStringArray(R.array.order_filter_2);
        for (int i = 0; i < strings.length; i++) {
            OrderFilterBean bean = new OrderFilterBean();
            bean.setId(i + 1);
            bean.setName(strings[i]);
            filterBeans.add(bean);
        }
        filterBeans.get(0).setSelected(true);
        stateRl.setVisibility(View.VISIBLE);
        status = "";
        paySyayus = "1";
        fwf = "";
        tvStatue.setText("未支付");
        mAloadingView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry shows the loading state again before repeating the request with the
                // current filters and page.
                mAloadingView.showLoading();
                getData(status, paySyayus, fwf);
            }
        });
        mAloadingView.showLoading();
        getData(status, paySyayus, fwf);
    }

    @Override
    public void onClick(View v) {
    }

    private void orderremindPay(String id) {
        RequestUtils.orderremindPay(getActivity(), id, new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The progress dialog is dismissed in every later callback, including onComplete
                // after onNext.
                showProcessDialog();
            }

            @Override
            public void onNext(BaseBean o) {
                dismissProcessDialog();
                // Code 1 means the reminder was accepted, and a confirmation dialog is shown; any
                // other code shows the server's message as a toast.
                if (o.getCode() == 1) {
                    showTips("已提醒项目方支付订单！");
                } else {
                    App.toast(o.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissProcessDialog();
                App.toast("提醒失败，请检查网络后重试");
            }

            @Override
            public void onComplete() {
                dismissProcessDialog();
            }
        });
    }

    private void showTips(String tips) {
        TipsDialog dialog = new TipsDialog(getActivity(), tips);
        dialog.show();
        // The confirm listener has no action of its own.
        dialog.setListener(new TipsDialog.ConfirmListener() {
            @Override
            public void onGo() {

            }
        });
    }

    private void showPop() {
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_recycler, null);
        RecyclerView mRecyclerView = (RecyclerView) contentView.findViewById(R.id.pop_recycler);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        // The adapter wraps the shared filterBeans, so the selected flags changed here are the
        // same ones the next popup shows.
        OrderFilterAdapter adapter = new OrderFilterAdapter(filterBeans);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter badapter, View view, int position) {
                tvStatue.setText(adapter.getData().get(position).getName());
                // Clears every selected flag before setting the tapped one, which keeps exactly
                // one option selected.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    adapter.getData().get(i).setSelected(false);
                }
                adapter.getData().get(position).setSelected(true);
                // Example: tapping the third option sets paySyayus to "3", because ids run from 1.
                paySyayus = adapter.getData().get(position).getId() + "";
                // 切换筛选条件后从第一页重新加载
                p = 1;
                getData(status, paySyayus, fwf);
                popupWindow.dismiss();
            }
        });
        mRecyclerView.setAdapter(adapter);
        // Width -1 and height -2 are the MATCH_PARENT and WRAP_CONTENT layout values, and the last
        // argument makes the popup focusable.
        popupWindow = new PopupWindow(contentView, -1, -2, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // Dims the whole activity window to 0.7 alpha while the popup is open; the dismiss
        // listener sets it back to 1, so every way of closing the popup undoes the dimming.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.7f;
        getActivity().getWindow().setAttributes(lp);
        popupWindow.setFocusable(true);
        // A fully transparent background, since the alpha byte of the colour is 0.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
        // Drops the list directly below the filter bar with no offset.
        popupWindow.showAsDropDown(stateRl, 0, 0);
    }


    /**
     * 请求数据
     *
     * @param status
     * @param payStaus
     * @param fwf
     */
    private void getData(String status, String payStaus, String fwf) {
        // The first argument is always an empty string here, and p is sent as the page number in
        // string form.
        RequestUtils.getListClientOrder(getActivity(), "", status, payStaus, fwf, p + "", new Observer<MyOrderBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(MyOrderBean o) {
                // Any response, even one with an error code, swaps the loading view for the
                // content and ends the refresh animation.
                mAloadingView.showContent();
                refreshLayout.finishRefresh();
                if (o.getCode() == 1) {
                    if (o.getData() != null && o.getData().getData() != null && o.getData().getData().size() > 0) {
                        // Replace or append is chosen from the server's current_page, not from p.
                        // Example: current_page 2 of last_page 3 appends and keeps load-more on; 3
                        // of 3 appends and marks the end of the list.
                        if (o.getData().getCurrent_page() == 1) {
                            myOrderStateAdapter.setNewData(o.getData().getData());
                        } else {
                            myOrderStateAdapter.addData(o.getData().getData());
                        }
                        if (o.getData().getCurrent_page() < o.getData().getLast_page()) {
                            myOrderStateAdapter.setEnableLoadMore(true);
                        } else {
                            myOrderStateAdapter.setEnableLoadMore(false);
                            myOrderStateAdapter.loadMoreEnd();
                        }
                        myOrderStateAdapter.loadMoreComplete();
                    } else {
                        // No rows on page 1 means there are no orders at all, so the empty view
                        // replaces the list; on a later page it only marks the end.
                        if (p == 1) {
                            mAloadingView.showEmpty("暂无订单", 0);
                        } else {
                            myOrderStateAdapter.loadMoreEnd();
                        }
                    }
                } else {
                    App.toast(o.getMsg());
                    // A rejected later page rolls p back, so the next load-more asks for the same
                    // page again; a rejected page 1 only shows the toast.
                    if (p > 1) {
                        p--;
                        myOrderStateAdapter.loadMoreFail();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                refreshLayout.finishRefresh();
                // A failed first page switches to the error view with its retry button; a failed
                // later page keeps the rows and rolls p back.
                if (p == 1) {
                    mAloadingView.showError();
                } else {
                    p--;
                    myOrderStateAdapter.loadMoreFail();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
