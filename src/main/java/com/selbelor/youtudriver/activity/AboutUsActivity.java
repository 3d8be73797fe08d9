/*
 * Shows a list of entries fetched from the server under a toolbar titled "关于我们"; tapping an entry
 * opens WebActivity with that entry's title and content. initView binds the views, gives the
 * recycler an empty adapter and only then calls getData, whose callback fills that adapter. The
 * request shows a progress dialog when it subscribes and closes it on success, on error and on
 * completion.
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

public class AboutUsActivity extends BaseBarActivity {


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
        ButterKnife.bind(this);
        initToolBar(toolbar, true, "关于我们");
        helpRecycler.setLayoutManager(new LinearLayoutManager(this));
        helpRecycler.addItemDecoration(new SimpleDividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        // The adapter starts with an empty list so the recycler has an adapter before the response
        // arrives; setNewData later replaces this list.
        List<HelpBean.DataBean> helps = new ArrayList<>();
        mHelpAdapter = new HelpAdapter(helps);
        helpRecycler.setAdapter(mHelpAdapter);
        mHelpAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Both values are read from the adapter's current data, so position indexes the
                // list most recently passed to setNewData.
                WebActivity.runActivity(AboutUsActivity.this, mHelpAdapter.getData().get(position).getTitle(), mHelpAdapter.getData().get(position).getContentext());
            }
        });
        // Must run after mHelpAdapter is assigned, because onNext writes into it.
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
        RequestUtils.document(this, "5", "1", new Observer<HelpBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(HelpBean listBean) {
                // Dismissal is repeated in onNext, onError and onComplete so the dialog closes
                // whichever way the request ends.
                dismissProcessDialog();
                // A response with any code other than 1, or with null data, leaves the list
                // unchanged and shows no message.
                if (listBean.getCode() == 1) {
                    if (listBean.getData() != null) {
                        mHelpAdapter.setNewData(listBean.getData());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissProcessDialog();
                // On failure the list keeps its previous contents, which is empty on first load.
                Toast.makeText(AboutUsActivity.this, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {
                // 加载完毕就去掉加载条
                dismissProcessDialog();
            }
        });
    }
}
