/*
 * Shows the line items of one collection record, fetched for the "id" extra and the signed-in
 * user's id. initView sets up an empty list and its adapter, then calls getData, which the loading
 * view's retry button also runs. The response either replaces the adapter's data or switches the
 * loading view to its empty or error state. The progress dialog is shown on subscribe and hidden
 * on every outcome.
 */
package com.selbelor.youtudriver.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.Bean.CollectionDetailBean;
import com.selbelor.youtudriver.Bean.UserInfoBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.adapter.CollectionDetailsAdapter;
import com.selbelor.youtudriver.base.BaseActivity;
import com.selbelor.youtudriver.utils.net.RequestUtils;
import com.selbelor.youtudriver.weight.AloadingView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class CollectionDetailsActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.aloadingView)
    AloadingView aloadingView;

    private CollectionDetailsAdapter collectionDetailsAdapter;

    private List<CollectionDetailBean.DataBeanX.DataBean> dataBeans;

    @Override
    protected int layoutId() {
        return R.layout.activity_collection_detial;
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void initView() {
        super.initView();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        // This default title is replaced below only when the caller passes a non-empty "title"
        // extra.
        toolbarTitle.setText("收款明细");

        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            toolbarTitle.setText(title);
        }
        // The adapter starts on this empty list. Later results arrive through setNewData, not
        // through this field.
        dataBeans = new ArrayList<>();
        collectionDetailsAdapter = new CollectionDetailsAdapter(dataBeans);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(collectionDetailsAdapter);

        aloadingView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });

        getData();
    }

    private void getData() {
        // The extra is read again on each call, so a retry asks for the same record as the first
        // load.
        String id = getIntent().getStringExtra("id");
        UserInfoBean.DataBean userInfo = App.getInstance().getUserInfo();
        RequestUtils.collectionItem(this, id, userInfo.getId() + "", new Observer<CollectionDetailBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(CollectionDetailBean collectionDetailBean) {
                dismissProcessDialog();
                // The content state is shown first and is then replaced by the empty state when
                // the check below fails.
                aloadingView.showContent();
                // Rows are shown only when the code is 1 and the inner list is non-null and has at
                // least one item. Any other code, a missing level or zero items all end in the
                // empty state.
                if (collectionDetailBean.getCode() == 1 && collectionDetailBean.getData() != null &&
                        collectionDetailBean.getData().getData() != null &&
                        collectionDetailBean.getData().getData().size() > 0) {
                    collectionDetailsAdapter.setNewData(collectionDetailBean.getData().getData());
                } else {
                    aloadingView.showEmpty("暂无数据", 0);
                }
            }

            @Override
            public void onError(Throwable e) {
                // On failure the retry button on this error state runs getData again with the same
                // id.
                aloadingView.showError("连接失败", 0);
                dismissProcessDialog();
            }

            @Override
            public void onComplete() {
                // onNext has already dismissed the dialog when an item arrived; this call covers
                // completion without any item.
                dismissProcessDialog();
            }
        });
    }
}
