/*
 * Lists the user's withdrawal records and opens a detail screen for a tapped record. initView sets
 * up the list and its adapter, hooks the loading view's retry to getData, and loads once; loadData
 * is empty. getData requests the records of the cached user from the server and switches the
 * loading view between its content, empty and error states.
 */
package com.selbelor.youtudriver.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.Bean.TiXianBean;
import com.selbelor.youtudriver.Bean.UserInfoBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.adapter.WithdrawalsRecordAdapter;
import com.selbelor.youtudriver.base.BaseActivity;
import com.selbelor.youtudriver.utils.net.RequestUtils;
import com.selbelor.youtudriver.weight.AloadingView;
import com.selbelor.youtudriver.weight.SimpleDividerItemDecoration;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WithdrawRecordActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.aloadingView)
    AloadingView aloadingView;
    private List<TiXianBean.DataBeanX.DataBean> dataBeans;
    private WithdrawalsRecordAdapter withdrawalsRecordAdapter;
    @Override
    protected int layoutId() {
        return R.layout.activity_withdraw_list;
    }

    @Override
    public void initView() {
        super.initView();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        toolbarTitle.setText("提现记录");

        // The adapter starts on an empty list, and each successful load swaps in the server's list
        // through setNewData.
        dataBeans = new ArrayList<>();
        withdrawalsRecordAdapter = new WithdrawalsRecordAdapter(dataBeans);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new SimpleDividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        recyclerview.setAdapter(withdrawalsRecordAdapter);
        withdrawalsRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(WithdrawRecordActivity.this, CashWithdrawalDetailsActivity.class);
                intent.putExtra("data", (Serializable) withdrawalsRecordAdapter.getData().get(position));
                startActivity(intent);
            }
        });
        aloadingView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData();
            }
        });
        getData();
    }

    private int p = 1;

    @Override
    protected void loadData() {

    }
    private void getData() {
        // The id comes from the user info cached in App and is sent as a string; for example, id
        // 42 becomes "42".
        UserInfoBean.DataBean userInfo = App.getInstance().getUserInfo();
        RequestUtils.getorderPickupList(this, "" + userInfo.getId(), new Observer<TiXianBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(TiXianBean result) {
                dismissProcessDialog();
                // Content is shown only for code 1 with a non-empty list. A null data wrapper, a
                // null list, an empty list or any other code all show the "no withdrawal records"
                // message, and the adapter keeps its previous rows.
                if (result.getCode() == 1 && result.getData() != null && result.getData().getData() != null && result.getData().getData().size() > 0) {
                    withdrawalsRecordAdapter.setNewData(result.getData().getData());
                    aloadingView.showContent();
                } else {
                    aloadingView.showEmpty("暂无提现记录", 0);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A network error closes the dialog and shows the error view; its retry reloads.
                dismissProcessDialog();
                aloadingView.showError();
            }

            @Override
            public void onComplete() {
                // onNext already closes the dialog; closing it again here covers a stream that
                // completes without delivering an item.
                dismissProcessDialog();
            }
        });
    }
}
