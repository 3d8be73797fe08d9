/*
 * Shows help articles fetched from the server in a vertical list with dividers. Tapping an item
 * opens a web screen with that article's title and content. The list starts empty, and getData
 * fills it when the request succeeds, with a progress dialog shown during the call.
 */
package com.selbelor.youtudriver.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selbelor.youtudriver.Bean.HelpBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.adapter.HelpAdapter;
import com.selbelor.youtudriver.base.BaseBarActivity;
import com.selbelor.youtudriver.utils.net.RequestUtils;
import com.selbelor.youtudriver.weight.SimpleDividerItemDecoration;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class HelperCenterActivity extends BaseBarActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.help_recycler)
    RecyclerView helpRecycler;
    private HelpAdapter mHelpAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_help_center;
    }

    @Override
    public void initView() {
        // Binding must come before toolbar and helpRecycler are used below, since they are null
        // until then.
        ButterKnife.bind(this);

        initToolBar(toolbar, true, "帮助中心");
        helpRecycler.setLayoutManager(new LinearLayoutManager(this));
        helpRecycler.addItemDecoration(new SimpleDividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        List<HelpBean.DataBean> helps = new ArrayList<>();
        // The adapter starts with an empty list so it can be attached right away. A successful
        // load later replaces its contents with setNewData.
        mHelpAdapter = new HelpAdapter(helps);
        helpRecycler.setAdapter(mHelpAdapter);

        mHelpAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read from the adapter's current data, so a tap matches what the list
                // shows after setNewData.
                WebActivity.runActivity(HelperCenterActivity.this, mHelpAdapter.getData().get(position).getTitle(), mHelpAdapter.getData().get(position).getContentext());

            }
        });

        // The request starts only after the adapter and listener are in place, so onNext always
        // finds mHelpAdapter set.
        getData();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarColor(R.color.white)
                .titleBar(R.id.toolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    private void getData() {
        // "4" and "1" are passed through unchanged. The list changes only when the code is 1 and
        // data is non-null. Otherwise it keeps its contents, which are empty on first load. A failed
        // request shows a toast.
        RequestUtils.document(this, "4", "1", new Observer<HelpBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(HelpBean helpBean) {
                dismissProcessDialog();
                if (helpBean.getCode() == 1) {
                    if (helpBean.getData() != null) {
                        mHelpAdapter.setNewData(helpBean.getData());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissProcessDialog();
                Toast.makeText(HelperCenterActivity.this, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {
                dismissProcessDialog();
            }
        });
    }


}
