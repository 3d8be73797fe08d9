/*
 * Shows a paged order list for one filter mode, chosen by the "type" argument, and lets the user
 * act on each order from its buttons. initViews sets the filter fields status, paySyayus and fwf.
 * It then wires the refresh, load-more, item-button and filter-popup listeners, starts a location
 * lookup and makes the first getData call. getData and every order action share the page counter p
 * and the filter fields, and each successful action resets p to 1 and reloads. Finishing an order
 * either completes it directly or first asks for the arrival distance and shows one of two notice
 * dialogs before completing.
 */
package com.selbelor.youtudriver.fragment;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.Bean.BaseBean;
import com.selbelor.youtudriver.Bean.MyOrderBean;
import com.selbelor.youtudriver.Bean.OrderArriveBean;
import com.selbelor.youtudriver.Bean.OrderFilterBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.activity.MyOrderDetialActivity;
import com.selbelor.youtudriver.activity.OrderAbnormalFeedbackActivity;
import com.selbelor.youtudriver.adapter.MyOrderStateAdapter;
import com.selbelor.youtudriver.adapter.OrderFilterAdapter;
import com.selbelor.youtudriver.base.BaseFragment;
import com.selbelor.youtudriver.base.ViewHolder;
import com.selbelor.youtudriver.utils.GDLocationUtils;
import com.selbelor.youtudriver.utils.SharedPreferencesUtil;
import com.selbelor.youtudriver.utils.net.RequestUtils;
import com.selbelor.youtudriver.weight.AloadingView;
import com.selbelor.youtudriver.weight.ConfirmDialog;
import com.selbelor.youtudriver.weight.NonLocalNoticeDialog;
import com.selbelor.youtudriver.weight.OrderNoticeDialog;
import com.selbelor.youtudriver.weight.SimpleDividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class AllMyOrderFragment extends BaseFragment {

    /**
     * Filter mode read from the "type" argument: 0 has no filter, 1 filters by status, 2 filters
     * by paySyayus, and 3 sends fwf as "1".
     */
    private int type = 0;
    private MyOrderStateAdapter myOrderStateAdapter;
    private List<MyOrderBean.DataBeanX.DataBean> list;
    private SmartRefreshLayout refreshLayout;
    private TextView tvStatue;
    private RelativeLayout stateRl;
    /**
     * status, paySyayus and fwf are the filter values sent on every getData call; after initViews
     * only status or paySyayus change, through the filter popup.
     */
    private String status;
    private String paySyayus;
    private String fwf;
    private PopupWindow popupWindow;
    /**
     * Entries shown in the filter popup. Their ids start at 1 and are what the popup writes into
     * status or paySyayus, so the order of the resource array defines the filter codes.
     */
    private List<OrderFilterBean> filterBeans;
    /**
     * Page number requested by getData. It is reset to 1 on refresh, on a filter change and after
     * any successful order action, raised for load-more, and lowered again when a load-more
     * request fails.
     */
    private int p = 1;
    private AloadingView mAloadingView;
    private RecyclerView recyclerView;
    /**
     * Latest position from the location callback. lat and lng are sent by getArrive and
     * orderCompolete; strang (city followed by district) is sent by orderCompolete only.
     */
    private String lat;
    private String lng;
    private String strang;

    public AllMyOrderFragment() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_my_order;
    }

    @Override
    protected void initViews(ViewHolder holder, View view) {
        // Bundle.getInt returns 0 when the key is absent, which selects the unfiltered mode.
        type = getArguments().getInt("type");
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
        // Starts empty; getData fills the adapter later through setNewData and addData.
        list = new ArrayList<>();
        refreshLayout = holder.getRootView().findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-to-refresh always reloads from the first page with the current filters.
                p = 1;
                getData(status, paySyayus, fwf);
            }
        });
        this.myOrderStateAdapter = new MyOrderStateAdapter(getContext(), list);
        myOrderStateAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advance before requesting; getData steps p back if this page fails, so the next
                // load-more asks for the same page again.
                p++;
                getData(status, paySyayus, fwf);
            }
        });
        // Paging is driven by the adapter's load-more listener, so the refresh layout only handles
        // pull-down.
        refreshLayout.setEnableLoadmore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(myOrderStateAdapter);
        myOrderStateAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Order id taken from the tapped row at tap time; the confirm callbacks below use
                // this captured value.
                String id = myOrderStateAdapter.getData().get(position).getId() + "";
                switch (view.getId()) {
                    case R.id.my_order_rl:
                        Intent intent = new Intent(getActivity(), MyOrderDetialActivity.class);
                        intent.putExtra("id", id + "");
                        startActivity(intent);
                        break;
                    case R.id.yichang_btn:
                        Intent intent1 = new Intent(getContext(), OrderAbnormalFeedbackActivity.class);
                        intent1.putExtra("id", id);
                        startActivity(intent1);
                        break;
                    case R.id.quxiao_btn1:
                        // Both cancel buttons lead to the same confirmation and the same
                        // orderCancel call.
                        showConfirmDialog("确定取消订单么？", new ConfirmDialog.ConfirmListener() {
                            @Override
                            public void onGo() {
                                orderCancel(id);
                            }

                            @Override
                            public void onDismis() {

                            }
                        });
                        break;
                    case R.id.daochang_btn:
                        showConfirmDialog("确定已到场么？", new ConfirmDialog.ConfirmListener() {
                            @Override
                            public void onGo() {
                                orderInto(id);
                            }

                            @Override
                            public void onDismis() {

                            }
                        });
                        break;
                    case R.id.quxiao_btn:
                        showConfirmDialog("确定取消订单么？", new ConfirmDialog.ConfirmListener() {
                            @Override
                            public void onGo() {
                                orderCancel(id);
                            }

                            @Override
                            public void onDismis() {

                            }
                        });
                        break;
                    case R.id.shenqinglichang_btn:
                        showConfirmDialog("确定申请离场么？", new ConfirmDialog.ConfirmListener() {
                            @Override
                            public void onGo() {
                                orderapply(id);
                            }

                            @Override
                            public void onDismis() {

                            }
                        });
                        break;
                    case R.id.finsh_btn:
                        showConfirmDialog("确定完成订单么？", new ConfirmDialog.ConfirmListener() {
                            @Override
                            public void onGo() {
                                // isauto is read when the dialog is confirmed. Any value other
                                // than 1 first checks the arrival distance through getArrive; a
                                // value of 1 completes the order straight away with the stored
                                // location.
                                if (myOrderStateAdapter.getData().get(position).getIsauto() != 1) {
                                    getArrive(myOrderStateAdapter.getData().get(position));
                                } else {
                                    orderCompolete(id);
                                }

                            }

                            @Override
                            public void onDismis() {

                            }
                        });
                        break;
                }
            }
        });
        this.filterBeans = new ArrayList<>();
        // Modes 1 and 2 start with their filter value set to "1", which is the id of the first
        // popup entry, so the preselected entry matches the first request. Modes 0 and 3 hide the
        // filter row, so the popup cannot be opened and filterBeans stays empty.
        switch (type) {
            case 0:
                filterBeans.clear();
                stateRl.setVisibility(View.GONE);
                status = "";
                paySyayus = "";
                fwf = "";
                break;
            case 1:
                stateRl.setVisibility(View.VISIBLE);
                status = "1";
                paySyayus = "";
                fwf = "";
                String[] stringArray1 = getResources().getStringArray(R.array.order_filter_1);
                filterBeans.clear();
                for (int i = 0; i < stringArray1.length; i++) {
                    OrderFilterBean orderFilterBean = new OrderFilterBean();
                    orderFilterBean.setId(i + 1);
                    orderFilterBean.setName(stringArray1[i]);
                    filterBeans.add(orderFilterBean);
                }
                filterBeans.get(0).setSelected(true);
                tvStatue.setText("未进场");
                break;
            case 2:
                filterBeans.clear();
                String[] strings = getResources().getStringArray(R.array.order_filter_2);
                for (int i = 0; i < strings.length; i++) {
                    OrderFilterBean orderFilterBean = new OrderFilterBean();
                    orderFilterBean.setId(i + 1);
                    orderFilterBean.setName(strings[i]);
                    filterBeans.add(orderFilterBean);
                }
                filterBeans.get(0).setSelected(true);
                stateRl.setVisibility(View.VISIBLE);
                status = "";
                paySyayus = "1";
                fwf = "";
                tvStatue.setText("未支付");
                break;
            case 3:
                stateRl.setVisibility(View.GONE);
                status = "";
                paySyayus = "";
                fwf = "1";
                break;
        }
        // Retry repeats the current page request with the unchanged filters.
        mAloadingView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProcessDialog();
                getData(status, paySyayus, fwf);
            }
        });
        // The location arrives asynchronously; the callback only stores values for later requests
        // and does not reload the list.
        GDLocationUtils.getLocation(new GDLocationUtils.MyLocationListener() {
            @Override
            public void result(AMapLocation location) {
                lat = location.getLatitude() + "";
                lng = location.getLongitude() + "";
                strang = location.getCity() + "" + location.getDistrict();
            }
        });

        // Runs after the switch so that the first request uses the mode's initial filters.
        getData(status, paySyayus, fwf);
    }

    /**
     * Asks the server for the distance to the unloading point, using the stored lng and lat. An
     * outer code of 1 with an inner data code of 0 shows the distance notice, whose confirmation
     * calls orderYdCompolete. Any other inner code shows the plain notice, which calls
     * orderCompolete. An outer code other than 1 only toasts the message.
     */
    private void getArrive(MyOrderBean.DataBeanX.DataBean s) {
        RequestUtils.orderArrive(getActivity(), s.getId() + "", lng, lat, new Observer<OrderArriveBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(OrderArriveBean o) {
                dismissProcessDialog();
                if (o.getCode() == 1) {
                    if (o.getData().getCode() == 0) {
                        // Example: for an end address and a distance of 350, the text says the
                        // unloading point is at that address, 350 meters from you, and that
                        // finishing will notify the project side.
                        showNoticeDialog(s.getId(), "", "卸货地位于" + s.getEndaddress() + ",距离您" + o.getData().getDistance() + "米，点击完成后，会通知项目方");
                    } else {
                        showOrderNoticeDialog(s.getId());
                    }
                } else {
                    App.toast(o.getMsg());
                }
            }

            // A failed request only closes the progress dialog; no message is shown and the list
            // is not reloaded.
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
     * getArrive passes an empty string as content; content1 carries the distance text.
     */
    private void showNoticeDialog(int id, String content, String content1) {
        NonLocalNoticeDialog orderNoticeDialog = new NonLocalNoticeDialog(getActivity(), content, content1);
        orderNoticeDialog.setListener(new NonLocalNoticeDialog.ConfirmListener() {
            @Override
            public void onGo() {
                orderYdCompolete(id + "");
            }
        });
        orderNoticeDialog.show();
    }

    /**
     * Confirming this notice completes the order through orderCompolete, using the location stored
     * by the callback.
     */
    private void showOrderNoticeDialog(int id) {
        OrderNoticeDialog orderNoticeDialog = new OrderNoticeDialog(getActivity());
        orderNoticeDialog.setListener(new OrderNoticeDialog.ConfirmListener() {
            @Override
            public void onGo() {
                orderCompolete(id + "");
            }
        });
        orderNoticeDialog.show();
    }

    /**
     * Coordinates come from getLocationWithJingweiDu, read as latitude at index 0 and longitude at
     * index 1. With fewer than two entries it falls back to the "lat" and "lon" preference
     * strings, which default to empty.
     */
    private void orderYdCompolete(String id) {
        String str_lag = "";
        String str_lng = "";
        List<Double> locationWithJingweiDu = getLocationWithJingweiDu();
        if (locationWithJingweiDu.size() < 2) {
            str_lag = SharedPreferencesUtil.getInstance().getString("lat", "");
            str_lng = SharedPreferencesUtil.getInstance().getString("lon", "");
        } else {
            str_lng = locationWithJingweiDu.get(1) + "";
            str_lag = locationWithJingweiDu.get(0) + "";

        }
        // Longitude is passed before latitude, in the same order used for orderArrive.
        RequestUtils.orderydcompolete(getActivity(), id, str_lng, str_lag, new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(BaseBean o) {
                dismissProcessDialog();
                App.toast(o.getMsg());
                // The toast shows for every response, but only code 1 triggers a reload from page
                // 1.
                if (o.getCode() == 1) {
                    p = 1;
                    getData(status, paySyayus, fwf);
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
     * Overrides the base click handler; this fragment wires its clicks through the listeners set
     * in initViews instead.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Builds a new popup from filterBeans each time it opens. Picking an entry marks only that
     * entry as selected and shows its name in the filter row. It then stores the entry's id as
     * status in mode 1 or as paySyayus in mode 2, and reloads from page 1.
     */
    private void showPop() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_recycler, null);
        RecyclerView mRecyclerView = contentView.findViewById(R.id.pop_recycler);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        OrderFilterAdapter adapter = new OrderFilterAdapter(filterBeans);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter badapter, View view, int position) {
                tvStatue.setText(adapter.getData().get(position).getName());
                for (int i = 0; i < adapter.getData().size(); i++) {
                    adapter.getData().get(i).setSelected(false);
                }
                adapter.getData().get(position).setSelected(true);

                if (type == 1) {
                    // Example: choosing the third entry sets status to "3", because ids were
                    // assigned as index plus one.
                    status = adapter.getData().get(position).getId() + "";
                } else if (type == 2) {
                    paySyayus = adapter.getData().get(position).getId() + "";
                }
                p = 1;
                getData(status, paySyayus, fwf);
                popupWindow.dismiss();
            }
        });
        mRecyclerView.setAdapter(adapter);
        // The last argument makes the popup focusable, so the back key and outside taps can reach
        // it.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true); // 设置可触外消失
        popupWindow.setTouchable(true);
        // Dims the host window while the popup is open; the dismiss listener sets alpha back to
        // 1.0.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        //设置半透明
        lp.alpha = 0.7f;
        getActivity().getWindow().setAttributes(lp);
        // 不设置背景时，点击外部区域或返回键都无法关闭弹窗
        popupWindow.setFocusable(true);// 使其聚集
        // 0x00 is a fully transparent color, so the background stays invisible while still being
        // set.
        ColorDrawable dw = new ColorDrawable(0x00);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //恢复不透明
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1.0f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
        // Anchored directly below the filter row with no offset.
        popupWindow.showAsDropDown(stateRl, 0, 0);
    }

    /**
     * Requests page p with the given filters. On code 1, a missing or empty page shows the empty
     * view on page 1 or ends load-more on later pages. Otherwise the server's current_page decides
     * whether the rows replace the list (page 1) or extend it, and a current_page below last_page
     * keeps load-more on. Example: current_page 2 with last_page 2 appends the rows and ends
     * load-more.
     */
    private void getData(String status, String payStatus, String fwf) {
        RequestUtils.getListClientOrder(getActivity(), "", status, payStatus, fwf, p + "", new Observer<MyOrderBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }


            @Override
            public void onNext(MyOrderBean o) {
                dismissProcessDialog();
                // The content view and the refresh spinner are reset before the code check, so any
                // response, successful or not, clears them.
                mAloadingView.showContent();
                refreshLayout.finishRefresh();

                if (o.getCode() == 1) {

                    if (o.getData() == null || o.getData().getData() == null || o.getData().getData().size() <= 0) {
                        if (p == 1) {
                            mAloadingView.showEmpty("暂无订单", 0);
                        } else {
                            myOrderStateAdapter.loadMoreEnd();
                        }
                        return;
                    }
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
                    App.toast(o.getMsg());
                    // Rolling back keeps p equal to the last page that actually loaded; a failure
                    // on page 1 only shows the toast.
                    if (p > 1) {
                        p--;
                        myOrderStateAdapter.loadMoreFail();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissProcessDialog();
                refreshLayout.finishRefresh();
                if (p > 1) {
                    p--;
                    myOrderStateAdapter.loadMoreFail();
                } else {
                    mAloadingView.showError();
                }
            }

            // Progress and refresh state are already cleared in onNext and onError.
            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Marks the order as arrived on site, then reloads page 1 on success. orderCompolete,
     * orderCancel and orderapply follow the same pattern with different requests.
     */
    private void orderInto(String id) {
        RequestUtils.orderinto(getActivity(), id, new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(BaseBean o) {
                dismissProcessDialog();
                App.toast(o.getMsg());
                if (o.getCode() == 1) {
                    p = 1;
                    getData(status, paySyayus, fwf);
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
     * Sends the lng, lat and strang stored by the location callback along with the id.
     */
    private void orderCompolete(String id) {
        RequestUtils.orderCompolete(getActivity(), id, lng, lat, strang, new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(BaseBean o) {
                dismissProcessDialog();
                App.toast(o.getMsg());
                if (o.getCode() == 1) {
                    p = 1;
                    getData(status, paySyayus, fwf);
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
     * Reached from both cancel buttons after confirmation.
     */
    private void orderCancel(String id) {
        RequestUtils.orderCancel(getActivity(), id, new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(BaseBean o) {
                dismissProcessDialog();
                App.toast(o.getMsg());
                if (o.getCode() == 1) {
                    p = 1;
                    getData(status, paySyayus, fwf);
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
     * Submits the leave-site request confirmed by the "确定申请离场么？" dialog.
     */
    private void orderapply(String id) {
        RequestUtils.orderapply(getActivity(), id, new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(BaseBean o) {
                dismissProcessDialog();
                App.toast(o.getMsg());
                if (o.getCode() == 1) {
                    p = 1;
                    getData(status, paySyayus, fwf);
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
     * Each call creates a new ConfirmDialog; the listener's onGo runs the chosen action, and
     * onDismis is empty in every caller here.
     */
    private void showConfirmDialog(String content, ConfirmDialog.ConfirmListener listener) {
        ConfirmDialog confirmDialog = new ConfirmDialog(getActivity(), content);
        confirmDialog.setListener(listener);
        confirmDialog.show();
    }
}
