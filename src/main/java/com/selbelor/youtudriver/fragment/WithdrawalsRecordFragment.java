/*
 * Shows the user's withdrawal records in one unpaged list fetched on start, with empty and
 * retryable error states handled by a loading widget. The request callbacks decide which state the
 * widget shows. It shows content for a code of 1 with at least one record, the empty view for any
 * other successful reply, and the error view when the request fails. Tapping a row opens the
 * detail screen with that record attached.
 */
package com.selbelor.youtudriver.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.Bean.TiXianBean;
import com.selbelor.youtudriver.Bean.UserInfoBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.activity.CashWithdrawalDetailsActivity;
import com.selbelor.youtudriver.adapter.WithdrawalsRecordAdapter;
import com.selbelor.youtudriver.base.BaseFragment;
import com.selbelor.youtudriver.base.ViewHolder;
import com.selbelor.youtudriver.utils.net.RequestUtils;
import com.selbelor.youtudriver.weight.AloadingView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WithdrawalsRecordFragment extends BaseFragment {

    private WithdrawalsRecordAdapter withdrawalsRecordAdapter;
    private RecyclerView recyclerView;
    /**
     * Handed to the adapter at creation. Later loads replace the adapter's data through setNewData
     * rather than filling this list.
     */
    private List<TiXianBean.DataBeanX.DataBean> list;
    private AloadingView mAloadingView;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_recyclerview;
    }

    @Override
    protected void initViews(ViewHolder holder, View v) {
        recyclerView = (RecyclerView) holder.getRootView().findViewById(R.id.recyclerview);
        list = new ArrayList<>();
        mAloadingView = (AloadingView) holder.getRootView().findViewById(R.id.aloadingView);
        withdrawalsRecordAdapter = new WithdrawalsRecordAdapter(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(withdrawalsRecordAdapter);

        withdrawalsRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), CashWithdrawalDetailsActivity.class);
                // The record is passed whole as a Serializable extra, so the bean class must
                // implement Serializable or the cast throws.
                intent.putExtra("data", (Serializable) withdrawalsRecordAdapter.getData().get(position));
                startActivity(intent);
            }
        });


        // Retry on the error view re-runs the same request.
        mAloadingView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData();
            }
        });
        getData();
    }

    private void getData(){
        UserInfoBean.DataBean userInfo = App.getInstance().getUserInfo();

        // The list is fetched with the user's id only. No page or size is sent, so each call loads
        // one set and replaces what is shown.
        RequestUtils.getorderPickupList(getActivity(), userInfo.getId() + "", new Observer<TiXianBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(TiXianBean o) {
                dismissProcessDialog();
                // Code 1 with a non-null, non-empty record list shows content. A null data object,
                // a null list, an empty list or any other code all fall back to the empty view.
                if (o.getCode() == 1) {
                    if (o.getData() != null && o.getData().getData() != null && o.getData().getData().size() > 0) {
                        withdrawalsRecordAdapter.setNewData(o.getData().getData());
                        mAloadingView.showContent();
                    } else {
                        mAloadingView.showEmpty("暂无记录", 0);
                    }
                } else {
                    mAloadingView.showEmpty("暂无记录", 0);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Shows the error state, whose retry button calls getData again.
                mAloadingView.showError();
                dismissProcessDialog();
            }

            @Override
            public void onComplete() {
                dismissProcessDialog();
            }
        });
    }

    @Override
    public void onClick(View v) {

    }
}
