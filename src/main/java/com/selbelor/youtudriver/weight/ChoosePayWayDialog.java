/*
 * Dialog that lets the user pick one of four payment methods for an amount passed in its
 * arguments, and reports the choice through ConfirmListener. bindView wires three panels inside
 * one layout: the method list, a paged bank card list and a six-digit password pad. It switches
 * between them by toggling their visibility rather than opening new screens. The selection state
 * lives in the PayWayBean list, the chosen card id in bankId, and the card paging position in
 * page, which getData reads and rolls back on failure. The host must supply the arguments and call
 * setListener before the user can confirm, because listener is used without a null check.
 */
package com.selbelor.youtudriver.weight;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.Bean.BankLsitBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.activity.ChangePayPasswordActivity;
import com.selbelor.youtudriver.adapter.BankCardListAdapter;
import com.selbelor.youtudriver.adapter.PayWayAdapter;
import com.selbelor.youtudriver.base.BaseBottomDialog;
import com.selbelor.youtudriver.base.PayWayBean;
import com.selbelor.youtudriver.utils.net.RequestUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ChoosePayWayDialog extends BaseBottomDialog implements View.OnClickListener {

    private LinearLayout llPayWay;
    private RelativeLayout llPwd;
    private Button btn_confirm_pay;
    private ImageView btn_close_popupwindow;
    private RecyclerView recyclerView;
    private RecyclerView cardRecyclerView;
    private TextView payText;
    private LinearLayout llCard;
    /**
     * Payment methods shown in recyclerView; the index of the selected entry decides the branch
     * taken in onClick and in the item click handler, so reordering entries changes behaviour.
     */
    private List<PayWayBean> list;
    private PayWayAdapter payWayAdapter;
    private BankCardListAdapter bankCardAdapter;
    /**
     * Id of the card picked in the card panel, as a string; stays null until a card is tapped, and
     * is what onSelectBank receives.
     */
    private String bankId;
    /**
     * 1-based page of the bank card list to request next; reset to 1 when the card panel opens and
     * decremented again when a load-more request fails.
     */
    private int page = 1;
    /**
     * Holds the amount string from the "money" argument, not a heading.
     */
    private String title;
    private Keyboard keyboardPay;
    private PayEditText etPayPwd;

    /**
     * Labels for the password pad, read by index: 0 to 8 are the digits 1 to 9, 9 is the decimal
     * point, 10 is zero and 11 is the finish key, which onKeyClick relies on.
     */
    private static final String[] KEY = {
            "1", "2", "3",
            "4", "5", "6",
            "7", "8", "9",
            ".", "0", "完成"};

    @Override
    public int getLayoutRes() {
        return R.layout.pay_pupwindows_layout;
    }

    @Override
    public void bindView(View v) {
        llCard = v.findViewById(R.id.ll_card);
        llPayWay = v.findViewById(R.id.ll_pay_way);
        llPwd = v.findViewById(R.id.ll_pwd);
        btn_confirm_pay = v.findViewById(R.id.btn_confirm_pay);
        btn_close_popupwindow = v.findViewById(R.id.exit_pay_img);
        cardRecyclerView = v.findViewById(R.id.bank_card_list_recyclerview);
        recyclerView = v.findViewById(R.id.pay_way_recyclerview);
        payText = v.findViewById(R.id.pay_money);
        TextView tvJifen= v.findViewById(R.id.tv_jifen);
        v.findViewById(R.id.tv_pay_forgetPwd).setOnClickListener(this);

        // 获取传递参数
        Bundle bundle = getArguments();
        title = bundle.getString("money");
        String score_rate=bundle.getString("SCORE_RATE");
        // Both values are parsed as doubles, so SCORE_RATE must be a numeric string whenever money
        // is non-empty. Example: money "100" and SCORE_RATE "0.5" show ¥100 and a score of 50.0.
        if (!TextUtils.isEmpty(title)) {
            payText.setText("¥" + title);
            double rate= Double.parseDouble(title)*Double.parseDouble(score_rate);
            tvJifen.setText("积分：" + rate);
        }

        btn_confirm_pay.setOnClickListener(this);
        btn_close_popupwindow.setOnClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(getContext(), 1));

        list = new ArrayList<>();
        list.add(new PayWayBean(R.mipmap.ico_wul_091, "支付宝支付", 1));
        list.add(new PayWayBean(R.mipmap.ico_wul_092, "微信支付", 2));
        list.add(new PayWayBean(R.mipmap.ico_wul_093, "银行卡支付", 3));
        list.add(new PayWayBean(R.mipmap.ico_wul_094, "积分支付", 4));
        // The first method starts selected, so confirming without touching the list takes the
        // index 0 path.
        list.get(0).setSelected(true);

        payWayAdapter = new PayWayAdapter(list);
        payWayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelected(false);
                }

                list.get(position).setSelected(true);
                payWayAdapter.notifyDataSetChanged();
                // Index 3 swaps to the password panel, and index 2 swaps to the card panel and
                // reloads cards from page 1; other indices only change the selection.
                if (position == 3) {
                    llPwd.setVisibility(View.VISIBLE);
                    llPayWay.setVisibility(View.GONE);
                } else if (position == 2) {
                    llPayWay.setVisibility(View.GONE);
                    llCard.setVisibility(View.VISIBLE);
                    page = 1;
                    getData();
                }
            }
        });
        recyclerView.setAdapter(payWayAdapter);

        Toolbar cardToolbar = v.findViewById(R.id.card_toolbar);
        // Back arrow of the card panel returns to the method list without changing bankId.
        cardToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llPayWay.setVisibility(View.VISIBLE);
                llCard.setVisibility(View.GONE);
            }
        });

        Toolbar toolbar = v.findViewById(R.id.toolbar);
        // Back arrow of the password panel returns to the method list; digits already entered stay
        // in etPayPwd.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llPayWay.setVisibility(View.VISIBLE);
                llPwd.setVisibility(View.GONE);
            }
        });
        TextView toolbarTitle= v.findViewById(R.id.toolbar_title);
        toolbarTitle.setText("请输入支付密码");

        keyboardPay= v.findViewById(R.id.Keyboard_pay);
        etPayPwd=v.findViewById(R.id.et_pay_pwd);

        keyboardPay.setKeyboardKeys(KEY);
        // 监听数字键盘的输入
        keyboardPay.setOnClickKeyboardListener(new Keyboard.OnClickKeyboardListener() {
            @Override
            public void onKeyClick(int position, String value) {
                // Adds digits only: positions 0 to 8 and 10, skipping 9 so the decimal point is
                // never typed. Position 12 lies outside KEY and is handled as delete.
                if (position < 11 && position != 9) {
                    etPayPwd.add(value);
                } else if (position == 12) {   // 回退删除
                    etPayPwd.remove();
                } else if (position == 11 || position == Keyboard.POSITION_DONE) {  //完成
                    if(etPayPwd.getText().length()==6){
                        listener.checkPwd(etPayPwd.getText());
                        dismiss();
                    }else{
                        App.toast("请输入6位支付密码");
                    }
                }
            }
        });

        // This local list shadows the field list; the card adapter starts empty and getData fills
        // it, while the field still holds the payment methods.
        List<BankLsitBean.DataBeanX.DataBean> list = new ArrayList<>();
        bankCardAdapter = new BankCardListAdapter(list);
        cardRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        cardRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(getActivity(), 1));
        cardRecyclerView.setAdapter(bankCardAdapter);
        // Load-more advances page before fetching; getData undoes the increment if that request
        // fails.
        bankCardAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                getData();
            }
        }, cardRecyclerView);

        bankCardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                llPayWay.setVisibility(View.VISIBLE);
                llCard.setVisibility(View.GONE);
                bankId = bankCardAdapter.getData().get(position).getId() + "";

            }
        });

    }

    public static boolean checkAliPayInstalled(Context context) {

        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm_pay:
                // Only one entry is selected, so one branch runs. Index 0 first checks for the
                // handler app and shows a toast if it is missing, yet closes the dialog either
                // way. Index 2 sends bankId, which is null if no card was chosen. Any other index
                // goes to onGo.
                for (int i = 0; i < payWayAdapter.getData().size(); i++) {
                    if (payWayAdapter.getData().get(i).isSelected()) {
                        if (i == 0) {
                            if (!checkAliPayInstalled(getContext())) {
                                App.toast("您还未安装支付宝");
                            } else {
                                listener.onGo(payWayAdapter.getData().get(i));
                            }
                            dismiss();
                        } else if (i == 2) {
                            listener.onSelectBank(bankId);
                            dismiss();
                        } else {
                            listener.onGo(payWayAdapter.getData().get(i));
                            dismiss();
                        }
                    }
                }

                break;
            case R.id.exit_pay_img:
                dismiss();
                break;
            // Opens the password change screen without closing this dialog.
            case R.id.tv_pay_forgetPwd:
                startActivity(new Intent(getContext(), ChangePayPasswordActivity.class));
                break;
        }

    }

    /**
     * Set through setListener; onClick and the password pad call it without a null check.
     */
    private ConfirmListener listener;


    public interface ConfirmListener {
        void onGo(PayWayBean bean);
        void onSelectBank(String id);
        void checkPwd(String pwd);
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * Requests the current page. Page 1 replaces the card data and later pages append. Load-more stays
     * enabled while current_page < last_page. A code other than 1 shows the server message.
     */
    private void getData() {
        RequestUtils.getMyBankList(getActivity(), String.valueOf(page), new Observer<BankLsitBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BankLsitBean o) {
                try {
                    // A code other than 1 on a load-more page rolls page back, so the next scroll
                    // re-requests the same page; a failure on page 1 only shows the message.
                    if (o.getCode() == 1) {
                        if (o.getData() != null) {
                            if (o.getData().getCurrent_page() == 1) {
                                bankCardAdapter.setNewData(o.getData().getData());
                            } else {
                                bankCardAdapter.addData(o.getData().getData());
                            }
                            if (o.getData().getCurrent_page() < o.getData().getLast_page()) {
                                bankCardAdapter.setEnableLoadMore(true);
                                bankCardAdapter.loadMoreComplete();
                            } else {
                                bankCardAdapter.setEnableLoadMore(false);
                                bankCardAdapter.loadMoreEnd();
                            }
                        }
                    } else {
                        App.toast(o.getMsg());
                        if (page > 1) {
                            page--;
                            bankCardAdapter.loadMoreFail();
                        }
                    }

                } catch (Exception e) {
                    // Exceptions raised while reading the response are printed and leave the card
                    // list as it was.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport errors roll back page the same way before the toast, so a retry asks
                // for the page that failed.
                if (page > 1) {
                    page--;
                    bankCardAdapter.loadMoreFail();
                }
                App.toast("获取银行卡列表失败");
            }

            @Override
            public void onComplete() {

            }
        });

    }

}
