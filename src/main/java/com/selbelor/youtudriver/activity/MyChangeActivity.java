/*
 * Shows the wallet balance and a list of collection records. initView builds the list with a
 * CollectionRecordAdapter and then starts getBalance and getData, two independent requests. Each
 * request shows the progress dialog on subscribe and dismisses it on its result, error or
 * completion. A non-success balance response closes the screen, while an empty record response
 * shows the empty view. Tapping a record opens CollectionDetailsActivity for that record's id.
 */
package com.selbelor.youtudriver.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.Bean.CollectionListBean;
import com.selbelor.youtudriver.Bean.MyWalletBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.adapter.CollectionRecordAdapter;
import com.selbelor.youtudriver.base.BaseBarActivity;
import com.selbelor.youtudriver.utils.net.RequestUtils;
import com.selbelor.youtudriver.weight.AloadingView;
import com.selbelor.youtudriver.weight.SimpleDividerItemDecoration;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MyChangeActivity extends BaseBarActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar)
    TextView tvToolbar;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.money_ll)
    LinearLayout moneyLl;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.aloadingView)
    AloadingView aloadingView;

    /**
     * Initial backing list for the adapter; setNewData later replaces the adapter's list with the
     * server's, so clicks read the adapter's getData rather than beans.
     */
    private List<CollectionListBean.DataBean.ListBean> beans;
    private CollectionRecordAdapter collectionRecordAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_change;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarColor(R.color.blue1d).titleBar(R.id.toolbar).init();
    }

    @Override
    public void initView() {
        super.initView();
        // Views are bound here, inside initView, before any of them is touched below.
        ButterKnife.bind(this);
        initToolBar(toolbar, true, "我的零钱");
        tvToolbar.setTextColor(ContextCompat.getColor(this, R.color.white));
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.blue1d));
        toolbar.setNavigationIcon(R.drawable.ico_back_white);
        beans = new ArrayList<>();
        collectionRecordAdapter = new CollectionRecordAdapter(beans);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(collectionRecordAdapter);
        recyclerview.addItemDecoration(new SimpleDividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(collectionRecordAdapter);

        collectionRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(MyChangeActivity.this, CollectionDetailsActivity.class);
                // The id is read from the adapter's current data at the tapped position and sent
                // as a string, along with a fixed title extra.
                intent.putExtra("id", "" + collectionRecordAdapter.getData().get(position).getId());
                intent.putExtra("title", "零钱明细");
                startActivity(intent);
            }
        });
        // Both requests start back to back, and neither waits for the other.
        getBalance();
        getData();
    }

    private void getData() {
        RequestUtils.getWalletcollection(this, new Observer<CollectionListBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(CollectionListBean collectionListBean) {
                dismissProcessDialog();
                // Records replace the list only on code 1 with a non-empty list; a failed request
                // goes to onError instead, which shows neither records nor the empty view.
                if (collectionListBean.getCode() == 1 && collectionListBean.getData() != null
                        && collectionListBean.getData().getList() != null && collectionListBean.getData().getList().size() > 0) {
                    collectionRecordAdapter.setNewData(collectionListBean.getData().getList());
                } else {
                    aloadingView.showEmpty("暂无记录", 0);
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

    private void getBalance() {
        RequestUtils.getBalance(this, new Observer<MyWalletBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(MyWalletBean myWalletBean) {
                dismissProcessDialog();
                // On code 1 the balance string is shown as returned with 元 appended, so "12.50"
                // becomes "12.50元"; any other code toasts the server message and closes the
                // screen.
                if (myWalletBean.getCode() == 1) {
                    String balance = myWalletBean.getData().getBalance();
                    money.setText(balance + "元");
                } else {
                    App.toast(myWalletBean.getMsg());
                    finish();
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
