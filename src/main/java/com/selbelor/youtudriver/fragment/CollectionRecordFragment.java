/*
 * Shows the user's collection records as a vertical list with dividers, loaded once from the
 * server when the views are built. initViews sets up the list and adapter, then getData fetches
 * the records and either replaces the adapter's data or shows an empty state. Tapping a row opens
 * the details screen with that record's id as a String extra.
 */
package com.selbelor.youtudriver.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selbelor.youtudriver.Bean.CollectionListBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.activity.CollectionDetailsActivity;
import com.selbelor.youtudriver.adapter.CollectionRecordAdapter;
import com.selbelor.youtudriver.base.BaseFragment;
import com.selbelor.youtudriver.base.ViewHolder;
import com.selbelor.youtudriver.utils.net.RequestUtils;
import com.selbelor.youtudriver.weight.AloadingView;
import com.selbelor.youtudriver.weight.SimpleDividerItemDecoration;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏记录碎片
 */
public class CollectionRecordFragment extends BaseFragment {
    private RecyclerView recyclerView;
    /**
     * Empty list handed to the adapter at construction; server results replace the adapter's data
     * through setNewData instead of being added here.
     */
    private List<CollectionListBean.DataBean.ListBean> beans;
    private CollectionRecordAdapter collectionRecordAdapter;
    private AloadingView mAloadingView;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_recyclerview;
    }

    @Override
    protected void initViews(ViewHolder holder, View view) {
        recyclerView = holder.getRootView().findViewById(R.id.recyclerview);

        beans = new ArrayList<>();
        mAloadingView = holder.getRootView().findViewById(R.id.aloadingView);

        collectionRecordAdapter = new CollectionRecordAdapter(beans);
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(collectionRecordAdapter);
        collectionRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), CollectionDetailsActivity.class);
                // The numeric id is made into a String by concatenating an empty string, so the
                // "id" extra is always a String.
                intent.putExtra("id", collectionRecordAdapter.getData().get(position).getId() + "");
                startActivity(intent);
            }
        });

        // Runs after the adapter is attached, so the response always has an adapter to fill.
        getData();
    }

    @Override
    public void onClick(View v) {
    }


    private void getData() {
        // The progress dialog opens on subscription and is dismissed on every outcome: next, error
        // and complete.
        RequestUtils.getWalletcollection(getActivity(), new Observer<CollectionListBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(CollectionListBean o) {
                dismissProcessDialog();
                // Only code 1 with a non-empty list fills the rows. A failure code, null data or
                // an empty list all show the empty state, and an error leaves the view as it was.
                if (o.getCode() == 1 && o.getData() != null && o.getData().getList() != null
                        && o.getData().getList().size() > 0) {
                    collectionRecordAdapter.setNewData(o.getData().getList());
                } else {
                    mAloadingView.showEmpty("暂无记录", 0);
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
}
