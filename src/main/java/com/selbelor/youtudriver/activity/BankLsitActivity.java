/*
 * Lets the user pick an issuing bank. It loads the whole bank list in one request and shows it
 * with refresh and paging turned off. A tap returns the chosen item as the Serializable extra
 * "data" with RESULT_OK and finishes. After a failed load the loading view shows an error, and its
 * retry repeats the request.
 */
package com.selbelor.youtudriver.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.Bean.BankInfo;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.adapter.BankListAdapter;
import com.selbelor.youtudriver.base.BaseBarActivity;
import com.selbelor.youtudriver.utils.net.RequestUtils;
import com.selbelor.youtudriver.weight.AloadingView;
import com.selbelor.youtudriver.weight.SimpleDividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 开户行选择
 */

public class BankLsitActivity extends BaseBarActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.aloadingView)
    AloadingView aloadingView;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private BankListAdapter bankListAdapter;
    private List<BankInfo.DataBeanX.DataBean> dataBeans;
    private int type;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarColor(R.color.white).titleBar(R.id.toolbar).statusBarDarkFont(true, 0.2f).init();
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_car_message;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        initToolBar(toolbar, true, "选择开户行");
        dataBeans = new ArrayList<>();
        bankListAdapter = new BankListAdapter(dataBeans);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new SimpleDividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        recyclerview.setAdapter(bankListAdapter);
        bankListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // The item is cast to Serializable for the extra, so the bean class must implement
                // it or the cast fails at runtime.
                intent.putExtra("data", (Serializable) bankListAdapter.getData().get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // All pull and load-more gestures are off because the list arrives complete in one
        // response.
        refreshLayout.setEnableRefresh(false);
        bankListAdapter.setEnableLoadMore(false);
        refreshLayout.setEnableLoadmore(false);
        aloadingView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBankList();
            }
        });
        getBankList();
    }

    private void getBankList() {
        RequestUtils.getBankList(this, "", "", new Observer<BankInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(BankInfo bankInfo) {
                dismissProcessDialog();
                // A code other than 1 only shows the message; the loading view isn't switched to
                // content or error.
                if (bankInfo.getCode() == 1) {
                    aloadingView.showContent();
                    bankListAdapter.setNewData(bankInfo.getData().getData());
                } else {
                    App.toast(bankInfo.getMsg());
                }

            }

            @Override
            public void onError(Throwable e) {
                dismissProcessDialog();
                // Shows the error state whose retry listener calls getBankList again.
                aloadingView.showError();
            }

            // Left empty because onNext and onError already dismiss the progress dialog.
            @Override
            public void onComplete() {

            }
        });
    }
}
