/*
 * Shows a list of help documents fetched from the server in a RecyclerView and opens the tapped
 * one in WebActivity. initView binds the views, attaches an adapter over an empty list and then
 * calls getData. getData's observer swaps in the server list only when the response code is 1 and
 * the data is non-null. The progress dialog opened on subscribe is closed by onNext, onError or
 * onComplete, whichever runs.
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

public class WithdrawRuleActivity extends BaseBarActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.help_recycler)
    RecyclerView helpRecycler;

    /**
     * Created in initView over an empty list. getData later replaces its contents, and the click
     * listener reads items back from it by position.
     */
    private HelpAdapter mHelpAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_help_center;
    }

    @Override
    public void initView() {
        // Binding must come before toolbar or helpRecycler are used, because those fields stay
        // null until ButterKnife fills them.
        ButterKnife.bind(this);
        initToolBar(toolbar, true, "提现规则");
        helpRecycler.setLayoutManager(new LinearLayoutManager(this));
        helpRecycler.addItemDecoration(new SimpleDividerItemDecoration(this, 1));
        List<HelpBean.DataBean> helps = new ArrayList<>();
        mHelpAdapter = new HelpAdapter(helps);
        helpRecycler.setAdapter(mHelpAdapter);
        mHelpAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Title and content are read from the adapter's current data at the tapped
                // position, so the page opened matches the row shown after setNewData.
                WebActivity.runActivity(WithdrawRuleActivity.this,mHelpAdapter.getData().get(position).getTitle(),mHelpAdapter.getData().get(position).getContentext());
            }
        });
        // Runs after the adapter is attached, so the response always has a list to fill.
        getData();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarColor(R.color.white).titleBar(R.id.toolbar).statusBarDarkFont(true, 0.2f).init();
    }

    private void getData() {
        // Passes "6" and "1" to the shared document request. The observer below drives the dialog
        // and the list.
        RequestUtils.document(this, "6", "1", new Observer<HelpBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(HelpBean mHelpBean) {
                dismissProcessDialog();
                // If the code is anything but 1, or the data is null, the list stays empty and no
                // message is shown.
                if (mHelpBean.getCode() == 1) {
                    if (mHelpBean.getData() != null)
                        mHelpAdapter.setNewData(mHelpBean.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissProcessDialog();
                Toast.makeText(WithdrawRuleActivity.this, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {
                // On success both onNext and onComplete run, so dismissProcessDialog is called
                // twice.
                dismissProcessDialog();

            }
        });
    }
}
