/*
 * Fetches a list of help documents from the server into a RecyclerView and opens a tapped entry in
 * WebActivity. It works the same way as the withdraw rule screen and uses the same layout, but
 * sets its own toolbar title and passes "7" instead of "6" to the document request. The adapter
 * starts empty, and getData fills it only when the response code is 1 and the data is non-null.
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

public class WithdrawalRulesActivity extends BaseBarActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.help_recycler)
    RecyclerView helpRecycler;

    /**
     * Holds the rows on screen. It starts empty, is refilled by setNewData in onNext, and is read
     * by position in the click listener.
     */
    private HelpAdapter mHelpAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_help_center;
    }

    @Override
    public void initView() {
        // Must run before the toolbar and helpRecycler fields are used, because they are null
        // until bound.
        ButterKnife.bind(this);
        initToolBar(toolbar, true, "常见问题");
        helpRecycler.setLayoutManager(new LinearLayoutManager(this));
        helpRecycler.addItemDecoration(new SimpleDividerItemDecoration(this, 1));
        List<HelpBean.DataBean> helps = new ArrayList<>();
        mHelpAdapter = new HelpAdapter(helps);
        helpRecycler.setAdapter(mHelpAdapter);
        mHelpAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the title and content from the adapter's live data at the tapped position
                // and hands both to WebActivity.
                WebActivity.runActivity(WithdrawalRulesActivity.this,mHelpAdapter.getData().get(position).getTitle(),mHelpAdapter.getData().get(position).getContentext());
            }
        });
        // Called only after the adapter is set, so a fast response still has somewhere to go.
        getData();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarColor(R.color.white).titleBar(R.id.toolbar).statusBarDarkFont(true, 0.2f).init();
    }

    private void getData() {
        // Passes "7" and "1" to the shared document request. Progress and results are handled by
        // the observer below.
        RequestUtils.document(this, "7", "1", new Observer<HelpBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(HelpBean mHelpBean) {
                dismissProcessDialog();
                // A code other than 1, or null data, leaves the list empty without any toast.
                if (mHelpBean.getCode() == 1) {
                    if (mHelpBean.getData() != null)
                        mHelpAdapter.setNewData(mHelpBean.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissProcessDialog();
                Toast.makeText(WithdrawalRulesActivity.this, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {
                // After a successful onNext this is a second dismiss of the same dialog.
                dismissProcessDialog();

            }
        });
    }
}
