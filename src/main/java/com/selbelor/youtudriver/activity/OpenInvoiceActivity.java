/*
 * Collects invoice details for an order and submits them. The "flag", "order_id" and "price"
 * extras arrive with the intent, and the price is shown with "元". Two radio buttons choose a
 * company or personal heading; personal hides the tax-number row and its divider, sends
 * heading_type "2" instead of "1" and makes the tax number optional. The region comes from
 * SelectedLocationActivity under request code 3, and its PoiItem supplies the province, city and
 * district codes kept in fields. submit sends every field, the user id and the fixed content "信息费"
 * through RequestUtils.invoiceB and, on code 1, returns RESULT_OK.
 */
package com.selbelor.youtudriver.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.Bean.BaseBean;
import com.selbelor.youtudriver.Bean.UserInfoBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.base.BaseBarActivity;
import com.selbelor.youtudriver.utils.net.RequestUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import pub.devrel.easypermissions.EasyPermissions;

public class OpenInvoiceActivity extends BaseBarActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.rb_qiye)
    RadioButton rbQiye;
    @BindView(R.id.rb_geren)
    RadioButton rbGeren;
    @BindView(R.id.et_taitou)
    EditText etTaitou;
    @BindView(R.id.ll_shuihao)
    LinearLayout llShuihao;
    @BindView(R.id.divider_shuihao)
    View dividerShuihao;
    @BindView(R.id.et_shui_hao)
    EditText etShuiHao;
    @BindView(R.id.et_receiver)
    EditText etReceiver;
    @BindView(R.id.et_receiver_phone)
    EditText etReceiverPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_address_detail)
    EditText etAddressDetail;


    /**
     * flag and orderid are read from the intent in initView and passed to invoiceB unchanged.
     */
    private String flag;
    private String orderid;
    private UserInfoBean.DataBean userInfo;
    /**
     * The three codes are set only by a location result; submit refuses while provinceCode is
     * empty, so a region must be picked before sending.
     */
    private String provinceCode;
    private String cityCode;
    private String districtCode;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar
                .statusBarColor(R.color.white)     //状态栏颜色
                .titleBar(R.id.toolbar)    //解决状态栏和布局重叠问题
                .statusBarDarkFont(true).init();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_open_invoice;
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        initToolBar(toolbar, true, "开具发票");
        flag = getIntent().getStringExtra("flag");
        orderid = getIntent().getStringExtra("order_id");
        String price = getIntent().getStringExtra("price");
        tvMoney.setText(price + "元");
        userInfo = App.getInstance().getUserInfo();
        // Only the personal button has a listener: checking it hides the tax row, and unchecking
        // it, as when company is chosen, shows the row again. Until the first change, visibility
        // follows the layout.
        rbGeren.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    llShuihao.setVisibility(View.VISIBLE);
                    dividerShuihao.setVisibility(View.VISIBLE);
                } else {
                    llShuihao.setVisibility(View.GONE);
                    dividerShuihao.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick({R.id.submit_btn, R.id.tv_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
                // The picker opens only when all three permissions are already granted; otherwise
                // they are requested under code 3 and this tap opens nothing.
                if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    openActivityForResult(SelectedLocationActivity.class, 3);
                } else {
                    EasyPermissions.requestPermissions(this, "定位需要相关权限", 3, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
                }
                break;
            case R.id.submit_btn:
                // Defaults to "1" (company) and becomes "2" only when the personal button is
                // checked.
                String heading_type = "1";
                if (rbGeren.isChecked()) {
                    heading_type = "2";
                }
                String heading = etTaitou.getText().toString();
                // The tax field is read even in personal mode, so whatever it holds is sent along.
                String tax_id = etShuiHao.getText().toString();
                String receiver = etReceiver.getText().toString();
                String phone = etReceiverPhone.getText().toString();
                String address_detail = etAddressDetail.getText().toString();
                // Checks run in the order of the form, and the first failure toasts and returns;
                // with an empty heading and an empty phone, only the heading message appears.
                if (TextUtils.isEmpty(heading)) {
                    App.toast("发票抬头不能为空");
                    return;
                }
                // The tax number is required only while personal is not checked.
                if (!rbGeren.isChecked() && TextUtils.isEmpty(tax_id)) {
                    App.toast("税号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(receiver)) {
                    App.toast("收件人不能为空");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    App.toast("联系方式不能为空");
                    return;
                }
                // Only provinceCode is tested; cityCode and districtCode are set in the same
                // result, so a present province code stands for a picked region.
                if (TextUtils.isEmpty(provinceCode)) {
                    App.toast("请选择所属地区");
                    return;
                }
                if (TextUtils.isEmpty(address_detail)) {
                    App.toast("详细地址不能为空");
                    return;
                }
                submit(heading_type,heading,tax_id,receiver,phone,address_detail);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3 && resultCode == RESULT_OK) {
            if (data != null) {
                //获取用户选择的位置
                PoiItem poiItem = data.getParcelableExtra("data");
                poiItem.getLatLonPoint();
                provinceCode = poiItem.getProvinceCode();
                cityCode = poiItem.getCityCode();
                districtCode = poiItem.getAdCode();
                // Province, city and district names are joined with no separator, and the POI
                // snippet replaces whatever was typed in the detail field.
                tvAddress.setText(poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName());
                etAddressDetail.setText(poiItem.getSnippet());
            }
        }
    }

    private void submit(String heading_type, String heading,String tax_id,String receiver,String phone,String address_detail) {
        // The empty-string prefix turns the numeric user id into the String the request takes; the
        // two region codes follow provinceCode in the same order they were read.
        RequestUtils.invoiceB(this, ""+userInfo.getId(), flag, orderid, heading_type, heading, tax_id, "信息费", receiver, phone, address_detail, provinceCode, cityCode, districtCode, new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(BaseBean baseBean) {
                dismissProcessDialog();
                // The server message is toasted before the code check, so it appears on success
                // and on failure.
                App.toast(baseBean.getMsg());
                if (baseBean.getCode() == 1) {
                    OpenInvoiceActivity.this.setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A network error only closes the dialog; no message is shown and the form keeps
                // its input.
                dismissProcessDialog();
            }

            // onNext and onError each dismiss the dialog, so completion does nothing.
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

}
