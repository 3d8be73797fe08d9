/*
 * Company verification form built on VerifiedNameActivity. It reuses the parent's legal-person,
 * bank and photo fields and its submit flow. It switches the header texts, shows the company block
 * and hides the bank-card block. Its two overrides plug into the parent's submit. custType returns
 * "B", which also turns off the parent's personal-only bank-card photo check. companyFields
 * validates the company inputs and returns them as the nine-element array the parent unpacks by
 * position. Province and city choices are held as area codes, and the city list is requested under
 * the chosen province's code.
 */
package com.selbelor.youtudriver.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.Bean.IndustryCateBean;
import com.selbelor.youtudriver.Bean.VerifiedInfo;
import com.selbelor.youtudriver.Bean.YinShengAreaBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.utils.net.RequestUtils;
import com.selbelor.youtudriver.weight.IndustryCateDialog;
import com.selbelor.youtudriver.weight.SelectCiytDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 企业认证（cust_type "B"）：在个人认证的法人身份和结算账户之外，填企业名称、行业、所在地、
 * 营业执照和开户许可证。
 */
public class VerifiedCompanyActivity extends VerifiedNameActivity {
    @BindView(R.id.ll_verified_company)
    View llVerifiedCompany;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;
    @BindView(R.id.tv_company_province)
    TextView tvCompanyProvince;
    @BindView(R.id.tv_company_city)
    TextView tvCompanyCity;
    @BindView(R.id.et_company_addr)
    EditText etCompanyAddr;
    @BindView(R.id.et_bus_license)
    EditText etBusLicense;
    @BindView(R.id.tv_bus_license_expire)
    TextView tvBusLicenseExpire;

    /**
     * Area codes from the selection dialogs; only these codes, not the displayed names, are
     * submitted. cityCode is reset whenever the province changes.
     */
    private String provinceCode, cityCode;

    /**
     * Opens a fresh form: ShowType 1 with no data, so the parent shows no rejection cause.
     */
    public static void EnterThis(Activity ctx) {
        EnterThis(ctx, 1, null);
    }

    /**
     * Same extras as the parent's EnterThis, since the parent's showCause reads "ShowType" and
     * "data" from this intent; only the target class differs.
     */
    public static void EnterThis(Activity ctx, int showType, VerifiedInfo.DataBean data) {
        Intent intent = new Intent(ctx, VerifiedCompanyActivity.class);
        intent.putExtra("ShowType", showType);
        intent.putExtra("data", data);
        ctx.startActivity(intent);
    }

    @Override
    public void initView() {
        // The parent's initView runs first, which includes showCause and making the bank-card
        // block visible. The lines below then override its title and hide that block.
        super.initView();
        toolbarTitle.setText("企业认证");
        tvLegalTitle.setText("法人信息");
        llVerifiedCompany.setVisibility(View.VISIBLE);
        llVerifiedBankcard.setVisibility(View.GONE);
    }

    @Override
    protected String custType() {
        return "B";
    }

    @OnClick({R.id.tv_industry, R.id.tv_company_province, R.id.tv_company_city, R.id.tv_bus_license_expire,
            R.id.iv_license_img, R.id.iv_account_open_img})
    public void onCompanyClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_industry:
                getIndustry();
                break;
            case R.id.tv_company_province:
                // Level "2" under the fixed parent "100000" lists provinces. Picking one clears
                // the city, because cityCode belongs to the old province.
                getArea("2", "100000", "选择省份", new SelectCiytDialog.ResultListener() {
                    @Override
                    public void onResult(YinShengAreaBean.DataBeanX.DataBean bean) {
                        provinceCode = bean.getArea_code();
                        tvCompanyProvince.setText(bean.getName());
                        cityCode = null;
                        tvCompanyCity.setText("");
                    }
                });
                break;
            case R.id.tv_company_city:
                // The city list is requested with the province code as parent, so a province must
                // be chosen first.
                if (TextUtils.isEmpty(provinceCode)) {
                    App.toast("请选择省份");
                } else {
                    getArea("3", provinceCode, "选择城市", new SelectCiytDialog.ResultListener() {
                        @Override
                        public void onResult(YinShengAreaBean.DataBeanX.DataBean bean) {
                            cityCode = bean.getArea_code();
                            tvCompanyCity.setText(bean.getName());
                        }
                    });
                }
                break;
            case R.id.tv_bus_license_expire:
                showDateDialog(tvBusLicenseExpire, "请选择营业执照有效期");
                break;
            // The remaining ids are the licence and account-opening permit images; the picked
            // photo is stored under that view id and read back through image().
            default:
                showSelectPicDialog(view.getId());
                break;
        }
    }

    private void getIndustry() {
        RequestUtils.getIndustry(this, new Observer<IndustryCateBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(IndustryCateBean bean) {
                dismissProcessDialog();
                // Only code 1 with data opens the dialog; any other code shows the server message.
                if (bean.getCode() == 1 && bean.getData() != null) {
                    final List<IndustryCateBean.DataBeanX.DataBean> industries = bean.getData().getData();
                    // 标出当前选的行业
                    for (IndustryCateBean.DataBeanX.DataBean industry : industries) {
                        // Matching is by exact name against the text shown, so a first visit with
                        // an empty field marks nothing.
                        industry.setSelected(industry.getName().equals(tvIndustry.getText().toString()));
                    }
                    IndustryCateDialog dialog = new IndustryCateDialog(VerifiedCompanyActivity.this, industries);
                    dialog.setListener(new IndustryCateDialog.ResultListener() {
                        @Override
                        public void onResult(int position) {
                            // The dialog reports an index into the same industries list it was
                            // built from, and only the name is kept; the submitted industry is
                            // this text.
                            tvIndustry.setText(industries.get(position).getName());
                        }
                    });
                    dialog.show();
                } else {
                    App.toast(bean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissProcessDialog();
                App.toast("获取行业列表失败，请稍后重试");
            }

            @Override
            public void onComplete() {
                dismissProcessDialog();
            }
        });
    }

    @Override
    protected String[] companyFields() {
        // Checks run in field order and stop at the first gap, showing a toast and returning null.
        // The parent calls this before reading its own fields, so company gaps are reported before
        // personal ones.
        String companyName = etCompanyName.getText().toString().trim();
        String industry = tvIndustry.getText().toString();
        String companyAddr = etCompanyAddr.getText().toString().trim();
        String busLicense = etBusLicense.getText().toString().trim();
        String busLicenseExpire = tvBusLicenseExpire.getText().toString();
        if (TextUtils.isEmpty(companyName)) {
            App.toast("请输入企业名称");
        } else if (TextUtils.isEmpty(industry)) {
            App.toast("请选择所属行业");
        } else if (TextUtils.isEmpty(provinceCode) || TextUtils.isEmpty(cityCode)) {
            App.toast("请选择企业所在省份和城市");
        } else if (TextUtils.isEmpty(companyAddr)) {
            App.toast("请输入详细地址");
        } else if (TextUtils.isEmpty(busLicense)) {
            App.toast("请输入营业执照号");
        } else if (TextUtils.isEmpty(busLicenseExpire)) {
            App.toast("请选择营业执照有效期");
        } else if (TextUtils.isEmpty(image(R.id.iv_license_img))) {
            App.toast("请选择营业执照照片");
        } else if (TextUtils.isEmpty(image(R.id.iv_account_open_img))) {
            App.toast("请选择开户许可证照片");
        } else {
            // Positions must match the parent's submit. Indices 0 to 7 go in front of the
            // legal-person arguments. Index 8, the account-opening permit image, goes after the
            // bank phone.
            return new String[]{companyName, industry, provinceCode, cityCode, companyAddr, busLicense,
                    busLicenseExpire, image(R.id.iv_license_img), image(R.id.iv_account_open_img)};
        }
        return null;
    }
}
