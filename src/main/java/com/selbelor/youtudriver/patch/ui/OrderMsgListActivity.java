/*
 * Shows one group's order messages as a paged list with pull-to-refresh and load-more. EnterThis
 * passes the group id and title as extras, and initView reads them before wiring the toolbar,
 * adapter and listeners and loading page 1. Every load goes through getTruckList: page 1 replaces
 * the shared list, later pages append to it, and a failed load-more moves the page counter back.
 * Tapping a row opens the message detail, and an "EB_RefreshMsg" event starts a refresh.
 */
package com.selbelor.youtudriver.patch.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.Bean.MessageBean;
import com.selbelor.youtudriver.Bean.UserInfoBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.activity.MessageInfoActivity;
import com.selbelor.youtudriver.adapter.OrderMessageAdapter;
import com.selbelor.youtudriver.base.BaseBarActivity;
import com.selbelor.youtudriver.share.MessageEvent;
import com.selbelor.youtudriver.utils.net.RequestUtils;
import com.selbelor.youtudriver.weight.AloadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

//订单消息列表
public class OrderMsgListActivity extends BaseBarActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar)
    TextView tvToolbar;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.aloadingView)
    AloadingView aloadingView;
    private OrderMessageAdapter orderMessageAdapter;
    private String strGroupID = "";
    private String strTitle = "";

    /**
     * The adapter is built over this list in initView. onNext clears or appends to this same
     * object and then calls notifyDataSetChanged.
     */
    private List<MessageBean.DataBeanX.DataBean> list = new ArrayList<>();
    /**
     * Number of the last requested page, starting at 1. Load-more raises it before the request,
     * refresh resets it, and onError can roll it back.
     */
    private int page = 1;
    /**
     * Page size sent with every request.
     */
    private int size = 10;

    /**
     * The extra keys "GroupID" and "Title" must match the keys initView reads.
     */
    public static void EnterThis(Context ctx, String strGroupID, String strTitle) {
        Intent intent = new Intent(ctx, OrderMsgListActivity.class);
        intent.putExtra("GroupID", strGroupID);
        intent.putExtra("Title", strTitle);
        ctx.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_order_msg_list;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            strGroupID = intent.getExtras().getString("GroupID");
            strTitle = intent.getExtras().getString("Title");
        }

        initToolBar(toolbar, true, strTitle);

        orderMessageAdapter = new OrderMessageAdapter(list);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(orderMessageAdapter);

        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Raised before the request so onError can undo it if the request fails.
                page++;
                getTruckList(page, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                // Pull-to-refresh and load-more pass false, so no progress dialog opens. The
                // refresh layout shows its own header or footer.
                getTruckList(1, false);
            }
        });

        orderMessageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(OrderMsgListActivity.this, MessageInfoActivity.class);
                // The detail screen gets the message id as a string and type 2.
                intent.putExtra("id", orderMessageAdapter.getData().get(position).getId() + "");
                intent.putExtra("Type", 2);
                startActivityForResult(intent, 1);
            }
        });

        showProcessDialog();
        getTruckList(1);

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarColor(R.color.white)
                .titleBar(R.id.toolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    /**
     * The one-argument form shows the progress dialog; only the first load in initView uses it.
     */
    private void getTruckList(int page) {
        getTruckList(page, true);
    }

    private void getTruckList(int page, boolean isshow) {
        UserInfoBean.DataBean dataBeanUser = App.getInstance().getUserInfo();
        // Queries message type 2 for the current user's id and this screen's group id.
        RequestUtils.getMessageList(OrderMsgListActivity.this, page, size, dataBeanUser.getId() + "", 2, strGroupID, new Observer<MessageBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                if (isshow) {
                    showProcessDialog();
                }
            }

            @Override
            public void onNext(MessageBean messageBean) {
                // A page-1 result replaces the list and any later page appends. For example, page
                // 2 with 10 items grows the list from 10 to 20.
                if (page == 1) {
                    list.clear();
                }
                list.addAll(messageBean.getData().getData());
                orderMessageAdapter.notifyDataSetChanged();
                dismissProcessDialog();
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefresh();

                // Load-more turns off once the last page has arrived. For example, current_page 3
                // with last_page 3 disables it, and current_page 2 with last_page 3 keeps it on.
                if (messageBean.getData().getCurrent_page() >= messageBean.getData().getLast_page()) {
                    refreshLayout.setEnableLoadmore(false);
                } else {
                    refreshLayout.setEnableLoadmore(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissProcessDialog();
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefresh();
                // Rolls back only a failed page above 1, and only while the field still holds that
                // page. If a refresh has reset the field in the meantime, it is left alone. For
                // example, if load-more for page 3 fails, the field returns to 2 and the next
                // load-more asks for page 3 again.
                if (page > 1 && OrderMsgListActivity.this.page == page) {
                    OrderMsgListActivity.this.page--;
                }
            }

            @Override
            public void onComplete() {
                dismissProcessDialog();
            }
        });
    }

    @Override
    public void onEventBus(MessageEvent message) {
        super.onEventBus(message);
        // autoRefresh runs the onRefresh callback above, which reloads from page 1.
        if (TextUtils.equals(message.name, "EB_RefreshMsg")) {
            refreshLayout.autoRefresh();
        }
    }

}
