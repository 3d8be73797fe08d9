/*
 * Shows the signed-in user's order messages grouped by status in a list, and a tap on a group
 * opens the messages for that status. initViews builds the list, adapter and refresh layout, then
 * getMessageList fetches the groups for the user id taken from the app's stored user info. On
 * success it fills the shared list, shows or hides the empty view and posts the order count over
 * EventBus. The same fetch runs again on pull-to-refresh, on any activity result and on an
 * "EB_RefreshMsg" event, each time as page 1, so the old rows are replaced.
 */
package com.selbelor.youtudriver.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.Bean.OrderMsgTypeBean;
import com.selbelor.youtudriver.Bean.UserInfoBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.adapter.OrderMessageTypeAdapter;
import com.selbelor.youtudriver.base.BaseFragment;
import com.selbelor.youtudriver.base.ViewHolder;
import com.selbelor.youtudriver.patch.ui.OrderMsgListActivity;
import com.selbelor.youtudriver.share.MessageEvent;
import com.selbelor.youtudriver.utils.net.RequestUtils;
import com.selbelor.youtudriver.weight.SimpleDividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的订单消息
 */

public class OrderMessagerFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private List<OrderMsgTypeBean.DataBeanX.DataBean> list = new ArrayList<>();
    private OrderMessageTypeAdapter orderMessageAdapter;

    private LinearLayout noMessagell;
    /**
     * Only ever compared with 1, because the request sends no page number: page 1 means clear the
     * list before adding, and any other value means append.
     */
    private int page = 1;
    private int size = 10;
    private int flag = 2;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_systemmessage;
    }

    @Override
    protected void initViews(ViewHolder holder, View rootview) {
        getMessageList(page);
        recyclerView = holder.getRootView().findViewById(R.id.recycler);
        list = new ArrayList<>();
        smartRefreshLayout = holder.getRootView().findViewById(R.id.smart);
        noMessagell = holder.getRootView().findViewById(R.id.no_message_ll);
        orderMessageAdapter = new OrderMessageTypeAdapter(list, mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        recyclerView.setAdapter(orderMessageAdapter);
        orderMessageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the message list for the tapped group, passing that row's cur_status and
                // status title.
                OrderMsgListActivity.EnterThis(getActivity(), orderMessageAdapter.getData().get(position).getCur_status(), orderMessageAdapter.getData().get(position).getStatustitle());

            }
        });

        // Load-more is switched off, so in practice only pull-to-refresh reaches this listener;
        // onLoadmore would send the same request again, since the request takes no page.
        smartRefreshLayout.setEnableLoadmore(false);
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                // Refresh passes false, so the progress dialog stays hidden while the layout's own
                // refresh header is showing.
                getMessageList(page, false);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page++;
                getMessageList(page, false);
                refreshlayout.setLoadmoreFinished(true);
            }
        });

    }

    @Override
    public void onClick(View v) {

    }

    private void getMessageList(int page) {
        // Overload for loads the user should see: it shows the progress dialog while the request
        // runs.
        getMessageList(page, true);
    }

    /**
     * 获取消息列表
     *
     * @param page
     * @param isshow
     */
    private void getMessageList(final int page, final boolean isshow) {
        final UserInfoBean.DataBean userInfo = App.getInstance().getUserInfo();
        RequestUtils.getOrderMessageType(getActivity(), userInfo.getId() + "", new Observer<OrderMsgTypeBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Only loads started with isshow true show the dialog, but every later callback
                // dismisses it either way.
                if (isshow) {
                    showProcessDialog();
                }
            }

            @Override
            public void onNext(OrderMsgTypeBean messageBean) {
                // Example: on page 1 a result of 3 groups leaves exactly those 3 rows; on any
                // other page the existing rows stay and the new ones are appended.
                if (page == 1) {
                    list.clear();
                }
                list.addAll(messageBean.getData().getData());
                orderMessageAdapter.notifyDataSetChanged();
                dismissProcessDialog();
                smartRefreshLayout.finishLoadmore();
                smartRefreshLayout.finishRefresh();
                // The empty view appears only when a page-1 load produced no rows; any other
                // result hides it.
                if (page == 1 && list.size() == 0) {
                    noMessagell.setVisibility(View.VISIBLE);
                } else {
                    noMessagell.setVisibility(View.GONE);
                }
                //通知刷新消息数量
                EventBus.getDefault().post(new MessageEvent("EB_UpDataMsgCounts", 2, messageBean.getData().getTj().getDd()));
            }

            @Override
            public void onError(Throwable e) {
                // A failure leaves the current rows as they are and only closes the dialog and
                // stops both refresh indicators.
                dismissProcessDialog();
                smartRefreshLayout.finishLoadmore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onComplete() {
                dismissProcessDialog();
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result from a started activity, whatever its codes, clears the list at once and
        // reloads page 1 with the dialog.
        page = 1;
        list.clear();
        orderMessageAdapter.notifyDataSetChanged();
        getMessageList(page);
    }

    @Override
    public void onEventBus(MessageEvent message) {
        super.onEventBus(message);
        // Other event names are ignored here; a refresh event reloads page 1 without the dialog.
        if (TextUtils.equals(message.name, "EB_RefreshMsg")) {
            getMessageList(1, false);
        }
    }
}
