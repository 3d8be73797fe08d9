/*
 * Shows the user's bank cards as a paged list, one page per request, and adds pages as the list
 * scrolls. Tapping a card opens a bottom sheet whose action starts ExamCodeActivity with that
 * card's id. The add button starts AddCardActivity. When either screen returns RESULT_OK,
 * pageNumber goes back to 1 and the list is reloaded from the start. pageNumber is shared by the
 * load-more listener, getData and its error handler, which together keep it pointing at the page
 * to request.
 */
package com.selbelor.youtudriver.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.Bean.BankLsitBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.adapter.BankCardManngerAdapter;
import com.selbelor.youtudriver.base.BaseBarActivity;
import com.selbelor.youtudriver.utils.net.RequestUtils;
import com.selbelor.youtudriver.weight.AloadingView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 银行卡管理
 */

public class BankCardManagementActivity extends BaseBarActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.add_bank_car_btn)
    Button addBankCarBtn;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.aloadingView)
    AloadingView aloadingView;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    private BankCardManngerAdapter bankCardManngerAdapter;
    /**
     * Handed to the adapter at construction; after that, items are read back through the adapter's
     * getData() rather than this field.
     */
    private List<BankLsitBean.DataBeanX.DataBean> list;
    /**
     * 1-based page for the next request. The load-more listener raises it before requesting, and
     * onError lowers it again for a failed later page.
     */
    private int pageNumber = 1;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // The toolbar is registered as the title bar so the immersion library offsets it below the
        // white status bar; dark status icons keep them visible on white.
        mImmersionBar.statusBarColor(R.color.white).titleBar(R.id.toolbar).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bank_card_mannger;
    }

    @Override
    public void initView() {
        super.initView();
        // Views must be bound before the toolbar, title and list below are touched.
        ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbarTitle.setText("银行卡管理");
        list = new ArrayList<>();
        bankCardManngerAdapter = new BankCardManngerAdapter(list);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(bankCardManngerAdapter);
        bankCardManngerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, so the id passed is the tapped
                // card's own id.
                showSelectPicDialog(bankCardManngerAdapter.getData().get(position).getId());
            }
        });
        bankCardManngerAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the request so getData sends the next page; onError undoes
                // this if the request fails.
                pageNumber++;
                getData();
            }
        });
        getData();
    }


    private void getData() {

        RequestUtils.getMyBankList(this, pageNumber + "", new Observer<BankLsitBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Only the first page blocks with the progress dialog; later pages show the
                // adapter's load-more footer instead.
                if (pageNumber == 1) {
                    showProcessDialog();
                }

            }

            @Override
            public void onNext(BankLsitBean o) {
                try {
                    dismissProcessDialog();
                    if (o.getCode() == 1) {
                        if (o.getData() != null) {
                            // The server's current_page, not pageNumber, decides between replacing
                            // and appending, so a reload from page 1 replaces the old cards
                            // instead of adding duplicates.
                            if (o.getData().getCurrent_page() == 1) {
                                bankCardManngerAdapter.setNewData(o.getData().getData());
                            } else {
                                bankCardManngerAdapter.addData(o.getData().getData());
                            }
                            // For example, current_page 2 with last_page 3 keeps load-more on for
                            // page 3. Page 3 of 3 calls loadMoreEnd, and no further page is
                            // requested.
                            if (o.getData().getCurrent_page() < o.getData().getLast_page()) {
                                bankCardManngerAdapter.setEnableLoadMore(true);
                                bankCardManngerAdapter.loadMoreComplete();
                            } else {
                                bankCardManngerAdapter.setEnableLoadMore(false);
                                bankCardManngerAdapter.loadMoreEnd();
                            }
                        }
                        // Checks the adapter's merged data, not just this page, so an empty later
                        // page doesn't show the empty state while earlier cards are listed.
                        if (bankCardManngerAdapter.getData().size() == 0) {
                            aloadingView.showEmpty("您还未添加银行卡", 0);
                        } else {
                            aloadingView.showContent();
                        }
                    } else {
                        // Any code other than 1 only shows the server message; the list and
                        // loading view stay as they were.
                        App.toast(o.getMsg());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable e) {
                dismissProcessDialog();
                // Only load-more failures roll back. For example, if page 3 fails, pageNumber
                // returns to 2 and the next scroll asks for page 3 again. A failed first page
                // leaves the list unchanged.
                if (pageNumber > 1) {
                    pageNumber--;
                    bankCardManngerAdapter.loadMoreFail();
                }
            }

            @Override
            public void onComplete() {
                dismissProcessDialog();
            }
        });
    }


    @OnClick(R.id.add_bank_car_btn)
    public void onViewClicked() {
        // Request code 2; onActivityResult ignores request codes, so this screen and the unbind
        // flow both trigger the same reload.
        startActivityForResult(new Intent(BankCardManagementActivity.this, AddCardActivity.class), 2);
    }

    private void showSelectPicDialog(final int id) {
        final Dialog chosePicDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        // 填充对话框的布局
        View inflate = LayoutInflater.from(this).inflate(R.layout.add_card_dialog, null);
        // 初始化控件
        TextView jiebang = (TextView) inflate.findViewById(R.id.jiebang_tv);
        TextView cancel = (TextView) inflate.findViewById(R.id.cancle_tv);
        jiebang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(BankCardManagementActivity.this, ExamCodeActivity.class);
                // The card id is sent as a String extra named "id".
                intent.putExtra("id", id + "");
                startActivityForResult(intent, 1);
                chosePicDialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chosePicDialog.dismiss();
            }
        });
        // A minimum width far beyond any screen makes the sheet stretch to the full width the
        // dialog window allows.
        inflate.setMinimumWidth(10000);
        // 将布局设置给Dialog
        chosePicDialog.setContentView(inflate);
        // 获取当前Activity所在的窗体
        Window dialogWindow = chosePicDialog.getWindow();
        // 设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        // 获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 20;// 设置Dialog距离底部的距离
        // 将属性设置给窗体
        dialogWindow.setAttributes(lp);
        chosePicDialog.show();// 显示对话框
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK, whatever the request code, reloads the list.
        if (resultCode == Activity.RESULT_OK) {
            // With page 1 requested, the response has current_page 1, so getData replaces the
            // adapter data instead of appending.
            pageNumber = 1;
            getData();
        }


    }

}
