/*
 * Personal verification form and the base of the company form. Text fields supply some inputs.
 * Area and bank pickers store their results in code fields, and photo pickers store compressed
 * Base64 in the images map, keyed by view id. Picker choices are chained: a new province clears
 * city and branch, a new city or bank clears the branch, and the branch lookup needs a city name
 * and a bank code. submit first asks companyFields for company values, then validates the personal
 * and bank fields in order. It sends everything in one register request and opens the result page
 * on success. The images map and the pending photo slot survive instance-state saving, so a picker
 * result that returns after recreation still lands correctly.
 */
package com.selbelor.youtudriver.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.Bean.BankInfo;
import com.selbelor.youtudriver.Bean.BaseBean;
import com.selbelor.youtudriver.Bean.VerifiedInfo;
import com.selbelor.youtudriver.Bean.YinShengAreaBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.base.BaseActivity;
import com.selbelor.youtudriver.utils.BitmapUtil;
import com.selbelor.youtudriver.utils.CameraUtils;
import com.selbelor.youtudriver.utils.FormatUtils;
import com.selbelor.youtudriver.utils.StringUtils;
import com.selbelor.youtudriver.utils.net.RequestUtils;
import com.selbelor.youtudriver.weight.SelectCiytDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * 个人认证（银盛用户注册，cust_type "O"）：身份信息、结算银行卡和照片，提交后打开审核结果页。
 * ShowType 2 是审核未通过后重新提交，页面顶部显示未通过原因。
 * VerifiedCompanyActivity 在此基础上多出企业信息。
 */
public class VerifiedNameActivity extends BaseActivity {
    /**
     * Request codes told apart in onActivityResult; any code other than the two bank codes is
     * handed to CameraUtils, which covers both camera and album results.
     */
    private static final int REQUEST_BANK = 28;
    private static final int REQUEST_BRANCH = 29;
    private static final int REQUEST_TAKE_PHOTO = 11111;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_verified_cause)
    TextView tvVerifiedCause;
    @BindView(R.id.tv_legal_title)
    TextView tvLegalTitle;
    @BindView(R.id.et_legal_name)
    EditText etLegalName;
    @BindView(R.id.et_legal_cert_no)
    EditText etLegalCertNo;
    @BindView(R.id.tv_legal_cert_expire)
    TextView tvLegalCertExpire;
    @BindView(R.id.tv_bank_province)
    TextView tvBankProvince;
    @BindView(R.id.tv_bank_city)
    TextView tvBankCity;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.tv_branch)
    TextView tvBranch;
    @BindView(R.id.et_bank_account_no)
    EditText etBankAccountNo;
    @BindView(R.id.et_bank_phone)
    EditText etBankPhone;
    @BindView(R.id.ll_verified_bankcard)
    View llVerifiedBankcard;

    /**
     * 已选照片的 Base64，键为照片控件的 id
     */
    private final Map<Integer, String> images = new HashMap<>();
    /**
     * 正在选照片的控件 id
     */
    private int pickingImageId;

    /**
     * Picker selections: province and city area codes, the bank's code and display name, and the
     * branch id as a string. All are null until picked. submit requires every code; bankName is
     * only passed on to the branch list.
     */
    private String bankProvinceCode, bankCityCode, bankCode, bankName, branchId;

    public static void EnterThis(Activity ctx) {
        EnterThis(ctx, 1, null);
    }

    /**
     * ShowType 1 is a first submission; 2, together with a VerifiedInfo carrying a cause, makes
     * showCause display the rejection reason.
     */
    public static void EnterThis(Activity ctx, int showType, VerifiedInfo.DataBean data) {
        Intent intent = new Intent(ctx, VerifiedNameActivity.class);
        intent.putExtra("ShowType", showType);
        intent.putExtra("data", data);
        ctx.startActivity(intent);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_verified_form;
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void initView() {
        super.initView();
        // Back navigation just finishes, discarding the form.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        toolbarTitle.setText("个人认证");
        llVerifiedBankcard.setVisibility(View.VISIBLE);
        showCause();
    }

    /**
     * 重新提交时显示上次未通过的原因
     */
    protected void showCause() {
        VerifiedInfo.DataBean data = (VerifiedInfo.DataBean) getIntent().getSerializableExtra("data");
        // getIntExtra defaults to 1, so a missing extra counts as a first submission; the cause
        // line stays hidden unless all three conditions hold.
        if (getIntent().getIntExtra("ShowType", 1) == 2 && data != null && !TextUtils.isEmpty(data.getCause())) {
            tvVerifiedCause.setText("认证未通过：" + data.getCause());
            tvVerifiedCause.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.tv_legal_cert_expire, R.id.iv_id_card1, R.id.iv_id_card2, R.id.tv_bank_province,
            R.id.tv_bank_city, R.id.tv_bank, R.id.tv_branch, R.id.iv_bankcard1, R.id.iv_bankcard2,
            R.id.iv_road_permit, R.id.btn_verified_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_legal_cert_expire:
                showDateDialog(tvLegalCertExpire, "请选择身份证有效期");
                break;
            case R.id.tv_bank_province:
                // Level "2" under parent "100000" is the province list; city lists use level "3"
                // under a province code.
                getArea("2", "100000", "选择省份", new SelectCiytDialog.ResultListener() {
                    @Override
                    public void onResult(YinShengAreaBean.DataBeanX.DataBean bean) {
                        bankProvinceCode = bean.getArea_code();
                        tvBankProvince.setText(bean.getName());
                        // 换了省份，城市和支行要重选
                        bankCityCode = null;
                        tvBankCity.setText("");
                        branchId = null;
                        tvBranch.setText("");
                    }
                });
                break;
            case R.id.tv_bank_city:
                // Cities are requested under the chosen province code, so a province must come
                // first.
                if (TextUtils.isEmpty(bankProvinceCode)) {
                    App.toast("请选择省份");
                } else {
                    getArea("3", bankProvinceCode, "选择城市", new SelectCiytDialog.ResultListener() {
                        @Override
                        public void onResult(YinShengAreaBean.DataBeanX.DataBean bean) {
                            bankCityCode = bean.getArea_code();
                            tvBankCity.setText(bean.getName());
                            // 换了城市，支行要重选
                            branchId = null;
                            tvBranch.setText("");
                        }
                    });
                }
                break;
            case R.id.tv_bank:
                // The bank list returns its choice through onActivityResult under REQUEST_BANK.
                openActivityForResult(BankLsitActivity.class, REQUEST_BANK);
                break;
            case R.id.tv_branch:
                openBranchList();
                break;
            case R.id.btn_verified_submit:
                submit();
                break;
            default:
                // 其余都是照片
                showSelectPicDialog(view.getId());
                break;
        }
    }

    /**
     * 支行按开户银行和开户城市查询，城市名去掉"市"字
     */
    private void openBranchList() {
        // Both checks cover what the branch query needs: the city name shown, not its code, and
        // the bank code.
        String cityName = tvBankCity.getText().toString();
        if (TextUtils.isEmpty(cityName)) {
            App.toast("请选择城市");
        } else if (TextUtils.isEmpty(bankCode)) {
            App.toast("请选择开户银行");
        } else {
            Intent intent = new Intent(this, BankSubLsitActivity.class);
            // The bank's display name travels under the key "bankCity" and its code under
            // "bank_id".
            intent.putExtra("bankCity", bankName);
            intent.putExtra("bank_id", bankCode);
            // replace removes every "市", e.g. "杭州市" becomes "杭州".
            intent.putExtra("KeyWords", cityName.replace("市", ""));
            startActivityForResult(intent, REQUEST_BRANCH);
        }
    }

    /**
     * 本页提交的客户类型
     */
    protected String custType() {
        // Overridden to "B" by the company form; the value is sent as the customer type and also
        // decides isPersonal.
        return "O";
    }

    /**
     * 检查并提交；企业信息由 VerifiedCompanyActivity 通过 companyFields 给出，个人认证时为空
     */
    private void submit() {
        // A null array means companyFields already showed a toast for a missing company field, so
        // nothing else is checked; the personal form always gets nine empty strings.
        String[] company = companyFields();
        if (company == null) {
            return;
        }
        String legalName = etLegalName.getText().toString().trim();
        String legalCertNo = etLegalCertNo.getText().toString().trim();
        String legalCertExpire = tvLegalCertExpire.getText().toString();
        String bankAccountNo = etBankAccountNo.getText().toString().trim();
        String bankPhone = etBankPhone.getText().toString().trim();
        // Checks stop at the first missing value with a toast. Only the front and back ID photos,
        // plus the front bank-card photo for personal users, are required. The back bank-card and
        // road-permit photos may be sent as empty strings via image().
        if (TextUtils.isEmpty(legalName)) {
            App.toast("请输入姓名");
        } else if (TextUtils.isEmpty(legalCertNo)) {
            App.toast("请输入身份证号");
        } else if (TextUtils.isEmpty(legalCertExpire)) {
            App.toast("请选择身份证有效期");
        } else if (TextUtils.isEmpty(images.get(R.id.iv_id_card1))) {
            App.toast("请选择身份证正面照片");
        } else if (TextUtils.isEmpty(images.get(R.id.iv_id_card2))) {
            App.toast("请选择身份证反面照片");
        } else if (TextUtils.isEmpty(bankProvinceCode) || TextUtils.isEmpty(bankCityCode)) {
            App.toast("请选择开户省份和城市");
        } else if (TextUtils.isEmpty(bankCode)) {
            App.toast("请选择开户银行");
        } else if (TextUtils.isEmpty(branchId)) {
            App.toast("请选择开户支行");
        } else if (TextUtils.isEmpty(bankAccountNo)) {
            App.toast("请输入银行卡号");
        } else if (TextUtils.isEmpty(bankPhone)) {
            App.toast("请输入银行预留手机号");
        } else if (isPersonal() && TextUtils.isEmpty(images.get(R.id.iv_bankcard1))) {
            App.toast("请选择银行卡正面照片");
        } else {
            // Order matters: company values 0 to 7, then legal person, ID photos and bank fields,
            // then company value 8, then the optional photos.
            RequestUtils.yinshengUserRegister(this, custType(), company[0], company[1], company[2],
                    company[3], company[4], company[5], company[6], company[7],
                    legalName, legalCertNo, legalCertExpire, image(R.id.iv_id_card1), image(R.id.iv_id_card2),
                    bankProvinceCode, bankCityCode, bankCode, branchId, bankAccountNo, bankPhone,
                    company[8], image(R.id.iv_bankcard1), image(R.id.iv_bankcard2), image(R.id.iv_road_permit),
                    new Observer<BaseBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            showProcessDialog("正在提交");
                        }

                        @Override
                        public void onNext(BaseBean baseBean) {
                            dismissProcessDialog();
                            App.toast(baseBean.getMsg());
                            // Only code 1 moves on to the result page and closes this form. Any
                            // other code leaves the form filled, so the user can correct it after
                            // reading the message.
                            if (baseBean.getCode() == 1) {
                                openActivity(VerifiedResultActivity.class);
                                finish();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissProcessDialog();
                            App.toast("连接失败");
                        }

                        @Override
                        public void onComplete() {
                            dismissProcessDialog();
                        }
                    });
        }
    }

    /**
     * True only for "O", so the company subclass skips the bank-card photo requirement.
     */
    private boolean isPersonal() {
        return "O".equals(custType());
    }

    /**
     * 企业名称、行业、省、市、地址、执照号、执照有效期、执照照片、开户许可证照片；
     * 个人认证都为空。返回 null 表示有未填项（已提示）。
     */
    protected String[] companyFields() {
        // Nine empty strings keep the positional layout submit expects, so personal requests send
        // blanks for every company field.
        return new String[]{"", "", "", "", "", "", "", "", ""};
    }

    /**
     * 照片的 Base64，未选时为空串
     */
    protected String image(int viewId) {
        // Missing slots become "", so optional photos can be passed straight into the request.
        String value = images.get(viewId);
        return value == null ? "" : value;
    }

    /**
     * 请求省（level 2）或市（level 3）列表，弹框选择
     */
    protected void getArea(String level, String parentId, final String title, final SelectCiytDialog.ResultListener listener) {
        // Level and parent go straight to the server; the title and listener only shape the
        // dialog.
        RequestUtils.area(this, level, parentId, new Observer<YinShengAreaBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(YinShengAreaBean bean) {
                dismissProcessDialog();
                // On code 1 the whole response is handed to the dialog through its arguments; the
                // listener is set directly on the fragment instance.
                if (bean.getCode() == 1) {
                    SelectCiytDialog dialog = new SelectCiytDialog();
                    dialog.setListener(listener);
                    Bundle b = new Bundle();
                    b.putSerializable("data", bean);
                    b.putString("title", title);
                    dialog.setArguments(b);
                    dialog.show(getSupportFragmentManager(), "SelectCiytDialog");
                } else {
                    App.toast(bean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissProcessDialog();
                App.toast("获取地区列表失败，请稍后重试");
            }

            @Override
            public void onComplete() {
                dismissProcessDialog();
            }
        });
    }

    /**
     * 选择证件有效期，从今天起到 80 年后
     */
    protected void showDateDialog(final TextView target, String title) {
        // The range runs from now to now + 2522880000000 ms, which is 29200 days (80 × 365), so
        // leap days are not counted. The wheel starts on today and does not wrap.
        TimePickerDialog dialog = new TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        // The picked date is written as text by StringUtils.getDate, and submit
                        // sends that text unchanged.
                        target.setText(StringUtils.getDate(millseconds));
                    }
                })
                .setCyclic(false)
                .setTitleStringId(title)
                .setCurrentMillseconds(System.currentTimeMillis())
                .setMinMillseconds(System.currentTimeMillis())
                .setMaxMillseconds(System.currentTimeMillis() + 2522880000000L)
                .setThemeColor(getResources().getColor(R.color.blue0d))
                .setWheelItemTextSize(15)
                .build();
        dialog.show(getSupportFragmentManager(), "pickerdialog");
    }

    /**
     * 从相册选或拍照，结果放到 viewId 对应的照片上
     */
    protected void showSelectPicDialog(int viewId) {
        // Recorded before the dialog opens because the picker result arrives later in
        // onActivityResult, which only knows where to put it through this field.
        pickingImageId = viewId;
        final Dialog chosePicDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View inflate = LayoutInflater.from(this).inflate(R.layout.actionsheet_selectpic_dialog, null);
        inflate.findViewById(R.id.actionsheet_choosePhoto).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The album needs both storage permissions. The action sheet closes right after
                // the request, whatever the user answers.
                requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        CameraUtils.getInstance().openAlbum(VerifiedNameActivity.this);
                    }
                });
                chosePicDialog.dismiss();
            }
        });
        inflate.findViewById(R.id.actionsheet_takePhoto).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The camera option also asks for CAMERA; its result comes back under
                // REQUEST_TAKE_PHOTO, which onActivityResult forwards to CameraUtils.
                requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        CameraUtils.getInstance().takeCamera(VerifiedNameActivity.this, REQUEST_TAKE_PHOTO);
                    }
                });
                chosePicDialog.dismiss();
            }
        });
        inflate.findViewById(R.id.actionsheet_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chosePicDialog.dismiss();
            }
        });
        chosePicDialog.setContentView(inflate);
        Window window = chosePicDialog.getWindow();
        // Bottom-anchored, full-width sheet.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        chosePicDialog.show();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both the pending slot and a copy of the photo map are saved, since a camera or album
        // round trip may recreate the activity before onActivityResult arrives.
        outState.putInt("pickingImageId", pickingImageId);
        outState.putSerializable("images", new HashMap<>(images));
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restored photos are decoded from the saved Base64 and shown again, so the previews come
        // from the compressed copy rather than the original file.
        pickingImageId = savedInstanceState.getInt("pickingImageId");
        Map<Integer, String> saved = (Map<Integer, String>) savedInstanceState.getSerializable("images");
        if (saved != null) {
            for (Map.Entry<Integer, String> entry : saved.entrySet()) {
                images.put(entry.getKey(), entry.getValue());
                Glide.with(this).load(Base64.decode(entry.getValue(), Base64.DEFAULT))
                        .into((ImageView) findViewById(entry.getKey()));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing result leaves the previous bank untouched.
        if (requestCode == REQUEST_BANK) {
            if (resultCode == RESULT_OK && data != null) {
                BankInfo.DataBeanX.DataBean bank = (BankInfo.DataBeanX.DataBean) data.getSerializableExtra("data");
                bankName = bank.getBankname();
                bankCode = bank.getCode();
                tvBank.setText(bankName);
                // 换了银行，支行要重选
                branchId = null;
                tvBranch.setText("");
            }
        } else if (requestCode == REQUEST_BRANCH) {
            if (resultCode == RESULT_OK && data != null) {
                BankInfo.DataBeanX.DataBean branch = (BankInfo.DataBeanX.DataBean) data.getSerializableExtra("data");
                // The branch id is turned into a string by concatenation and kept as branchId; the
                // branch's name is only shown.
                branchId = branch.getId() + "";
                tvBranch.setText(branch.getSubbranch_name());
            }
        } else {
            // Every other request code, including camera and album results, goes to CameraUtils.
            // Both photo paths end in setImage, and crop results are ignored.
            CameraUtils.getInstance().onActivityResult(this, requestCode, resultCode, data, new CameraUtils.OnResultListener() {
                @Override
                public void takePhotoFinish(String path) {
                    setImage(path);
                }

                @Override
                public void selectPictureFinish(String path) {
                    setImage(path);
                }

                @Override
                public void cropPictureFinish(String path) {
                }
            });
        }
    }

    /**
     * 压缩成 Base64 存下，并显示在正在选的照片上
     */
    private void setImage(String path) {
        // An empty path leaves the current slot unchanged.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        try {
            Bitmap bitmap = BitmapUtil.getThumbUploadPath(path, 480);
            // The thumbnail is encoded to Base64 with line breaks removed and stored under the
            // slot chosen in showSelectPicDialog. The preview loads from the original path, not
            // the compressed bitmap.
            images.put(pickingImageId, FormatUtils.Bitmap2StrByBase64(bitmap).replace("\n", ""));
            Glide.with(this).load(path).into((ImageView) findViewById(pickingImageId));
        } catch (Exception e) {
            // A failure while thumbnailing or encoding happens before the put, so the slot keeps
            // its old value and only a toast is shown.
            e.printStackTrace();
            App.toast("图片读取失败");
        }
    }
}
