/*
 * Shows one invoice's details, loaded by the "id" string extra from the launching intent. getData
 * fills the text views when the server returns code 1, and otherwise shows the server's message as
 * a toast. Tapping the time field opens the order list for the same id.
 */
package com.selbelor.youtudriver.activity;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.Bean.InvoiceInfo;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.base.BaseBarActivity;
import com.selbelor.youtudriver.utils.net.RequestUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class InvoiceDetailActivity extends BaseBarActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_address_detail)
    TextView tvAddressDetail;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_receiver)
    TextView tvReceiver;
    @BindView(R.id.tv_shui_hao)
    TextView tvShuiHao;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_des_time)
    TextView tvDesTime;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_taitou)
    TextView tvTaitou;
    /**
     * Kept from the intent so the click handler can pass it on. It is null if the extra is absent.
     */
    private String id;


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarColor(R.color.white)
                .titleBar(R.id.toolbar)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_open_invoice_detail;
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        initToolBar(toolbar, true, "开票详情");
        // The id must be read before getData is called, because it is the request's only key.
        id=getIntent().getStringExtra("id");
        getData(id);
    }

    private void getData(String id) {
        RequestUtils.getInvoiceInfo(this, id, new Observer<InvoiceInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(InvoiceInfo invoiceInfo) {

                dismissProcessDialog();
                if(invoiceInfo.getCode()==1){
                    InvoiceInfo.DataBean dataBean=invoiceInfo.getData();
                    tvAddressDetail.setText(dataBean.getAddress());
                    tvContent.setText(dataBean.getInvoice_content());
                    // The amount is shown with the 元 suffix appended. The receiver and phone are
                    // joined with a single space on the next line.
                    tvMoney.setText(dataBean.getAmount()+"元");
                    tvReceiver.setText(dataBean.getReceiver()+" "+dataBean.getPhone());
                    tvShuiHao.setText(dataBean.getTax_id());
                    tvState.setText(getState(dataBean.getStatus()));
                    tvTime.setText(dataBean.getCreatetime());
                    // Both time views show the creation time.
                    tvDesTime.setText(dataBean.getCreatetime());
                    // For example, an order count of 3 produces text saying one invoice containing
                    // 3 orders.
                    tvDes.setText("1张发票，含"+dataBean.getOrderCount()+"张订单");
                    tvTaitou.setText(dataBean.getHeading());

                }else{
                    App.toast(invoiceInfo.getMsg());
                }


            }

            @Override
            public void onError(Throwable e) {
                dismissProcessDialog();
            }

            @Override
            public void onComplete() {

            }
        });
    }
    /**
     * Maps status 1, 2 and 3 to the under-review, sent and rejected labels. Any other value leaves
     * the empty string, so the state view shows nothing.
     */
    private String getState(int state){
        String s="";
        switch (state){
            case 1:
                s="审核中";
                break;
            case 2:
                s="已寄出";
                break;
            case 3:
                s="已拒绝";
        }

        return s;
    }

    @OnClick(R.id.tv_time)
    public void onViewClicked() {
        // Passes the same invoice id on under the "id" key.
        openActivity("id",id,InvoiceOrderListActivity.class);
    }
}
