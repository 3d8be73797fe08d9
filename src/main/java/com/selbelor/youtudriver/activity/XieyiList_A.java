/*
 * Lists documents fetched from the server and opens the tapped one in WebActivity. EnterThis
 * starts the screen from any Context. initView fills the toolbar and an empty adapter, and then
 * calls getData, which passes "1" and "1" to the document request. The list is replaced only on
 * code 1 with non-null data, and the progress dialog is shown on subscribe and closed on every
 * terminal callback. Unlike the rule screens, it uses its own layout and binds two extra
 * TextViews.
 */
package com.selbelor.youtudriver.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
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

public class XieyiList_A extends BaseBarActivity {

    /**
     * Builds an explicit Intent for this class and starts it from the given Context. It adds no
     * extras, because everything shown comes from the request in getData.
     */
    public static void EnterThis(Context ctx) {
        Intent intent = new Intent(ctx, XieyiList_A.class);
        ctx.startActivity(intent);
    }

    @BindView(R.id.tv_toolbar)
    TextView tvToolbar;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.help_recycler)
    RecyclerView helpRecycler;

    /**
     * Starts empty in initView, and onNext replaces its contents by setNewData. The click listener
     * indexes into it by position.
     */
    private HelpAdapter mHelpAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_xieyi_list;
    }

    @Override
    public void initView() {
        // Fills the bound fields so that toolbar and helpRecycler are non-null before the lines
        // below use them.
        ButterKnife.bind(this);
        initToolBar(toolbar, true, "使用协议");
        helpRecycler.setLayoutManager(new LinearLayoutManager(this));
        helpRecycler.addItemDecoration(new SimpleDividerItemDecoration(this, 1));
        List<HelpBean.DataBean> helps = new ArrayList<>();
        mHelpAdapter = new HelpAdapter(helps);
        helpRecycler.setAdapter(mHelpAdapter);
        mHelpAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Uses the base class's mContext as the launching context, together with the title
                // and content of the tapped row.
                WebActivity.runActivity(mContext, mHelpAdapter.getData().get(position).getTitle(), mHelpAdapter.getData().get(position).getContentext());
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
        RequestUtils.document(this, "1", "1", new Observer<HelpBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(HelpBean mHelpBean) {
                dismissProcessDialog();
                // Any code other than 1, or null data, keeps the list empty and shows no message.
                if (mHelpBean.getCode() == 1) {
                    if (mHelpBean.getData() != null)
                        mHelpAdapter.setNewData(mHelpBean.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissProcessDialog();
                Toast.makeText(XieyiList_A.this, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {
                // On success both onNext and onComplete run, so the dialog is dismissed twice.
                dismissProcessDialog();

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base class's setup runs first, and only then are the views bound.
        super.onCreate(savedInstanceState);

        // Binds the same fields again that initView also binds, reassigning them from the same
        // layout.
        ButterKnife.bind(this);
    }
}
