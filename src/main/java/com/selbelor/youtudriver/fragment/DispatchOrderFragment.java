/*
 * Lists dispatched orders for one tab, chosen by the "type" argument, with pull-to-refresh and
 * page-by-page loading. Each fetch sends the stored user's ids, type + 1 and the page counter p.
 * Page 1 results replace the list, later pages are appended, and load-more stops once the current
 * page reaches the last page. Accepting an order goes through a confirmation dialog and checks on
 * the stored user; the car screen may be opened first to pick a car. Refusing, accepting or
 * returning from the detail screen with RESULT_OK resets p to 1 and reloads.
 */
package com.selbelor.youtudriver.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.Bean.DispatchBean;
import com.selbelor.youtudriver.Bean.UserInfoBean;
import com.selbelor.youtudriver.Bean.getPDOrderResultBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.activity.CarMessageActivity;
import com.selbelor.youtudriver.activity.LoginActivity;
import com.selbelor.youtudriver.activity.RefusePdActivity;
import com.selbelor.youtudriver.activity.RequestListDetialActivity;
import com.selbelor.youtudriver.adapter.DispatchAdapter;
import com.selbelor.youtudriver.base.BaseBarActivity;
import com.selbelor.youtudriver.share.MessageEvent;
import com.selbelor.youtudriver.utils.LUtils;
import com.selbelor.youtudriver.utils.LgU;
import com.selbelor.youtudriver.utils.net.RequestUtils;
import com.selbelor.youtudriver.weight.AloadingView;
import com.selbelor.youtudriver.weight.JieDanDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 派单订单fragment
 */

public class DispatchOrderFragment extends Fragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;
    @BindView(R.id.aloadingView)
    AloadingView aloadingView;
    private DispatchAdapter mAdapter;
    /**
     * Page counter sent with each list request. It starts at 1, is reset to 1 on refresh and after
     * order actions, and is incremented on load-more. It is stepped back when a later page returns
     * a non-success code.
     */
    private int p = 1;
    private BaseBarActivity activity;
    /**
     * Tab index from the "type" argument. Requests and item statuses use type + 1, and only tab 0
     * passes the item's own id as pd_id to the detail screen.
     */
    private int type;
    /**
     * Id of the order whose accept or refuse button was tapped last; pdAdd reads it, including
     * after returning from the car screen.
     */
    private String currentId;
    /**
     * Holds the Disposable of each list request so onDestroyView can drop callbacks that are still
     * pending before the bound views are released.
     */
    private final CompositeDisposable listDisposables = new CompositeDisposable();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dispatch_order, container, false);
        // Binding has to happen before initViews, which reads the bound views.
        unbinder = ButterKnife.bind(this, view);
        initViews();
        getData();
        return view;
    }


    protected void initViews() {
        type = getArguments().getInt("type");
        activity = (BaseBarActivity) getActivity();

        List<DispatchBean.DataBeanX.DataBean> list = new ArrayList<>();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Restarting at page 1 makes the response come back with current_page 1, so it
                // replaces the list instead of being appended.
                p = 1;
                getData();
            }
        });

        mAdapter = new DispatchAdapter(list);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // p is advanced before fetching; if the server answers with a non-success code,
                // onNext steps it back so the next attempt asks for the same page.
                p++;
                getData();
            }
        });
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Stored before the switch so both the confirm-dialog path and the refuse screen
                // use this row's id.
                currentId = mAdapter.getData().get(position).getId() + "";
                switch (view.getId()) {
                    case R.id.btn_receive_order:
                        showConfirmDialog();
                        break;
                    case R.id.btn_refuse:
                        Intent intent = new Intent(getContext(), RefusePdActivity.class);
                        intent.putExtra("id", currentId);
                        // Request code 6 marks the refuse screen; onActivityResult reloads from
                        // page 1 when it returns RESULT_OK.
                        startActivityForResult(intent, 6);
                        break;
                }
            }
        });


        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent i = new Intent(getActivity(), RequestListDetialActivity.class);
                i.putExtra("type", 1);
                // The detail screen gets the item's did as "id". pd_id is the item's id on tab 0
                // and "-1" on any other tab.
                i.putExtra("id", mAdapter.getData().get(position).getDid() + "");
                if (type == 0) {
                    i.putExtra("pd_id", mAdapter.getData().get(position).getId() + "");
                } else {
                    i.putExtra("pd_id", "-1");
                }
                startActivityForResult(i, 1);

            }
        });

        // The dialog is shown before the first load; onNext and onError both dismiss it.
        activity.showProcessDialog();
        aloadingView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.showProcessDialog();
                getData();
            }
        });

        if (type == 0) {
            activity.showProcessDialog();
        }
        getData();

    }

    private void showConfirmDialog() {
        JieDanDialog jieDanDialog = new JieDanDialog(getActivity());
        jieDanDialog.setListener(new JieDanDialog.ConfirmListener() {
            @Override
            public void onGo() {
                // With no stored user info, the user is sent to login instead of accepting the
                // order.
                UserInfoBean.DataBean dataBean = App.getInstance().getUserInfo();
                if (dataBean == null) {
                    Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(loginIntent);
                } else {
                    // The checks run in order: an offline user is told to go online, a user whose
                    // status is not 2 is told to get certified, and only then is the car checked.
                    if (dataBean.getOffline() == 1) {
                        //下线状态
                        LUtils.showToask(getActivity(), "上线后才能接单！");
                    } else {
                        if (dataBean.getApp_user_status() == 2) {
                            // A non-zero truck id with checktype 3 accepts at once with an empty
                            // car id. Otherwise the car screen opens with request code 66, and the
                            // car_id it returns is used for the acceptance.
                            if (dataBean.getTruckid() != 0 && dataBean.getChecktype() == 3) {
                                //已有审核通过的车辆，直接接单
                                pdAdd("");
                            } else {
                                Intent i = new Intent(getActivity(), CarMessageActivity.class);
                                i.putExtra("type", 1);
                                startActivityForResult(i, 66);
                            }

                        } else {
                            LUtils.showToask(getActivity(), "认证后才能接单！");
                        }
                    }
                }
            }
        });
        jieDanDialog.show();
    }

    private void getData() {
        UserInfoBean.DataBean dataBean = App.getInstance().getUserInfo();
        // Sends the stored user's bupid and id, the page p, and type + 1 as the status, so tab 0
        // requests "1".
        RequestUtils.getDispatchList(getActivity(), dataBean.getBupid() + "", (type + 1) + "", dataBean.getId() + "", p + "", "", new Observer<DispatchBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Each subscription is collected here, so clearing the container in onDestroyView
                // cancels a list request that is still running.
                listDisposables.add(d);
            }

            @Override
            public void onNext(DispatchBean o) {
                activity.dismissProcessDialog();
                aloadingView.showContent();
                refreshLayout.finishRefresh();
                if (o.getCode() == 1) {
                    if (o.getData() != null && o.getData().getData() != null && o.getData().getData().size() > 0) {
                        for (int i = 0; i < o.getData().getData().size(); i++) {
                            // Every item is stamped with this tab's status value, type + 1, before
                            // it reaches the adapter.
                            o.getData().getData().get(i).setStatus(type + 1);
                        }

                        // The server's current_page decides whether to replace or append, not p.
                        // For example, current_page 1 replaces the list and current_page 2 appends
                        // to it.
                        if (o.getData().getCurrent_page() == 1) {
                            mAdapter.setNewData(o.getData().getData());
                        } else {
                            mAdapter.addData(o.getData().getData());
                        }

                        // Example: current_page 2 with last_page 3 keeps load-more on, while 3 of
                        // 3 turns it off and marks the end.
                        if (o.getData().getCurrent_page() < o.getData().getLast_page()) {
                            mAdapter.setEnableLoadMore(true);
                        } else {
                            mAdapter.setEnableLoadMore(false);
                            mAdapter.loadMoreEnd();
                        }
                        mAdapter.loadMoreComplete();

                    } else {
                        aloadingView.showEmpty("暂无订单", 0);
                    }


                } else {
                    App.toast(o.getMsg());
                    // Only pages after the first are rolled back and marked as failed; a failing
                    // first page shows just the server message.
                    if (p > 1) {
                        p--;
                        mAdapter.loadMoreFail();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                activity.dismissProcessDialog();
                refreshLayout.finishRefresh();
                // Any request error ends refresh and load-more and switches to the error view. Its
                // retry button shows the dialog and fetches again with the current p.
                mAdapter.loadMoreFail();
                aloadingView.showError();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void pdAdd(String car_id) {
        // Accepts the order held in currentId with the given car id, which is empty when the
        // stored user already has an approved truck.
        RequestUtils.add_pd(getActivity(), currentId, car_id, "", new Observer<getPDOrderResultBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(getPDOrderResultBean o) {
                App.toast(o.getMsg());
                // The code is compared as text, so only a code of 1 counts as success and triggers
                // the event and reload.
                if (TextUtils.equals(o.getCode() + "", "1")) {
                    //平台派单成功
                    EventBus.getDefault().postSticky(new MessageEvent("EB_GetOrderSuccess", 1));
                    p = 1;
                    getData();
                }
            }

            @Override
            public void onError(Throwable e) {
                LgU.e(e.toString());
                App.toast("接单失败，请重试");
            }

            @Override
            public void onComplete() {
                LgU.e("over");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //拒绝平台派单
        if (requestCode == 6 && resultCode == -1) {
            p = 1;
            getData();
        } else if (requestCode == 66 && resultCode == -1) {
            // The car screen returns the chosen car in "car_id", which completes the acceptance
            // that is waiting on currentId.
            String car_id = data.getStringExtra("car_id");
            pdAdd(car_id);
        } else if (requestCode == 1 && resultCode == -1) {
            p = 1;
            getData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() disposes pending list requests before the views are unbound, so their callbacks
        // are not delivered to released views.
        listDisposables.clear();
        unbinder.unbind();

    }
}
