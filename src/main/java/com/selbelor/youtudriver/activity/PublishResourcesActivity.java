/*
 * Lets the user publish a resource listing, or edit an existing one, and then pay a fee for a new
 * one. The form collects a name, content, a phone number, a point picked on a map with its region
 * codes, one or more business categories and up to nine pictures. If no "id" extra is present, the
 * pictures are sent inline as Base64 text through publish, and the returned id feeds a pay-way
 * dialog that leads to Alipay, WeChat Pay, a bank card with SMS check or a password-checked
 * payment. If "id" is present, upload sends the pictures as files first; the handler then passes
 * the returned file URLs to edit. After the bank-card check returns, getPayStatus asks the server
 * for the trade status and moves on when it is paid.
 */
package com.selbelor.youtudriver.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.Bean.AdInfo;
import com.selbelor.youtudriver.Bean.BaseBean;
import com.selbelor.youtudriver.Bean.FlagBean;
import com.selbelor.youtudriver.Bean.PayInfo;
import com.selbelor.youtudriver.Bean.PayResultBean;
import com.selbelor.youtudriver.Bean.PublishBean;
import com.selbelor.youtudriver.Bean.SystemBean;
import com.selbelor.youtudriver.Bean.UpLoadBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.adapter.UpPictemAdapter;
import com.selbelor.youtudriver.base.BaseBarActivity;
import com.selbelor.youtudriver.base.PayWayBean;
import com.selbelor.youtudriver.utils.BitmapUtil;
import com.selbelor.youtudriver.utils.CameraUtils;
import com.selbelor.youtudriver.utils.FileUtil;
import com.selbelor.youtudriver.utils.FormatUtils;
import com.selbelor.youtudriver.utils.net.RequestUtils;
import com.selbelor.youtudriver.utils.net.RetrofitUtils;
import com.selbelor.youtudriver.weight.BusinessCateDialog;
import com.selbelor.youtudriver.weight.ChoosePayWayDialog;

import core.PayImp;
import core.RequestEntity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Function:发布资源
 */
public class PublishResourcesActivity extends BaseBarActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_address_detail)
    EditText etAddressDetail;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.cooperation_application_ll)
    LinearLayout cooperationApplicationLl;
    @BindView(R.id.tv_pinlei)
    TextView tvPinlei;
    @BindView(R.id.business_category_ll)
    LinearLayout businessCategoryLl;
    private String title = "";

    /**
     * Grid of picture slots; its adapter shows the contents of mAdInfos.
     */
    @BindView(R.id.pic_recycler)
    RecyclerView mPicRecycler;
    private UpPictemAdapter mUpPictemAdapter;
    /**
     * Picture slots, where an AdInfo with an empty image is the trailing "add" slot. Every edit
     * below keeps empty slots only at the end, and keeps one there until nine pictures fill the
     * list.
     */
    private List<AdInfo> mAdInfos;

    /**
     * Form values copied from the inputs on submit, so the upload handler can still pass them to
     * edit once the file upload returns.
     */
    private String name;
    private String content;
    private String phone;
    private String address;
    private String type;

    /**
     * Set only by the location picker result; submit refuses to go on while it is null.
     */
    private LatLng latLng;
    /**
     * Region codes taken from the picked point and sent with both publish and edit.
     */
    private String provinceCode;
    private String cityCode;
    private String districtCode;

    /**
     * Category list from getTypeList; the category row does nothing until it has arrived.
     */
    private FlagBean flagBean;

    private String resoucePrice;//资源费用
    /**
     * Fee and score rate from the system settings; both stay null until getSystemSet succeeds, and
     * the pay dialog gets them as they are.
     */
    private String score_rate;

    /**
     * Slot chosen in the picture grid, read later by the album limit and the camera result.
     */
    private int index;
    /**
     * Read from the launch intent on each submit; a non-empty value means an existing listing is
     * being edited.
     */
    private String id;
    /**
     * Reply of a successful publish. Once it is set, a new submit skips publishing again and goes
     * straight to payment for the same listing.
     */
    private PublishBean bean;


    /**
     * Takes the reply of the file upload. The upload is started with this handler and code 1, and
     * case 1 treats msg.obj as the JSON text of that reply.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    String s = (String) msg.obj;
                    UpLoadBean upLoadBean = JSON.parseObject(s, UpLoadBean.class);
                    // Success needs both code 1 and a data object; otherwise the dialog is closed
                    // and the server message is shown.
                    if (upLoadBean.getCode() == 1 && upLoadBean.getData() != null) {


                        // Joins the returned file URLs with a leading comma that substring(1) then
                        // drops, e.g. URLs a and b give ",a,b" and then "a,b".
                        String imgs = "";
                        for (int i = 0; i < upLoadBean.getData().getData().size(); i++) {
                            imgs = imgs + "," + upLoadBean.getData().getData().get(i).getFile_url();
                        }
                        imgs = imgs.substring(1);
                        // The progress dialog from upload stays open here, since edit's own
                        // callbacks close it.
                        edit(id, name, content, phone, address, imgs);
                    } else {
                        dismissProcessDialog();
                        App.toast(upLoadBean.getMsg());
                    }
                    break;
                default:
                    break;
            }
        }


    };

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // White status bar with dark icons, placed above the toolbar.
        mImmersionBar.statusBarColor(R.color.white).titleBar(R.id.toolbar).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_publish_rresource;
    }

    /**
     * Binds the views, hides the cooperation application section, shows the category row and sets
     * up a three-column picture grid. It then starts the settings and category requests that the
     * payment and category dialogs need.
     */
    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        toolbarTitle.setText("发布资源");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        cooperationApplicationLl.setVisibility(View.GONE);
        businessCategoryLl.setVisibility(View.VISIBLE);
        mPicRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        mAdInfos = new ArrayList<>();
        // The list starts with just the empty "add" slot.
        mAdInfos.add(new AdInfo("", ""));
        mUpPictemAdapter = new UpPictemAdapter(mAdInfos);
        mUpPictemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the empty slot opens the picker; tapping a filled picture does nothing.
                if (TextUtils.isEmpty(mAdInfos.get(position).getImage())) {
                    showSelectPicDialog(position);
                }

            }
        });
        mUpPictemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Deleting a picture leaves a full list of nine without an "add" slot. So one is
                // put back when the list is empty or ends with a picture, e.g. 9 pictures, delete
                // one, 8 remain and a new empty slot follows them.
                if (view.getId() == R.id.iv_delete) {
                    mAdInfos.remove(position);
                    if (mAdInfos.isEmpty() || !TextUtils.isEmpty(mAdInfos.get(mAdInfos.size() - 1).getImage())) {
                        mAdInfos.add(new AdInfo("", ""));
                    }
                    mUpPictemAdapter.setNewData(mAdInfos);
                }
            }
        });
        mPicRecycler.setAdapter(mUpPictemAdapter);
        // getSystemSet opens the progress dialog; getTypeList opens none, but closes it from each
        // of its callbacks.
        getSystemSet();

        getTypeList();

    }


    /**
     * Handles the category row, the submit button and the address row.
     */
    @OnClick({R.id.business_category_ll, R.id.submit_btn, R.id.tv_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.business_category_ll:
                if (flagBean != null) {
                    showBusinessCategoryDialog(flagBean);
                }

                break;
            case R.id.submit_btn:
                // Reads the inputs into fields first, because the upload path uses them later from
                // the handler.
                name = etName.getText().toString();
                content = etContent.getText().toString();
                phone = etPhone.getText().toString();
                address = etAddressDetail.getText().toString();
                // Checks run in this order, and only the first failure is toasted.
                if (TextUtils.isEmpty(name)) {
                    App.toast("商家名称不能为空");
                } else if (TextUtils.isEmpty(content)) {
                    App.toast("内容不能为空");
                } else if (TextUtils.isEmpty(phone)) {
                    App.toast("联系方式不能为空");
                } else if (latLng == null) {
                    App.toast("请选择地址");
                } else if (TextUtils.isEmpty(address)) {
                    App.toast("地址不能为空");
                } else if (TextUtils.isEmpty(type)) {
                    App.toast("请选择经营品类");
                } else if (mAdInfos.size() < 2) {
                    App.toast("请选择图片");
                } else {
                    // No id means a new listing: publish once, then after a success go straight to
                    // the pay dialog with the stored id. With an id, the pictures are uploaded as
                    // files before edit.
                    id = getIntent().getStringExtra("id");
                    if (TextUtils.isEmpty(id)) {
                        if (bean == null) {
                            publish(name, content, phone, address);
                        } else {
                            showChoosePayWayDialog(bean.getData());
                        }
                    } else {
                        upload();
                    }
                }

                break;
            case R.id.tv_address:
                // The location picker is opened with request code 3 only when all three
                // permissions are held; otherwise they are asked for with the same code.
                if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    openActivityForResult(SelectedLocationActivity.class, 3);
                } else {
                    EasyPermissions.requestPermissions(this, "定位需要相关权限", 3, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
                }

                break;
            default:
                break;
        }
    }

    /**
     * Saves a file copy of each picture, opens the progress dialog and posts the files as a
     * multipart upload. The reply comes back through the handler as message 1, which then calls
     * edit.
     */
    private void upload() {
        ArrayList<File> files = new ArrayList<>();
        // Empty "add" slots are skipped, so only real pictures are sent.
        for (int i = 0; i < mAdInfos.size(); i++) {
            if (!TextUtils.isEmpty(mAdInfos.get(i).getImage())) {
                // Each copy is named after the current time in milliseconds and its slot index plus ".jpg".
                File file = new File(FileUtil.saveFile(this,
                        System.currentTimeMillis() + "_" + i + ".jpg", mAdInfos.get(i).getImage()));
                files.add(file);
            }
        }
        showProcessDialog();
        RequestUtils.okhttpPostImg(RetrofitUtils.BaseUrl + "api/work/classify/upload", files, handler, 1);
    }

    /**
     * Sends the changed listing with the URL list from the upload. On code 1 it opens the success
     * screen and closes this one; otherwise it shows the server message.
     */
    private void edit(String id, String title, String content, String phone, String address, String imgs) {
        // Longitude comes before latitude here as well, with "3" as publish sends it.
        // latLng is non-null because the submit check requires it.
        RequestUtils.editpublish(this, id, title, phone, address, latLng.longitude + "", latLng.latitude + "", "3",
                imgs.toString(), content, provinceCode, cityCode, districtCode, type,
                new Observer<PublishBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showProcessDialog();

                    }

                    @Override
                    public void onNext(PublishBean o) {
                        // A failure code keeps the form open so the user can submit again.
                        if (o.getCode() == 1) {
                            startActivity(new Intent(PublishResourcesActivity.this, SubmitCooperationApplicationSuccessActivity.class));
                            finish();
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

    /**
     * Fetches the resource fee and score rate that showChoosePayWayDialog passes to the pay
     * dialog. A failure code leaves both null.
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
                    resoucePrice = o.getData().getRESOURCE();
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
     * Builds a comma-joined list of Base64 texts, one per picture, and posts the new listing with
     * the user id. On success it keeps the reply and opens payment. Any exception while building
     * the request is only printed, so nothing is sent and no message is shown.
     */
    private void publish(String title, String content, String phone, String address) {

        try {

            // Empty slots can only trail, and submit needs at least one picture, so slot 0 holds a
            // picture and starts the text. Each later picture adds a comma and its Base64 text.
            StringBuilder imgs = new StringBuilder();
            for (int i = 0; i < mAdInfos.size(); i++) {
                if (!TextUtils.isEmpty(mAdInfos.get(i).getImage())) {


                    // Each picture is reduced by BitmapUtil with the argument 480 before encoding.
                    Bitmap bitMap = BitmapUtil.getThumbUploadPath(mAdInfos.get(i).getImage(), 480);
                    // Line breaks inside the Base64 output are removed so they cannot mix with the
                    // comma separators.
                    String s = FormatUtils.Bitmap2StrByBase64(bitMap).replace("\n", "");
                    if (i == 0) {
                        imgs = new StringBuilder(s);
                    } else {
                        imgs.append(",").append(s);
                    }
                }
            }
            // Longitude goes before latitude, and "3" is the same type value that getTypeList asks
            // for.
            RequestUtils.publish(this, title, phone, address, latLng.longitude + "", latLng.latitude + "", "3", imgs.toString(),
                    content, App.getInstance().getUserInfo().getId() + "", provinceCode, cityCode, districtCode, type,
                    new Observer<PublishBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            showProcessDialog();
                        }

                        @Override
                        public void onNext(PublishBean o) {
                            // Storing the reply and relabelling the button as "continue payment"
                            // means a later submit reaches payment without a second publish.
                            if (o.getCode() == 1) {
                                bean = o;
                                submitBtn.setText("继续支付");
                                showChoosePayWayDialog(o.getData());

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
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Loads the category list for type "3" and keeps it for the category dialog.
     */
    private void getTypeList() {
        RequestUtils.getTypeList(this, "3", new Observer<FlagBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(FlagBean o) {
                flagBean = o;
                dismissProcessDialog();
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
     * The id here is the listing id used for payment, not the id field. The dialog gets the fee
     * and score rate from the settings.
     */
    private void showChoosePayWayDialog(String id) {
        ChoosePayWayDialog businessCategoryDialog = new ChoosePayWayDialog();
        businessCategoryDialog.setListener(new ChoosePayWayDialog.ConfirmListener() {
            @Override
            public void onGo(PayWayBean payWayBean) {
                // The way picked in the dialog gives the pay type; getPayInfo treats 1 as Alipay
                // and 2 as WeChat Pay.
                getPayInfo(id, payWayBean.getId(), "");
            }

            @Override
            public void checkPwd(String pwd) {
                // The password is checked first; only a passed check goes on as type 4.
                checkpaypassword(id, pwd);
            }

            @Override
            public void onSelectBank(String bankId) {
                // Bank-card payment always uses type 3 and passes the chosen card id.
                getPayInfo(id, 3, bankId);
            }
        });
        Bundle bundle = new Bundle();
        bundle.putString("money", resoucePrice);
        bundle.putString("SCORE_RATE", score_rate);
        businessCategoryDialog.setArguments(bundle);
        businessCategoryDialog.show(getSupportFragmentManager());
    }

    /**
     * Checks the payment password on the server. On code 1 it asks for payment info with type 4
     * and an empty bank id; otherwise it shows the server message.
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
     * Asks the server to create the payment for the listing and the pay type, then branches on the
     * type. For 1 and 2 it starts the Alipay or WeChat Pay SDK, for 3 it opens the SMS check, and
     * for 4 it ends the screen.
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
                    // The order number is kept because getPayStatus needs it after the bank-card
                    // check returns.
                    ordId = o.getData().getOrder_num();
                    switch (payTpe) {
                        case 1:
                            callAlipay(o);
                            break;
                        case 2:
                            callWxpay(o);
                            break;
                        // Bank card: the progress dialog is closed, and the SMS check screen gets
                        // the card's mobile number and the order number. Its result returns under
                        // code 0xff00.
                        case 3:
                            App.toast(o.getMsg());
                            dismissProcessDialog();
                            Intent intent = new Intent(PublishResourcesActivity.this, ExamCodeActivity.class);
                            intent.putExtra("type", 2);
                            intent.putExtra("mobile", o.getData().getBankcard_mobile());
                            intent.putExtra("order_num", o.getData().getOrder_num());
                            startActivityForResult(intent, 0xff00);
                            break;
                        // Type 4 is treated as done as soon as the server replies with code 1, so
                        // the screen just closes.
                        case 4:
                            App.toast(o.getMsg());
                            finish();
                            break;
                        default:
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

    /**
     * Sets payType to "2", then passes the WeChat pay data as JSON text to PayImp under the "wx"
     * channel with the trade and order numbers.
     */
    private void callWxpay(PayInfo payInfo) {
        payType = "2";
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
     * Wraps the Alipay token in a one-field JSON object and starts the "ali_web" channel, with
     * payType "1". A JSONException is only printed, so no payment starts.
     */
    private void callAlipay(PayInfo payInfo) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("alipay_token_id", payInfo.getData().getAlipay_info().getAlipay_token_id());
            payType = "1";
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
     * Opens the category picker with the full list. It then turns the checked items into a
     * comma-joined id list for the request and a comma-joined title list for the label.
     */
    private void showBusinessCategoryDialog(FlagBean bean) {

        BusinessCateDialog businessCategoryDialog = new BusinessCateDialog();
        businessCategoryDialog.setOnResultListener(new BusinessCateDialog.onResultListener() {
            @Override
            public void onResult(List<FlagBean.DataBean> adInfos) {
                StringBuilder s = new StringBuilder();
                StringBuilder t = new StringBuilder();
                // Each checked item adds its title and its id plus a comma; the last comma is cut
                // off below, e.g. checked ids 4 and 7 give "4,7," and then "4,7".
                for (int i = 0; i < adInfos.size(); i++) {
                    if (adInfos.get(i).isChecked()) {
                        s.append(adInfos.get(i).getTitle()).append(",");
                        t.append(adInfos.get(i).getId()).append(",");
                    }
                }
                // If nothing is checked, type and the label keep their earlier values.
                if (s.length() > 0 && t.length() > 0) {
                    type = t.toString().substring(0, t.toString().length() - 1);
                    String substring = s.toString().substring(0, s.toString().length() - 1);
                    tvPinlei.setText(substring);
                }
            }
        });
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bean);
        businessCategoryDialog.setArguments(bundle);
        businessCategoryDialog.show(getSupportFragmentManager());
    }

    /**
     * Shows a bottom sheet with album, camera and cancel. It first stores the tapped slot, which
     * the album limit and the camera result both need.
     */
    private void showSelectPicDialog(int position) {
        index = position;
        final Dialog chosePicDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.actionsheet_selectpic_dialog, null);
        TextView choosePhoto = (TextView) dialogView.findViewById(R.id.actionsheet_choosePhoto);
        TextView takePhoto = (TextView) dialogView.findViewById(R.id.actionsheet_takePhoto);
        TextView cancel = (TextView) dialogView.findViewById(R.id.actionsheet_cancle);
        choosePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPhotoRequest();
                chosePicDialog.dismiss();
            }
        });
        takePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                takePhotoRequest();
                chosePicDialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chosePicDialog.dismiss();
            }
        });
        // A minimum width much wider than the screen makes the sheet fill the window width.
        dialogView.setMinimumWidth(10000);
        chosePicDialog.setContentView(dialogView);
        Window dialogWindow = chosePicDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Moves the bottom-anchored window 20 pixels up from the bottom edge.
        lp.y = 20;
        dialogWindow.setAttributes(lp);
        chosePicDialog.show();
    }

    /**
     * Asks for storage read and write; only when both are granted does it open the album. A denial
     * is left to the base handler.
     */
    private void getPhotoRequest() {
        String[] PERMISSIONS_STORAGE = {"android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"};
        requestPermission(PERMISSIONS_STORAGE, new PermissionHandler() {
            @Override
            public void onGranted() {
                openAlum();
            }

            @Override
            public void onDenied() {
                super.onDenied();
            }
        });
    }

    //从相册获取图片
    private void openAlum() {
        // The tapped slot is the "add" slot, so its index equals the number of pictures, e.g. 3
        // pictures leave room for 9 - 3 = 6 more.
        cn.finalteam.galleryfinal.FunctionConfig functionConfig = new cn.finalteam.galleryfinal.FunctionConfig.Builder()
                .setMutiSelectMaxSize(9 - index)
                .build();
        GalleryFinal.openGalleryMuti(99, functionConfig, new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                // Removes every empty slot, stepping i back after each removal so the next item is
                // not skipped. The new paths are then appended after the existing pictures.
                for (int i = 0; i < mAdInfos.size(); i++) {
                    if (TextUtils.isEmpty(mAdInfos.get(i).getImage())) {
                        mAdInfos.remove(i);
                        i--;
                    }
                }
                for (int i = 0; i < resultList.size(); i++) {
                    AdInfo adInfo = new AdInfo("", resultList.get(i).getPhotoPath());
                    mAdInfos.add(adInfo);
                }

                // The "add" slot is put back only while fewer than nine entries exist, so a full
                // grid has none.
                if (mAdInfos.size() < 9) {
                    mAdInfos.add(new AdInfo("", ""));
                }

                mUpPictemAdapter.setNewData(mAdInfos);
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {
            }
        });
    }

    /**
     * Asks for storage and camera permissions, then opens the camera with request code 11111; the
     * photo comes back through the last branch of onActivityResult.
     */
    private void takePhotoRequest() {
        String[] PERMISSIONS_STORAGE = {"android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.CAMERA"};
        requestPermission(PERMISSIONS_STORAGE, new PermissionHandler() {
            @Override
            public void onGranted() {
                CameraUtils.getInstance().takeCamera(PublishResourcesActivity.this, 11111);
            }

            @Override
            public void onDenied() {
                super.onDenied();
            }
        });
    }


    /**
     * Pay channel keys by position: 0 is used for Alipay and 1 for WeChat Pay.
     */
    private String[] channels_key = {"ali_web", "wx", "qq_web"};
    /**
     * Pay type of the last Alipay or WeChat call and the order number of the last payment request;
     * getPayStatus is called with both.
     */
    private String payType;
    private String ordId;

    /**
     * Sends results by request code: 3 comes from the location picker, 0xff00 from the bank-card
     * SMS check, and any other code goes to CameraUtils for the photo result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3 && resultCode == RESULT_OK) {
            if (data != null) {
                PoiItem poiItem = data.getParcelableExtra("data");
                LatLonPoint latLonPoint = poiItem.getLatLonPoint();
                // The picker returns a PoiItem whose point gives the map position and whose
                // province, city and area codes are kept for the request.
                latLng = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
                provinceCode = poiItem.getProvinceCode();
                cityCode = poiItem.getCityCode();
                districtCode = poiItem.getAdCode();
                tvAddress.setText(poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName());
                // The detail field is filled from the point's snippet and can still be edited
                // before submit.
                etAddressDetail.setText(poiItem.getSnippet());

            }
        } else if (requestCode == 0xff00) {
            // Only a confirmed SMS check leads to the status query; any other result does nothing.
            if (resultCode == RESULT_OK) {
                getPayStatus(ordId, payType);
            }

        } else {
            // Both the camera and picture-select results put one path into the tapped slot.
            CameraUtils.getInstance()
                    .onActivityResult(this, requestCode, resultCode, data, new CameraUtils.OnResultListener() {
                        @Override
                        public void takePhotoFinish(String path) {
                            if (!TextUtils.isEmpty(path)) {
                                try {
                                    AdInfo adInfo = new AdInfo("", path);

                                    // The tapped slot is replaced, and a new "add" slot follows
                                    // only if that slot was the last and not slot 8. For example,
                                    // filling slot 8 makes nine pictures with no empty slot.
                                    mAdInfos.set(index, adInfo);
                                    if (index != 8 && index == mAdInfos.size() - 1) {
                                        mAdInfos.add(new AdInfo("", ""));
                                    }
                                    mUpPictemAdapter.setNewData(mAdInfos);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void selectPictureFinish(String path) {
                            if (!TextUtils.isEmpty(path)) {
                                try {
                                    AdInfo adInfo = new AdInfo("", path);
                                    mAdInfos.set(index, adInfo);
                                    if (index != 8 && index == mAdInfos.size() - 1) {
                                        mAdInfos.add(new AdInfo("", ""));
                                    }
                                    mUpPictemAdapter.setNewData(mAdInfos);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void cropPictureFinish(String path) {

                        }
                    });
        }

    }

    /**
     * Asks the server for the trade status of the order and shows the outcome; only a paid state
     * leaves the screen.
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
                    // Both TRADE_SUCCESS and WAIT_SELLER_SEND_GOODS count as paid and open the
                    // result screen. WAIT_BUYER_PAY is reported as cancelled, and any status not
                    // listed is reported as a failed payment.
                    switch (o.getData().getTrade_status()) {
                        case "WAIT_BUYER_PAY":
                            App.toast("交易取消");
                            break;
                        case "TRADE_SUCCESS":
                        case "WAIT_SELLER_SEND_GOODS":
                            openActivity(PublishResultActivity.class);
                            finish();
                            break;
                        case "WAIT_BUYER_CONFIRM_GOODS":
                            App.toast("卖家已发货，等待买家确认");
                            break;
                        case "TRADE_PART_REFUND":
                            App.toast("部分退款成功");
                            break;
                        case "TRADE_ALL_REFUND":
                            App.toast("全部退款成功");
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
