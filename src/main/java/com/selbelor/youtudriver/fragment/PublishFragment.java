/*
 * Shows a paged list of published items for one tab type, read from the "type" argument, and
 * reloads it after the detail screen returns or after a dispatch request. getData asks for page p
 * of that type, stamps each returned item with the type, then replaces or appends rows in the
 * adapter. The refresh layout and the adapter's load-more listener move p. pdAdd submits currentId
 * with a chosen truck id, and onActivityResult sends each result code either to a reload or to
 * pdAdd. The Disposable of every request goes into one CompositeDisposable, which onDestroyView
 * clears before unbinding the views.
 */
package com.selbelor.youtudriver.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.Bean.PublishListBean;
import com.selbelor.youtudriver.Bean.getPDOrderResultBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.activity.PublishDetailActivity;
import com.selbelor.youtudriver.adapter.PublishAdapter;
import com.selbelor.youtudriver.share.MessageEvent;
import com.selbelor.youtudriver.utils.net.RequestUtils;
import com.selbelor.youtudriver.weight.AloadingView;
import com.selbelor.youtudriver.weight.SimpleDividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PublishFragment extends Fragment {
    /**
     * Holds the ButterKnife binding made in onCreateView; it is released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private PublishAdapter mAdapter;
    private int p = 1;
    /**
     * Tab type from the fragment arguments; it is sent with every list request and copied onto
     * each item.
     */
    private int type;
    private String currentId;
    /**
     * Collects the subscriptions of all requests so they can be disposed together when the view is
     * destroyed.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    @BindView(R.id.aloadingView)
    AloadingView aloadingView;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dispatch_order, container, false);
        // Binding has to happen before initViews, which uses the bound refresh layout, recycler
        // view and loading view.
        unbinder = ButterKnife.bind(this, view);
        initViews();
        getData();
        return view;
    }

    protected void initViews() {
        // Bundle.getInt returns 0 when the key is missing, but the arguments bundle itself must
        // not be null here.
        type = getArguments().getInt("type");
        // Starts empty; rows arrive through setNewData and addData in getData.
        List<PublishListBean.DataBeanX.DataBean> list = new ArrayList<>();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                p = 1;
                getData();
            }
        });
        mAdapter = new PublishAdapter(list);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                p++;
                getData();
            }
        });
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.addItemDecoration(new SimpleDividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), PublishDetailActivity.class);
                // The whole row object is passed as a Serializable extra under "data"; request
                // code 1 makes onActivityResult reload the list.
                intent.putExtra("data", (Serializable) mAdapter.getData().get(position));
                startActivityForResult(intent, 1);
            }
        });
        aloadingView.showLoading();
        getData();
    }

    private void getData() {
        RequestUtils.upublishindex(getActivity(), type + "", p + "", new Observer<PublishListBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(PublishListBean o) {
                aloadingView.showContent();
                refreshLayout.finishRefresh();
                if (o.getCode() == 1) {
                    if (o.getData() != null && o.getData().getData() != null && o.getData().getData().size() > 0) {
                        for (int i = 0; i < o.getData().getData().size(); i++) {
                            // Each item is tagged with the tab type as a string before it is
                            // shown, so the type goes with the row to the detail screen.
                            o.getData().getData().get(i).setType(type + "");
                        }
                        // Replace or append follows the server's current_page, and load-more stays
                        // on only while current_page is below last_page.
                        if (o.getData().getCurrent_page() == 1) {
                            mAdapter.setNewData(o.getData().getData());

                        } else {
                            mAdapter.addData(o.getData().getData());

                        }
                        if (o.getData().getCurrent_page() < o.getData().getLast_page()) {
                            mAdapter.setEnableLoadMore(true);
                        } else {
                            mAdapter.setEnableLoadMore(false);
                            mAdapter.loadMoreEnd();
                        }
                        mAdapter.loadMoreComplete();
                    } else {
                        // An empty result shows the empty view whatever the page number is.
                        aloadingView.showEmpty("暂无内容", R.mipmap.ico_wul_017);
                    }


                } else {
                    App.toast(o.getMsg());
                    // A rejected later page rolls p back, so the next load-more asks for that page
                    // again.
                    if (p > 1) {
                        p--;
                        mAdapter.loadMoreFail();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // An error on any page shows the error view; on later pages p is also rolled back.
                aloadingView.showError();
                refreshLayout.finishRefresh();
                if (p > 1) {
                    p--;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Sends currentId with the chosen truck id and an empty third value. On success it posts a
     * sticky EB_GetOrderSuccess event, which subscribers that register later still receive, and
     * then reloads page 1.
     */
    private void pdAdd(String truckId) {
        RequestUtils.add_pd(getActivity(), currentId, truckId, "", new Observer<getPDOrderResultBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(getPDOrderResultBean o) {
                App.toast(o.getMsg());
                if (o.getCode() == 1) {
                    EventBus.getDefault().postSticky(new MessageEvent("EB_GetOrderSuccess", 1));
                    p = 1;
                    getData();
                }

            }

            @Override
            public void onError(Throwable e) {
                // A failed request also reloads from page 1 after the toast.
                App.toast("请求失败");
                p = 1;
                getData();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results do anything: codes 6 and 1 reload from page 1, and code 66 reads
        // the "car_id" extra and passes it to pdAdd.
        if (requestCode == 6 && resultCode == Activity.RESULT_OK) {
            p = 1;
            getData();
        } else if (requestCode == 66 && resultCode == Activity.RESULT_OK) {
            String car_id = data.getStringExtra("car_id");
            pdAdd(car_id);
        } else if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            //详情页返回
            p = 1;
            getData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear disposes every pending request, so no callback reaches the views after they are
        // unbound on the next line.
        mDisposables.clear();
        unbinder.unbind();
    }
}
