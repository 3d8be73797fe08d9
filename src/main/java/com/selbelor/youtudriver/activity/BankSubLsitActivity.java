/*
 * Shows a searchable, paged list of bank sub-branches for the bank id and city passed in the
 * launching Intent, and returns the tapped entry to the caller as the "data" extra with RESULT_OK.
 * The search box is pre-filled from the "KeyWords" extra. Each request sends the box's current
 * text, the city, the bank id and the page counter to the server. The response handler either
 * replaces or extends the adapter list, turns load-more on or off, and handles the empty state.
 * Pressing Enter or tapping retry goes back through the same request method.
 */
package com.selbelor.youtudriver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.Bean.BankInfo;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.adapter.BankListAdapter;
import com.selbelor.youtudriver.base.BaseBarActivity;
import com.selbelor.youtudriver.utils.LUtils;
import com.selbelor.youtudriver.utils.net.RequestUtils;
import com.selbelor.youtudriver.weight.AloadingView;
import com.selbelor.youtudriver.weight.SimpleDividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BankSubLsitActivity extends BaseBarActivity {

    private String bankCity;
    private String bank_id;
    private int type;
    private BankListAdapter bankListAdapter;
    private List<BankInfo.DataBeanX.DataBean> dataBeans;
    /**
     * One-based page counter shared by every request: load-more raises it before fetching, a new
     * search resets it to 1, and a non-success response steps it back down.
     */
    private int p = 1;
    private String str_subbranch_name = "";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar)
    TextView tvToolbar;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.aloadingView)
    AloadingView aloadingView;
    @BindView(R.id.lay_clear_scc)
    FrameLayout layClearScc;
    @BindView(R.id.et_bbl)
    EditText etBbl;
    @BindView(R.id.lay_search_bbl)
    LinearLayout laySearchBbl;

    /**
     * Gives the status bar a white background with dark icons and keeps the toolbar below the
     * status bar.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarColor(R.color.white)
                .titleBar(R.id.toolbar)
                .statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_car_message;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        initToolBar(toolbar, true, "选择开户支行");
        bankCity = getIntent().getStringExtra("bankCity");
        bank_id = getIntent().getStringExtra("bank_id");
        // This keyword reaches the server only through the search box, which is filled with it at
        // the end of initView.
        str_subbranch_name=getIntent().getStringExtra("KeyWords");

        laySearchBbl.setVisibility(View.VISIBLE);

        dataBeans = new ArrayList<>();
        bankListAdapter = new BankListAdapter(dataBeans);
        recyclerview.setLayoutManager(new LinearLayoutManager(BankSubLsitActivity.this));
        recyclerview.addItemDecoration(new SimpleDividerItemDecoration(BankSubLsitActivity.this, LinearLayoutManager.VERTICAL));
        recyclerview.setAdapter(bankListAdapter);

        bankListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent =new Intent();
                // The adapter item must implement Serializable, or this cast throws
                // ClassCastException before any result is set.
                intent.putExtra("data", (Serializable) bankListAdapter.getData().get(position));
                setResult(RESULT_OK,intent);
                finish();
            }
        });


        // Pull-to-refresh stays off, and load-more starts off; the first response enables
        // load-more only when the server reports further pages.
        refreshLayout.setEnableRefresh(false);
        bankListAdapter.setEnableLoadMore(false);
        refreshLayout.setEnableLoadmore(false);
        aloadingView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry repeats the request for the current page without resetting the counter.
                getBankSubList(bankCity, bank_id);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                p++;
                getBankSubList(bankCity, bank_id);
            }
        });

        etBbl.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of Enter triggers a search, so one press sends one
                // request. Returning false lets the key event continue to the EditText.
                if(keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN){
                    str_subbranch_name=etBbl.getText().toString().trim();
                    if(TextUtils.isEmpty(str_subbranch_name)){
                        LUtils.showToask(mContext,"请输入关键字进行搜索！");
                    }else {
                        hideSoftKeyBoard();
                        // a new search starts again from the first page
                        p = 1;
                        getBankSubList(bankCity, bank_id);
                    }
                }
                return false;
            }
        });

        etBbl.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows only while the trimmed text is non-empty, so a box
                // holding only spaces hides it.
                if (s.toString().trim().length() > 0) {
                    layClearScc.setVisibility(View.VISIBLE);
                } else {
                    layClearScc.setVisibility(View.GONE);
                }
            }
        });

        // Setting the text fires afterTextChanged, so the clear button's visibility already
        // matches the pre-filled keyword before the first load.
        etBbl.setText(str_subbranch_name);

        showProcessDialog();
        getBankSubList(bankCity, bank_id);
    }

    /**
     * The caller passes the city as name and the bank id as code. The keyword is read fresh from
     * the search box on every call rather than from str_subbranch_name. The page goes out as a
     * decimal string.
     */
    private void getBankSubList(String name,String code) {
        RequestUtils.getBankSubList(BankSubLsitActivity.this, code, name, etBbl.getText().toString().trim(), p + "", new Observer<BankInfo>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BankInfo bankInfo) {
                dismissProcessDialog();
                aloadingView.showContent();
                // Code 1 means success. Page 1 replaces the list, as after a new search, and later
                // pages are appended to it.
                if (bankInfo.getCode() == 1) {
                    if (p == 1) {
                        bankListAdapter.setNewData(bankInfo.getData().getData());
                    } else {
                        bankListAdapter.addData(bankInfo.getData().getData());
                    }
                    // For example, current_page 2 with last_page 5 keeps load-more on. When
                    // current_page reaches 5 it is switched off, so the counter never goes past
                    // the last page.
                    if (bankInfo.getData().getCurrent_page() < bankInfo.getData().getLast_page()) {
                        refreshLayout.setEnableLoadmore(true);
                    } else {
                        refreshLayout.setEnableLoadmore(false);
                    }
                    // finishLoadmore runs on every outcome, including the error path, so the
                    // load-more spinner never stays stuck.
                    refreshLayout.finishLoadmore();
                    // The empty view is checked after merging, so it appears only when the whole
                    // list is empty, not when a later page adds nothing.
                    if (bankListAdapter.getData().size() == 0) {
                        aloadingView.showEmpty("暂无开户支行", 0);
                    }
                } else {
                    // A code other than 1 leaves the list as it was, steps the page back and
                    // shows the server message.
                    if (p > 1) {
                        // The counter never drops below 1, so a failed first page still retries
                        // page 1.
                        p--;
                    }
                    refreshLayout.finishLoadmore();
                    App.toast(bankInfo.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissProcessDialog();
                refreshLayout.finishLoadmore();
                // The error view's retry button calls getBankSubList again with the same page.
                aloadingView.showError();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tvRight)
    public void onViewClicked() {

    }
}
