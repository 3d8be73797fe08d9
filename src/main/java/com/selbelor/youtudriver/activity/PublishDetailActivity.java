/*
 * Shows one published item, passed as the serializable "data" extra, and offers payment when its
 * ispay value is 1. initView fills the fields, then picks the status icon, reason row, toolbar
 * title and right action from the item's flag and status, and finally calls getSystemSet so that
 * score_rate is ready for the payment-way dialog. That dialog either returns a way id or a bank
 * for getPayInfo, or returns a password that checkpaypassword verifies before getPayInfo runs with
 * way 4. The SMS path stores the order number in ordId, and when ExamCodeActivity returns OK,
 * getPayStatus uses it to query the order and opens PublishResultActivity on success. The right
 * toolbar text reopens the editor that matches the item's flag.
 */
package com.selbelor.youtudriver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.Bean.BaseBean;
import com.selbelor.youtudriver.Bean.PayInfo;
import com.selbelor.youtudriver.Bean.PayResultBean;
import com.selbelor.youtudriver.Bean.PublishListBean;
import com.selbelor.youtudriver.Bean.SystemBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.base.BaseBarActivity;
import com.selbelor.youtudriver.base.PayWayBean;
import com.selbelor.youtudriver.utils.GlideUtils;
import com.selbelor.youtudriver.utils.net.RequestUtils;
import com.selbelor.youtudriver.weight.ChoosePayWayDialog;

import core.PayImp;
import core.RequestEntity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

public class PublishDetailActivity extends BaseBarActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.pay)
    TextView pay;
    @BindView(R.id.iv_states)
    ImageView ivStates;
    @BindView(R.id.ll_reason)
    LinearLayout llReason;
    @BindView(R.id.reason)
    TextView reason;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.tv_type)
    TextView tvType;

    /**
     * Must be supplied through the "data" extra; initView reads its fields directly and the click
     * and payment handlers reuse it.
     */
    private PublishListBean.DataBeanX.DataBean dataBean;

    /**
     * Set by getSystemSet only when the response code is 1. It stays null until then, and this
     * value is what the payment dialog receives under "SCORE_RATE".
     */
    private String score_rate;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarColor(R.color.white)
                .titleBar(R.id.toolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_publish_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this);
        dataBean = (PublishListBean.DataBeanX.DataBean) getIntent().getSerializableExtra("data");
        name.setText(dataBean.getTitle());
        phone.setText(dataBean.getPhone());
        address.setText(dataBean.getAddress());
        // A type name sent by the server takes priority; otherwise the numeric flag is mapped
        // through getType.
        if (!TextUtils.isEmpty(dataBean.getType_name())) {
            tvType.setText(dataBean.getType_name());
        } else {
            tvType.setText(getType(dataBean.getFlag()));
        }
        content.setText(dataBean.getContent());
        // Only the first image in the list is loaded.
        if (dataBean.getImg() != null && dataBean.getImg().size() > 0) {
            GlideUtils.loadImage(this, dataBean.getImg().get(0), img, null, R.mipmap.huilogo, R.mipmap.huilogo);
        }
        // With ispay 1 the pay button is shown and the status icon is left alone. Otherwise
        // statuses 1, 2 and 3 each pick an icon, any other status keeps the layout's icon, and pay
        // is hidden.
        if (dataBean.getIspay() == 1) {
            pay.setVisibility(View.VISIBLE);
        } else {
            switch (dataBean.getStatus()) {
                case 1:
                    ivStates.setImageResource(R.mipmap.ico_wul_274);
                    break;
                case 2:
                    ivStates.setImageResource(R.mipmap.ico_wul_272);
                    break;
                case 3:
                    ivStates.setImageResource(R.mipmap.ico_wul_273);
                    break;
            }

            pay.setVisibility(View.GONE);
        }

        // The reason row stays visible only for status 3 with a non-empty reason; in every other
        // case it is hidden.
        if (dataBean.getStatus() == 3 && !TextUtils.isEmpty(dataBean.getReason())) {
            reason.setText(dataBean.getReason());
        } else {
            llReason.setVisibility(View.GONE);
        }

        // Status 3 turns the right action into a blue "resubmit"; other statuses keep the layout's
        // text.
        if (dataBean.getStatus() == 3) {
            tvRight.setTextColor(ContextCompat.getColor(this, R.color.blue0d));
            tvRight.setText("重新提交");
        }

        String title = "";
        // Flags 3 and 4 have their own titles. Any other flag also hides the pay button, which
        // overrides the earlier branch. Example: flag 1 with ispay 1 first shows pay, then hides
        // it here.
        switch (dataBean.getFlag()) {
            case 3:
                title = "资源详情";
                break;
            case 4:
                title ="设备租赁详情";
                break;
            default:
                pay.setVisibility(View.GONE);
                title = "合作申请详情";
                break;
        }

        initToolBar(toolbar, true, title);
        // Runs once per screen creation. The payment dialog reads score_rate, so opening it before
        // this reply arrives passes null.
        getSystemSet();
    }

    /**
     * Maps flags 1, 2, 5, 6 and 7, in that order, to the first five entries of the
     * cooperation_flag array. Flags 3, 4 and any others yield an empty string. Example: flag 5
     * returns types[2].
     */
    private String getType(int flag) {
        String[] types = getResources().getStringArray(R.array.cooperation_flag);
        String type = "";
        switch (flag) {
            case 1:
                type = types[0];
                break;
            case 2:
                type = types[1];
                break;
            case 5:
                type = types[2];
                break;
            case 6:
                type = types[3];
                break;
            case 7:
                type = types[4];
                break;
        }
        return type;
    }

    @OnClick({R.id.pay, R.id.tvRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pay:
                showChoosePayWayDialog();
                break;
            case R.id.tvRight:
                // Passes the item's id to the editor that matches its flag: 3 opens the resource
                // screen, 4 opens equipment rental, and anything else opens the cooperation form.
                if (dataBean.getFlag() == 3) {
                    openActivity("id", dataBean.getId() + "", PublishResourcesActivity.class);
                } else if (dataBean.getFlag() == 4) {
                    openActivity("id", dataBean.getId() + "", EquipmentRentalActivity.class);
                } else {
                    openActivity("id", dataBean.getId() + "", CooperationApplicationActivity.class);
                }
                break;
        }
    }

    private void showChoosePayWayDialog() {
        // The item id is captured once, and all three dialog callbacks use it. onGo sends the
        // chosen way with no bank, onSelectBank always sends way 3 with the bank id, and checkPwd
        // goes through the password check first.
        String id = dataBean.getId() + "";
        ChoosePayWayDialog businessCategoryDialog = new ChoosePayWayDialog();
        businessCategoryDialog.setListener(new ChoosePayWayDialog.ConfirmListener() {
            @Override
            public void onGo(PayWayBean payWayBean) {
                getPayInfo(id, payWayBean.getId(), "");
            }

            @Override
            public void checkPwd(String pwd) {
                checkpaypassword(id, pwd);
            }

            @Override
            public void onSelectBank(String bankId) {
                getPayInfo(id, 3, bankId);
            }
        });
        Bundle bundle = new Bundle();
        // The amount comes from the item's orderamt string.
        bundle.putString("money", dataBean.getOrderamt());
        bundle.putString("SCORE_RATE", score_rate);
        businessCategoryDialog.setArguments(bundle);
        businessCategoryDialog.show(getSupportFragmentManager());
    }

    /**
     * 获取系统设置
     */
    private void getSystemSet() {
        RequestUtils.getSystemSet(this, new Observer<SystemBean>() {

            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(SystemBean o) {
                if (o.getCode() == 1) {
                    score_rate = o.getData().getSCORE_RATE();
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


    /**
     * payTpe picks the follow-up: 1 and 2 start the pay SDK, 3 opens the SMS code screen, 4 closes
     * this screen. onComplete closes the progress dialog.
     */
    private void getPayInfo(String id, int payTpe, String bankId) {
        RequestUtils.payadditional_functions(this, id, payTpe + "", bankId, new Observer<PayInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog("正在支付");
            }

            @Override
            public void onNext(PayInfo o) {
                if (o.getCode() == 1) {
                    // ordId is kept so that onActivityResult can query this order after the SMS
                    // screen returns. Ways 1 and 2 hand over to the pay SDK.
                    ordId = o.getData().getOrder_num();
                    switch (payTpe) {
                        case 1:
                            callAlipay(o);
                            break;
                        case 2:
                            callWxpay(o);
                            break;
                        case 3:
                            App.toast(o.getMsg());
                            // The dialog is closed here because the next step is another screen;
                            // its result comes back through request code 0xff00.
                            dismissProcessDialog();
                            //去发送短信
                            Intent intent = new Intent(PublishDetailActivity.this, ExamCodeActivity.class);
                            intent.putExtra("type", 2);
                            intent.putExtra("mobile", o.getData().getBankcard_mobile());
                            intent.putExtra("order_num", o.getData().getOrder_num());
                            startActivityForResult(intent, 0xff00);
                            break;
                        case 4:
                            App.toast(o.getMsg());
                            finish();
                            break;
                    }

                } else {
                    App.toast(o.getMsg());
                    dismissProcessDialog();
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

    /**
     * callAlipay uses index 0 and callWxpay uses index 1.
     */
    private String[] channels_key = new String[]{"ali_web", "wx", "qq_web"};

    /**
     * 微信支付
     */
    private void callWxpay(PayInfo payInfo) {
        // The WeChat pay info is turned into a JSON string with fastjson and sent to PayImp,
        // together with the trade number and the order number.
        String wx = JSON.toJSONString(payInfo.getData().getWxpay_info());
        RequestEntity requestEntity = new RequestEntity.Builder()
                .setChannel(channels_key[1])
                .setPayInfo(wx)
                .setTradeNo(payInfo.getData().getTrade_no())
                .setOutTradeNo(payInfo.getData().getOrder_num())
                .build();
        PayImp.pay(this, requestEntity);
    }

    /**
     * 支付宝支付
     */
    private void callAlipay(PayInfo payInfo) {
        try {
            // The Alipay payload is a JSON object that holds only the token id. If building it
            // throws JSONException, the error is printed and no payment starts.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("alipay_token_id", payInfo.getData().getAlipay_info().getAlipay_token_id());
            RequestEntity requestEntity = new RequestEntity.Builder()
                    .setChannel(channels_key[0])
                    .setPayInfo(jsonObject.toString())
                    .setTradeNo(payInfo.getData().getTrade_no())
                    .setOutTradeNo(payInfo.getData().getOrder_num())
                    .build();
            PayImp.pay(this, requestEntity);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the password is sent for checking; id is used for the follow-up way 4 request once the
     * server returns code 1. On any other code, the server message is shown.
     */
    private void checkpaypassword(String id, String pwd) {
        RequestUtils.checkpaypassword(this, pwd, new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(BaseBean baseBean) {
                if (baseBean.getCode() == 1) {
                    getPayInfo(id, 4, "");
                } else {
                    App.toast(baseBean.getMsg());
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

    /**
     * Order number from the last successful getPayInfo; it is null if none has succeeded yet.
     */
    private String ordId;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0xff00:
                // Only a RESULT_OK return from the SMS screen queries the order, and the pay type
                // is sent as an empty string.
                if (resultCode == RESULT_OK) {
                    getPayStatus(ordId, "");
                }
                break;
        }
    }

    /**
     * 获取支付结果
     */

    private void getPayStatus(String order_id, String payType) {
        RequestUtils.getYsOrderStatus(this, order_id, payType, new Observer<PayResultBean>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(PayResultBean o) {
                dismissProcessDialog();
                if (o.getCode() == 1) {
                    // Only a response with code 1 is interpreted; any other code closes the dialog
                    // silently. TRADE_SUCCESS and WAIT_SELLER_SEND_GOODS both open the result
                    // screen, WAIT_BUYER_PAY is reported as cancelled, and any status not listed
                    // is reported as a failed payment.
                    switch (o.getData().getTrade_status()) {
                        case "WAIT_BUYER_PAY":
                            App.toast("交易取消");
                            break;
                        case "TRADE_SUCCESS":
                        case "WAIT_SELLER_SEND_GOODS":
                            //直接支付成功
                            openActivity(PublishResultActivity.class);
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
