/*
 * Shows a paged list of system messages for the logged-in user, with pull-to-refresh and load-more
 * both feeding one request method. The page field tracks the last page asked for: refresh resets
 * it to 1, load-more increments it, and a failed request rolls it back. Each successful response
 * either replaces the list (page 1) or appends to it. It also reposts a count over EventBus,
 * toggles load-more against the server's last page, and shows the empty view when the first page
 * is empty. Opening a message and returning from it reloads from page 1.
 */
package com.selbelor.youtudriver.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.Bean.MessageBean;
import com.selbelor.youtudriver.Bean.UserInfoBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.activity.MessageInfoActivity;
import com.selbelor.youtudriver.adapter.SystemMessageAdapter;
import com.selbelor.youtudriver.base.BaseFragment;
import com.selbelor.youtudriver.base.ViewHolder;
import com.selbelor.youtudriver.share.MessageEvent;
import com.selbelor.youtudriver.utils.net.RequestUtils;
import com.selbelor.youtudriver.weight.SimpleDividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SystemMessagerFragment extends BaseFragment {

    private LinearLayout noMessagell;
    private RecyclerView recyclerView;
    private SystemMessageAdapter systemMessageAdapter;
    private List<MessageBean.DataBeanX.DataBean> list;
    private SmartRefreshLayout smartRefreshLayout;
    private int page = 1;
    /**
     * Page size sent with every list request.
     */
    private int size = 20;
    /**
     * Passed unchanged as the flag argument of each list request.
     */
    private int flag = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_systemmessage;
    }

    @Override
    protected void initViews(ViewHolder holder, View v) {
        // The request is issued before the list, adapter and refresh layout below are assigned.
        // Its callbacks use all three, so they must be set by the time a response arrives.
        getMessageList(page);
        list = new ArrayList();
        smartRefreshLayout = (SmartRefreshLayout) holder.getRootView().findViewById(R.id.smart);
        noMessagell = (LinearLayout) holder.getRootView().findViewById(R.id.no_message_ll);
        recyclerView = (RecyclerView) holder.getRootView().findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(getContext(), 1));
        systemMessageAdapter = new SystemMessageAdapter(list);
        recyclerView.setAdapter(systemMessageAdapter);

        systemMessageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), MessageInfoActivity.class);
                // The message id is sent as a string. Returning from the screen triggers
                // onActivityResult, which reloads the list.
                intent.putExtra("id", systemMessageAdapter.getData().get(position).getId() + "");
                startActivityForResult(intent, 2);
            }
        });


        //加载更多
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advance before requesting. If the request fails, onError steps the field back so
                // the same page is retried: for example 2 becomes 3, the request fails, and the
                // field returns to 2.
                page++;
                getMessageList(page);
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getMessageList(page);
            }
        });
    }

    /**
     * 获取消息列表
     */

    private void getMessageList(final int page) {
        // The parameter page shadows the field. It is the page this call fetched, while the field
        // may change again before the response arrives. The stored user's id is sent as the user
        // key.
        UserInfoBean.DataBean userInfo = App.getInstance().getUserInfo();
        RequestUtils.getMessageList(getActivity(), page, size, userInfo.getId() + "", flag, new Observer<MessageBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(MessageBean messageBean) {
                // Every response republishes the tj.pt count under the EB_UpDataMsgCounts tag with
                // type 1, so subscribers for that tag receive the latest value.
                MessageEvent messageEvent = new MessageEvent("EB_UpDataMsgCounts", 1, messageBean.getData().getTj().getPt());
                EventBus.getDefault().post(messageEvent);

                List<MessageBean.DataBeanX.DataBean> data = messageBean.getData().getData();
                // Page 1 replaces the list contents, and any later page appends to them.
                if (page == 1) {
                    list.clear();
                }
                list.addAll(data);
                systemMessageAdapter.notifyDataSetChanged();
                dismissProcessDialog();
                smartRefreshLayout.finishLoadmore();
                smartRefreshLayout.finishRefresh();
                //没有更多
                if(page < messageBean.getData().getLast_page()){
                    smartRefreshLayout.setEnableLoadmore(true);
                }else {
                    smartRefreshLayout.setEnableLoadmore(false);
                }

                //判断缺省页
                if (page == 1 && list.size() == 0) {
                    noMessagell.setVisibility(View.VISIBLE);
                } else {
                    noMessagell.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissProcessDialog();
                smartRefreshLayout.finishLoadmore();
                smartRefreshLayout.finishRefresh();
                // Undo the increment from onLoadmore so the failed page is requested again. A
                // failed page 1 leaves the field at 1.
                if (page > 1) {
                    SystemMessagerFragment.this.page = page - 1;
                }
            }

            @Override
            public void onComplete() {
                // The dialog is dismissed in onNext, onError and here, so whichever callback ends
                // the request closes it.
                dismissProcessDialog();
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from page 1 for any request and result code, so the list is rebuilt from the
        // server after every return.
        page = 1;
        list.clear();
        systemMessageAdapter.notifyDataSetChanged();
        getMessageList(page);
    }
}
