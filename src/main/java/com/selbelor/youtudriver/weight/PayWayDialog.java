/*
 * A bottom dialog for choosing how to pay, with a list of three payment ways and a second panel
 * listing bank cards; only one panel is visible at a time. Picking the third way swaps to the card
 * panel and requests the first page of cards. Tapping a card stores its id in bankId and swaps
 * back. The confirm button finds the selected way by its list index and reports it through
 * ConfirmListener, which must be set with setListener before the button is tapped.
 */
package com.selbelor.youtudriver.weight;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.Bean.BankLsitBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.adapter.BankCardListAdapter;
import com.selbelor.youtudriver.adapter.PayWayAdapter;
import com.selbelor.youtudriver.base.BaseBottomDialog;
import com.selbelor.youtudriver.base.PayWayBean;
import com.selbelor.youtudriver.utils.net.RequestUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class PayWayDialog extends BaseBottomDialog implements View.OnClickListener {
    private List<PayWayBean> list;
    private PayWayAdapter payWayAdapter;
    private Button btn_confirm_pay;
    private RecyclerView recyclerView,cardRecyclerView;
    private View llCard,llPayWay;
    private BankCardListAdapter bankCardAdapter;
    /**
     * Holds the id of the last card tapped, as a string; it stays null until a card is tapped in
     * this dialog.
     */
    private String bankId;

    @Override
    public int getLayoutRes() {
        return R.layout.pay_dialog;
    }

    @Override
    public void bindView(View v) {
        btn_confirm_pay = v.findViewById(R.id.btn_confirm_pay);
        recyclerView = v.findViewById(R.id.pay_way_recyclerview);
        // getArguments() must return a Bundle here. A missing or empty "money" keeps the button's
        // layout text.
        String money = getArguments().getString("money");
        if (!TextUtils.isEmpty(money)){
            btn_confirm_pay.setText("确认支付¥"+money);

        }
        btn_confirm_pay.setOnClickListener(this);
        cardRecyclerView = v.findViewById(R.id.bank_card_list_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        list = new ArrayList<>();
        llCard = v.findViewById(R.id.ll_card);
        llPayWay = v.findViewById(R.id.ll_pay_way);
        // Positions are fixed: 0 is Alipay, 1 is WeChat Pay and 2 is bank card. onClick and
        // onItemClick test these positions directly, so reordering or inserting items changes
        // which branch runs.
        list.add(new PayWayBean(R.mipmap.ico_wul_091,"支付宝支付",1));
        list.add(new PayWayBean(R.mipmap.ico_wul_092,"微信支付",2));
        list.add(new PayWayBean(R.mipmap.ico_wul_093,"银行卡支付",3));
        // The first way starts selected, so exactly one item is selected from the start.
        list.get(0).setSelected(true);

        payWayAdapter = new PayWayAdapter(list);
        payWayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clearing every flag before setting the tapped one keeps exactly one way
                // selected, which onClick depends on.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelected(false);
                }
                list.get(position).setSelected(true);
                payWayAdapter.notifyDataSetChanged();
                // Each tap on the bank-card way requests the card list again.
                if (position==2){
                    llPayWay.setVisibility(View.GONE);
                    llCard.setVisibility(View.VISIBLE);
                    getData();

                }
            }
        });
        Toolbar cardToolbar = v.findViewById(R.id.card_toolbar);
        cardToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back navigation on the card panel returns to the way list without changing
                // bankId.
                llPayWay.setVisibility(View.VISIBLE);
                llCard.setVisibility(View.GONE);
            }
        });
        recyclerView.setAdapter(payWayAdapter);

        // The card adapter starts empty, and getData fills it.
        List<BankLsitBean.DataBeanX.DataBean> list1 = new ArrayList<>();
        bankCardAdapter = new BankCardListAdapter(list1);
        cardRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        cardRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        cardRecyclerView.setAdapter(bankCardAdapter);
        bankCardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                llPayWay.setVisibility(View.VISIBLE);
                llCard.setVisibility(View.GONE);
                // getId() is turned into a string with + "", the form onSelectBank takes.
                bankId = bankCardAdapter.getData().get(position).getId()+"";
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_confirm_pay:
                // Because exactly one way is selected, only one branch below runs per tap.
                for (int i = 0; i < payWayAdapter.getData().size(); i++) {
                    if (payWayAdapter.getData().get(i).isSelected()){
                        if (i==0){
                            // For Alipay the dialog stays open after onGo. When no app can open
                            // the alipays scheme, only a toast is shown.
                            if (checkAliPayInstalled(getContext())){
                                listener.onGo(payWayAdapter.getData().get(i));
                            }else {
                                App.toast("您还未安装支付宝");
                            }
                        }else if (i==2){
                            // bankId is passed as it stands, which is null if no card was tapped.
                            listener.onSelectBank(bankId);
                            dismiss();
                        }else {
                            listener.onGo(payWayAdapter.getData().get(i));
                            dismiss();
                        }
                    }
                }
                break;
        }

    }

    private ConfirmListener listener;
    public void setListener (ConfirmListener listener){
        this.listener = listener;
    }

    /**
     * onGo receives the selected PayWayBean for the first two ways; onSelectBank receives the
     * chosen card id for the third.
     */
    public interface ConfirmListener {

        void onGo(PayWayBean payWayBean);

        void onSelectBank(String id);

    }



    private void getData() {
        Observer observer = new Observer<BankLsitBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BankLsitBean o) {
                try {
                    // A code of 1 counts as success; any other code shows the response's msg as a
                    // toast.
                    if (o.getCode() == 1) {
                        if (o.getData() != null) {
                            // Page 1 replaces the adapter's list and later pages append to it.
                            // getData itself asks only for page "1".
                            if (o.getData().getCurrent_page() == 1){
                                bankCardAdapter.setNewData(o.getData().getData());
                            }else {
                                bankCardAdapter.addData(o.getData().getData());
                            }
                            // Load-more stays enabled while current_page is below last_page. On
                            // the last page it is disabled and marked ended.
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
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }

            // Request errors show a message, and the card list keeps its current content.
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                App.toast("获取银行卡列表失败，请检查网络");
            }

            @Override
            public void onComplete() {

            }
        };
        RequestUtils.getMyBankList(getActivity(), "1", observer);
    }

    public static boolean checkAliPayInstalled(Context context) {

        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Asks the package manager whether any activity can open an alipays: URI with ACTION_VIEW.
        // A null ComponentName means none, so the method returns false.
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

}
