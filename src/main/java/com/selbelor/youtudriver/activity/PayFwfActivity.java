/*
 * Pays an order's service fee. The price, flag and order id come from the launching intent, and
 * the price is shown split at its decimal point. The pay button opens a payment-method dialog, and
 * the chosen method goes to the server. On a code 1 reply, method 1 launches Alipay, method 2
 * launches WeChat Pay, method 3 (bank card) opens a verification-code screen, and method 4 just
 * closes the screen. When that verification screen returns OK, the trade status is queried with
 * the order number and pay type kept in the fields.
 */
package com.selbelor.youtudriver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.Bean.PayInfo;
import com.selbelor.youtudriver.Bean.PayResultBean;
import com.selbelor.youtudriver.Bean.UserInfoBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.base.BaseBarActivity;
import com.selbelor.youtudriver.base.PayWayBean;
import com.selbelor.youtudriver.utils.net.RequestUtils;
import com.selbelor.youtudriver.weight.PayWayDialog;

import core.PayImp;
import core.RequestEntity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

public class PayFwfActivity extends BaseBarActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_jiage)
    TextView tvJiage;
    @BindView(R.id.tv_jiage_2)
    TextView tvJiage2;
    @BindView(R.id.tv_service_price)
    TextView tvServicePrice;

    /**
     * Comes from the "price" extra. It is used for display and passed to the dialog as "money".
     */
    private String price;
    /**
     * Both values come from intent extras and go to the server unchanged on every pay call.
     */
    private String flag,orderId;
    /**
     * Set to "1" by callAlipay and "2" by callWxpay, then sent with the status query.
     */
    private String payType;
    /**
     * Order number from the last code 1 pay response, later used by getPayStatus.
     */
    private String ordId;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_pay_fwf;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        initToolBar(toolbar, true, "订单支付");
        Intent i = getIntent();
        price = i.getStringExtra("price");
        flag = i.getStringExtra("flag");
        orderId = i.getStringExtra("order_id");
        // Splits at the first dot: "12.50" shows "12" and ".50". Without a dot, the whole price
        // goes to tvJiage and tvJiage2 keeps its layout text.
        if (price.contains(".")) {
            tvJiage.setText(price.substring(0, price.indexOf(".")));
            tvJiage2.setText(price.substring(price.indexOf(".")));
        } else {
            tvJiage.setText(price);
        }

        tvServicePrice.setText(price + "元");
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarColor(R.color.white)     //顶部色值
                .titleBar(R.id.toolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();                                //初始化
    }

    @OnClick(R.id.tv_pay)
    public void onViewClicked() {
        showChoosePayWayDialog(price);
    }

    private void showChoosePayWayDialog(String content) {
        PayWayDialog dialog = new PayWayDialog();
        // onGo pays with the dialog's method id and no bank. onSelectBank always uses type 3 with
        // the chosen bank id.
        dialog.setListener(new PayWayDialog.ConfirmListener() {
            @Override
            public void onGo(PayWayBean pay_mod) {
                pay(pay_mod.getId(), "");
            }

            @Override
            public void onSelectBank(String obj) {
                pay(3, obj);
            }
        });
        Bundle b = new Bundle();
        b.putString("money", content);
        dialog.setArguments(b);
        dialog.show(getSupportFragmentManager(), "PayWayDialog");
    }


    private void pay(int type, String bank_id) {
        // The user id is read from the user info cached in App.
        UserInfoBean.DataBean userInfo = App.getInstance().getUserInfo();

        RequestUtils.calculationServicePricePay(this, orderId, flag, userInfo.getId() + "", type + "", bank_id,
                new Observer<PayInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showProcessDialog();
                    }

                    @Override
                    public void onNext(PayInfo o) {
                        // Only code 1 is routed by type; any other code just toasts the server
                        // message.
                        if (o.getCode() == 1) {
                            ordId = o.getData().getOrder_num();
                            switch (type) {
                                case 1:
                                    callAlipay(o);
                                    break;
                                case 2:
                                    callWxpay(o);
                                    break;
                                case 3:
                                    App.toast(o.getMsg());
                                    dismissProcessDialog();
                                    // Request code 0x00ff00 is matched in onActivityResult. Type
                                    // 2, the card's mobile number and the order number are passed
                                    // so the verification screen can confirm this payment.
                                    Intent yzdsjf = new Intent(PayFwfActivity.this, ExamCodeActivity.class);
                                    yzdsjf.putExtra("type", 2);
                                    yzdsjf.putExtra("mobile", o.getData().getBankcard_mobile());
                                    yzdsjf.putExtra("order_num", o.getData().getOrder_num());
                                    startActivityForResult(yzdsjf, 0x00ff00);
                                    break;
                                case 4:
                                    App.toast(o.getMsg());
                                    finish();
                                    break;

                            }

                        } else {
                            App.toast(o.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProcessDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissProcessDialog();
                    }
                });
    }


    private void callAlipay(PayInfo payInfo) {
        try {
            // The Alipay token is wrapped in a JSON object and passed through to the SDK. If
            // building it throws, the error is printed and no payment starts.
            JSONObject sysPayObj = new JSONObject();
            sysPayObj.put("alipay_token_id", payInfo.getData().getAlipay_info().getAlipay_token_id());
            payType = "1";
            RequestEntity requestEntity = new RequestEntity.Builder()
                    .setChannel("ali_web")
                    .setPayInfo(sysPayObj.toString())                                 /* 透传参数 */
                    .setTradeNo(payInfo.getData().getTrade_no())                  /* 商户交易号 */
                    .setOutTradeNo(payInfo.getData().getOrder_num())           /* 外部流水号 */
                    .build();
            PayImp.pay(PayFwfActivity.this, requestEntity);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    private void callWxpay(PayInfo payInfo) {
        payType = "2";
        // The WeChat pay info is serialized with fastjson and passed through as the SDK payload.
        String payInfo1 = JSON.toJSONString(payInfo.getData().getWxpay_info());
        RequestEntity requestEntity = new RequestEntity.Builder()
                .setChannel("wx")
                .setPayInfo(payInfo1)                         /* 透传参数 */
                .setTradeNo(payInfo.getData().getTrade_no())                  /* 商户交易号 */
                .setOutTradeNo(payInfo.getData().getOrder_num())           /* 外部流水号 */
                .build();
        PayImp.pay(PayFwfActivity.this, requestEntity);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The status is queried only after the bank-card verification screen reports success.
        if (requestCode == 0x00ff00 && resultCode == RESULT_OK) {
            getPayStatus(ordId, payType);

        }
    }

    private void getPayStatus(String order_id, String payType) {
        // No dialog is shown on subscribe here; the handlers below only dismiss one.
        RequestUtils.getYsOrderStatus(PayFwfActivity.this, order_id, payType, new Observer<PayResultBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(PayResultBean o) {
                dismissProcessDialog();
                if (o.getCode() == 1) {
                    // TRADE_SUCCESS and WAIT_SELLER_SEND_GOODS open the result screen and close
                    // this one. The other known states show a toast, and unknown states show a
                    // payment-failed toast. A reply whose code is not 1 is silently ignored.
                    switch (o.getData().getTrade_status()) {
                        case "WAIT_BUYER_PAY":
                            App.toast("交易取消");
                            break;
                        case "TRADE_SUCCESS":
                        case "WAIT_SELLER_SEND_GOODS":
                            openActivity(PayResultActivity.class);
                            finish();
                            break;
                        case "TRADE_PART_REFUND":
                            App.toast("部分退款成功");
                            break;
                        case "TRADE_ALL_REFUND":
                            App.toast("全部退款成功");
                            break;
                        case "WAIT_BUYER_CONFIRM_GOODS":
                            App.toast("卖家已发货，等待买家确认");
                            break;
                        case "TRADE_ABNORMALITY":
                            App.toast("异常订单,请继续查询到终态或者联系银盛客服");
                            break;
                        default:
                            App.toast("支付失败");
                            break;
                    }

                }

            }

            @Override
            public void onError(Throwable e) {
                dismissProcessDialog();

            }

            @Override
            public void onComplete() {
                dismissProcessDialog();
            }
        });
    }
}
