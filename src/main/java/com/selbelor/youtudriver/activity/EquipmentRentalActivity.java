/*
 * Collects an equipment-rental listing (name, content, phone, a map-picked location, chosen
 * category ids and up to nine photos), checks it, and either publishes a new listing or edits one
 * whose id arrives as the "id" intent extra. A new listing sends its photos inline as Base64 text.
 * The server's returned data string then drives a pay-way dialog whose choice reaches getPayInfo,
 * which starts an SDK payment, opens a card verification screen, or finishes. An edit first
 * uploads the photos as files through a Handler callback and then calls the edit endpoint with the
 * returned URLs. Price, rate and the category list are fetched when the view is set up and are
 * read later by the dialogs.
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
 * 描述:发布设备租赁
 */
public class EquipmentRentalActivity extends BaseBarActivity {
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
    @BindView(R.id.business_category_ll)
    LinearLayout businessCategoryLl;
    @BindView(R.id.cooperation_application_ll)
    LinearLayout cooperationApplicationLl;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.pic_recycler)
    RecyclerView mPicRecycler;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_pinlei)
    TextView tvPinlei;
    /**
     * Photo slots shown by the grid; an entry whose image is empty is the add-photo tile, and the
     * other entries hold local file paths from the album or camera.
     */
    private List<AdInfo> mAdInfos;
    private UpPictemAdapter mUpPictemAdapter;
    /**
     * Position of the tapped add tile, saved by showSelectPicDialog; the camera result writes into
     * this slot and the album limit is computed from it.
     */
    private int index;
    /**
     * Category list from getTypeList; it stays null until that request delivers, so taps on the
     * category row do nothing before then.
     */
    private FlagBean flagBean;
    /**
     * Form values copied from the fields on submit; type holds the comma-joined ids of the checked
     * categories.
     */
    private String name, content, phone, address, type, title = "";
    /**
     * Set only by the location result; submit refuses while it is null, and publish and edit read
     * longitude and latitude from it.
     */
    private LatLng latLng;
    /**
     * Non-null after a successful publish; a later submit reuses its data for payment instead of
     * publishing the listing again.
     */
    private PublishBean bean;
    /**
     * Price and rate come from the system settings and go to the pay dialog; orderId and payType
     * are recorded when a payment starts so getPayStatus can query it after card verification
     * returns.
     */
    private String resoucePrice, score_rate, id, orderId, payType;
    /**
     * Region codes from the selected point of interest, sent with both publish and edit.
     */
    private String cityCode, districtCode, provinceCode;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_publish_rresource;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarColor(R.color.white)
                .titleBar(R.id.toolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        toolbarTitle.setText("发布设备租赁");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The layout has both rows; this form hides the cooperation row and shows the category
        // row.
        cooperationApplicationLl.setVisibility(View.GONE);
        businessCategoryLl.setVisibility(View.VISIBLE);
        // Photos are laid out four per row.
        mPicRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        mAdInfos = new ArrayList<>();
        // The list starts with a single empty entry so the grid shows one add tile.
        mAdInfos.add(new AdInfo("", ""));
        mUpPictemAdapter = new UpPictemAdapter(mAdInfos);
        mUpPictemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only an empty tile opens the picker; tapping a photo that is already chosen does
                // nothing.
                if (TextUtils.isEmpty(mAdInfos.get(position).getImage())) {
                    showSelectPicDialog(position);
                }
            }
        });
        mUpPictemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_delete) {
                    // After removing the photo the tile is re-added when the list is empty or ends
                    // in a photo. With nine photos and no tile, deleting one leaves eight photos
                    // plus a new tile; if the tile already sits last, no second one is added.
                    mAdInfos.remove(position);
                    if (mAdInfos.isEmpty() || !TextUtils.isEmpty(mAdInfos.get(mAdInfos.size() - 1).getImage())) {
                        mAdInfos.add(new AdInfo("", ""));
                    }
                    mUpPictemAdapter.setNewData(mAdInfos);
                }
            }
        });
        mPicRecycler.setAdapter(mUpPictemAdapter);
        // Both requests start together; getSystemSet shows the progress dialog and either callback
        // chain may dismiss it.
        getSystemSet();
        getTypeList();
    }

    @OnClick({R.id.tv_address, R.id.business_category_ll, R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
                // The location picker opens only when storage and both location permissions are
                // held; otherwise they are requested under code 3.
                if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                )) {
                    // Request code 3 is matched in onActivityResult to read the chosen place.
                    openActivityForResult(SelectedLocationActivity.class, 3);
                } else {
                    EasyPermissions.requestPermissions(this, "定位需要相关权限", 3,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION
                    );
                }
                break;
            case R.id.business_category_ll://选择经营品类
                if (flagBean != null) {
                    showBusinessCategoryDialog(flagBean);
                }
                break;
            case R.id.submit_btn:
                // The checks run in order and stop at the first failure, so only one toast shows
                // per tap.
                name = etName.getText().toString();
                content = etContent.getText().toString();
                phone = etPhone.getText().toString();
                address = etAddressDetail.getText().toString();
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
                    // An id in the launching intent means an existing listing is edited through
                    // upload; without it the listing is published and then paid for.
                    id = getIntent().getStringExtra("id");
                    if (TextUtils.isEmpty(id)) {
                        // bean is set by a successful publish, so tapping submit again after
                        // closing the pay dialog goes straight to payment.
                        if (bean == null) {
                            publish(name, content, phone, address);
                        } else {
                            showChoosePayWayDialog(bean.getData());//显示支付方式选择
                        }
                    } else {
                        upload();
                    }
                }
                break;
        }
    }


    /**
     * 图片上传
     */
    private void upload() {
        // Only non-empty slots become files; each is written by FileUtil.saveFile under a name
        // built from the current time and the slot index, so names in one batch differ.
        ArrayList<File> files = new ArrayList<>();
        for (int i = 0; i < mAdInfos.size(); i++) {
            if (!TextUtils.isEmpty(mAdInfos.get(i).getImage())) {
                File file = new File(FileUtil.saveFile(this, System.currentTimeMillis() + "_" + i + ".jpg", mAdInfos.get(i).getImage()));
                files.add(file);
            }
        }
        // The dialog stays up through the upload and the edit; the handler dismisses it on failure
        // and edit's callbacks otherwise.
        showProcessDialog();
        //图片上传
        RequestUtils.okhttpPostImg(RetrofitUtils.BaseUrl + "api/work/classify/upload", files, handler, 1);
    }

    /**
     * Created on the main thread as an activity field, so handleMessage runs there and may touch
     * views and toasts.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                switch (msg.what) {
                    case 1:
                        String s = (String) msg.obj;
                        UpLoadBean upLoadBean = JSON.parseObject(s, UpLoadBean.class);
                        if (upLoadBean.getCode() == 1 && upLoadBean.getData() != null) {
                            String imgs = "";
                            // Each file_url is prefixed with a comma, and the first comma is then
                            // cut off: "a" and "b" give ",a,b" and then "a,b".
                            for (int i = 0; i < upLoadBean.getData().getData().size(); i++) {
                                imgs += "," + upLoadBean.getData().getData().get(i).getFile_url();
                            }
                            imgs = imgs.substring(1);
                            // The form values stored at submit are sent along with the joined
                            // URLs.
                            edit(id, name, content, phone, address, imgs);
                        } else {
                            dismissProcessDialog();
                            App.toast(upLoadBean.getMsg());
                        }
                        break;

                }

            } catch (Exception e) {
                e.printStackTrace();
                dismissProcessDialog();
                App.toast("图片上传失败");
            }

        }
    };

    /**
     * 编辑
     */
    private void edit(String id, String title, String content, String phone, String address, String imgs) {
        // Longitude is passed before latitude, both as strings, along with the region codes and
        // category ids from the form.
        RequestUtils.editpublish(this, id, title, phone, address, "" + latLng.longitude, "" + latLng.latitude, "4", imgs, content, provinceCode, cityCode, districtCode, type, new Observer<PublishBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(PublishBean o) {
                // On success the submitted screen opens and this activity closes; otherwise the
                // server message is shown and the form stays open.
                if (o.getCode() == 1) {
                    startActivity(new Intent(EquipmentRentalActivity.this, SubmitCooperationApplicationSuccessActivity.class));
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
     * 发布
     *
     * @param title
     * @param content
     * @param phone
     * @param address
     */
    private void publish(String title, String content, String phone, String address) {
        try {
            // Each photo is scaled by BitmapUtil.getThumbUploadPath with 480, encoded to Base64
            // and stripped of newlines, so commas alone separate the images.
            StringBuilder imgs = new StringBuilder();
            for (int i = 0; i < mAdInfos.size(); i++) {
                if (!TextUtils.isEmpty(mAdInfos.get(i).getImage())) {
                    Bitmap bitMap = BitmapUtil.getThumbUploadPath(mAdInfos.get(i).getImage(), 480);
                    String s = FormatUtils.Bitmap2StrByBase64(bitMap).replace("\n", "");
                    // The list is started at slot 0 and every later photo is appended with a
                    // leading comma.
                    if (i == 0) {
                        imgs = new StringBuilder(s);
                    } else {
                        imgs.append(",").append(s);
                    }
                }
            }

            // The current user's id from the App instance goes with the listing.
            RequestUtils.publish(this, title, phone, address, "" + latLng.longitude, "" + latLng.latitude, "4", imgs.toString(),
                    content, "" + App.getInstance().getUserInfo().getId(), provinceCode, cityCode, districtCode,
                    type, new Observer<PublishBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            showProcessDialog();
                        }

                        @Override
                        public void onNext(PublishBean o) {
                            if (o.getCode() == 1) {
                                // Keeping the response lets a repeat submit skip publishing; the
                                // button now reads "continue paying".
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

    private void getTypeList() {
        // This request's onSubscribe shows no dialog; its callbacks dismiss the one opened by
        // getSystemSet, which starts at the same time.
        RequestUtils.getTypeList(this, "4", new Observer<FlagBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(FlagBean o) {
                // Once this is set, the category row opens the dialog.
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
     * 显示支付方式选择
     *
     * @param id
     */
    private void showChoosePayWayDialog(final String id) {
        // id is the data string from the publish response and names the listing being paid for.
        ChoosePayWayDialog businessCategoryDialog = new ChoosePayWayDialog();
        businessCategoryDialog.setListener(new ChoosePayWayDialog.ConfirmListener() {
            @Override
            public void onGo(PayWayBean payWayBean) {
                // The pay way's own id is passed as the pay type, with no bank id.
                getPayInfo(id, payWayBean.getId(), "");
            }

            @Override
            public void checkPwd(String pwd) {
                // Password payment goes through checkpaypassword, which pays with type 4 only if
                // the password is accepted.
                checkpaypassword(id, pwd);
            }

            @Override
            public void onSelectBank(String bankId) {
                // Card payment uses type 3 with the chosen bank id.
                getPayInfo(id, 3, bankId);
            }
        });
        Bundle bundle = new Bundle();
        // Price comes from the LEASE setting; it is null if the settings request has not
        // delivered.
        bundle.putString("money", resoucePrice);
        bundle.putString("SCORE_RATE", score_rate);
        businessCategoryDialog.setArguments(bundle);
        businessCategoryDialog.show(getSupportFragmentManager());
    }

    //获得系统设置
    private void getSystemSet() {
        RequestUtils.getSystemSet(this, new Observer<SystemBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(SystemBean o) {
                // Only a code of 1 updates price and rate; other replies leave them as they were.
                if (o.getCode() == 1) {
                    resoucePrice = o.getData().getLEASE();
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

    //校验支付密码
    private void checkpaypassword(final String id, String pwd) {
        RequestUtils.checkpaypassword(this, pwd, new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(BaseBean baseBean) {
                // A correct password leads to a type-4 payment for the same listing.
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
     * 调起微信支付
     */
    private void callWxpay(PayInfo payInfo) {
        // payType "2" is recorded for a later getPayStatus query.
        payType = "2";
        // The server's payment object is serialized back to JSON text for the "wx" channel.
        String wx = JSON.toJSONString(payInfo.getData().getWxpay_info());
        RequestEntity requestEntity = new RequestEntity.Builder()
                .setChannel("wx")
                .setPayInfo(wx)
                .setTradeNo(payInfo.getData().getTrade_no())
                .setOutTradeNo(payInfo.getData().getOrder_num())
                .build();
        PayImp.pay(this, requestEntity);
    }

    /**
     * payTpe picks what happens once the server accepts: 1 and 2 hand off to a payment SDK, 3
     * opens the card verification screen, 4 toasts and closes.
     */
    private void getPayInfo(String id, final int payTpe, String bankId) {
        RequestUtils.payadditional_functions(this, id, payTpe + "", bankId, new Observer<PayInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog("正在支付");
            }

            @Override
            public void onNext(PayInfo o) {
                if (o.getCode() == 1) {
                    // The order number is saved before branching so the card flow can query status
                    // when verification returns.
                    orderId = o.getData().getOrder_num();
                    switch (payTpe) {
                        case 1:
                            dismissProcessDialog();
                            callAlipay(o);
                            break;
                        case 2:
                            dismissProcessDialog();
                            callWxpay(o);
                            break;
                        case 3://银行卡
                            App.toast(o.getMsg());
                            dismissProcessDialog();
                            Intent intent = new Intent(EquipmentRentalActivity.this, ExamCodeActivity.class);
                            intent.putExtra("type", 2);
                            intent.putExtra("mobile", o.getData().getBankcard_mobile());
                            intent.putExtra("order_num", o.getData().getOrder_num());
                            // This request code sends the verification result to getPayStatus in
                            // onActivityResult.
                            startActivityForResult(intent, 255 * 256);
                            break;
                        case 4:
                            App.toast(o.getMsg());
                            finish();
                            break;
                    }
                } else {
                    dismissProcessDialog();
                    App.toast(o.getMsg());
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
     * 调起支付宝支付
     */
    private void callAlipay(PayInfo payInfo) {
        try {
            JSONObject jsonObject = new JSONObject();
            // The token is wrapped in a JSON object under the key alipay_token_id for the
            // "ali_web" channel.
            jsonObject.put("alipay_token_id", payInfo.getData().getAlipay_info().getAlipay_token_id());
            // payType "1" is recorded for a later getPayStatus query.
            payType = "1";
            RequestEntity requestEntity = new RequestEntity.Builder()
                    .setChannel("ali_web")
                    .setPayInfo(jsonObject.toString())
                    .setTradeNo(payInfo.getData().getTrade_no())
                    .setOutTradeNo(payInfo.getData().getOrder_num())
                    .build();
            PayImp.pay(this, requestEntity);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void showBusinessCategoryDialog(FlagBean bean) {
        BusinessCateDialog businessCategoryDialog = new BusinessCateDialog();
        businessCategoryDialog.setOnResultListener(new BusinessCateDialog.onResultListener() {
            @Override
            public void onResult(List<FlagBean.DataBean> adInfos) {
                // Titles and ids of the checked entries are collected, each followed by a comma,
                // and the last comma is then trimmed: checked ids 2 and 5 give "2,5," and then
                // "2,5".
                StringBuilder s = new StringBuilder();
                StringBuilder t = new StringBuilder();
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
        // The whole category list is handed to the dialog as a Serializable argument.
        bundle.putSerializable("data", bean);
        businessCategoryDialog.setArguments(bundle);
        businessCategoryDialog.show(getSupportFragmentManager());
    }

    /**
     * 选择拍照或者相册
     *
     * @param position
     */
    private void showSelectPicDialog(int position) {
        // index is read later by openAlum for its limit and by the camera result to place the
        // photo.
        this.index = position;
        final Dialog chosePicDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.actionsheet_selectpic_dialog, null);
        TextView choosePhoto = (TextView) dialogView.findViewById(R.id.actionsheet_choosePhoto);
        TextView takePhoto = (TextView) dialogView.findViewById(R.id.actionsheet_takePhoto);
        TextView cancel = (TextView) dialogView.findViewById(R.id.actionsheet_cancle);
        choosePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择照片
                getPhotoRequest();
                chosePicDialog.dismiss();
            }
        });
        takePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //拍照
                takePhotoRequest();
                chosePicDialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chosePicDialog.dismiss();
            }
        });
        // A minimum width larger than any screen makes the sheet span the full width; it is then
        // pinned to the bottom and raised 20 pixels.
        dialogView.setMinimumWidth(10000);
        chosePicDialog.setContentView(dialogView);
        Window dialogWindow = chosePicDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 20;
        dialogWindow.setAttributes(lp);
        chosePicDialog.show();
    }

    /**
     * 选择照片
     */
    private void getPhotoRequest() {
        // Album picking needs read and write storage; opening happens only after both are granted.
        requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new PermissionHandler() {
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

    /**
     * 打开相册
     */
    private void openAlum() {
        // The limit is nine minus the tile's position: with three photos the tile sits at index 3,
        // so up to six more may be picked.
        FunctionConfig config = new FunctionConfig.Builder()
                .setMutiSelectMaxSize(9 - index)
                .build();
        // Results return through this callback, not through onActivityResult.
        GalleryFinal.openGalleryMuti(99, config, new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                //删除空数据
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
                // New paths are appended after the kept photos, then a tile is re-added below nine
                // entries: two photos plus three picked give five photos and a tile.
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
     * 拍照
     */
    private void takePhotoRequest() {
        // Taking a photo also needs the camera permission.
        requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        // The result arrives through onActivityResult's final branch and is passed
                        // to CameraUtils.
                        CameraUtils.getInstance().takeCamera(EquipmentRentalActivity.this, 0x2b67);
                    }

                    @Override
                    public void onDenied() {
                        super.onDenied();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 3 is the location picker; its result is read only when OK and data is present.
        if (requestCode == 3 && resultCode == RESULT_OK) {
            if (data != null) {
                // The picker returns its point of interest under the "data" extra.
                PoiItem poiItem = data.getParcelableExtra("data");
                LatLonPoint latLonPoint = poiItem.getLatLonPoint();
                // LatLng takes latitude first, the reverse of the order edit and publish send.
                latLng = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
                provinceCode = poiItem.getProvinceCode();
                cityCode = poiItem.getCityCode();
                districtCode = poiItem.getAdCode();
                // The label shows province, city and district names, and the detail field is
                // filled with the place's snippet so the user can edit it.
                tvAddress.setText(poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName());
                etAddressDetail.setText(poiItem.getSnippet());
            }
        } else if (requestCode == 255 * 256) {
            if (resultCode == RESULT_OK) {
                //查询支付结果
                getPayStatus(orderId, payType);
            }
        } else {
            // Every other request code is passed to CameraUtils, which reports a photo path
            // through the listener.
            CameraUtils.getInstance().onActivityResult(this, requestCode, resultCode, data, new CameraUtils.OnResultListener() {
                @Override
                public void takePhotoFinish(String path) {
                    if (!TextUtils.isEmpty(path)) {
                        try {
                            //单选图片，直接获取一张就OK了
                            AdInfo adInfo = new AdInfo("", path);
                            // The photo replaces the slot that was tapped.
                            mAdInfos.set(index, adInfo);
                            // A new tile is added only when the replaced slot was the last and not
                            // index 8; a photo placed at index 8 is the ninth, so no tile follows.
                            if (index != 8 && index == mAdInfos.size() - 1)
                                mAdInfos.add(new AdInfo("", ""));
                            mUpPictemAdapter.setNewData(mAdInfos);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void cropPictureFinish(String path) {

                }

                @Override
                public void selectPictureFinish(String path) {
                    if (!TextUtils.isEmpty(path)) {
                        try {
                            //单选图片，直接获取一张就OK了
                            AdInfo adInfo = new AdInfo("", path);
                            // Same placement rule as for a taken photo: replace the tapped slot,
                            // and add a tile only if it was last and below index 8.
                            mAdInfos.set(index, adInfo);
                            if (index != 8 && index == mAdInfos.size() - 1)
                                mAdInfos.add(new AdInfo("", ""));
                            mUpPictemAdapter.setNewData(mAdInfos);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    /**
     * 获取支付状态
     *
     * @param order_id
     * @param payType
     */
    private void getPayStatus(String order_id, String payType) {
        RequestUtils.getYsOrderStatus(this, order_id, payType, new Observer<PayResultBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(PayResultBean o) {
                // The dialog is dismissed before checking the result, whatever the status.
                dismissProcessDialog();
                if (o.getCode() == 1) {
                    // Two statuses count as paid and open the result screen; refund, waiting and
                    // abnormal statuses only toast, and any other status shows payment failed.
                    switch (o.getData().getTrade_status()) {
                        case "WAIT_BUYER_PAY":
                            App.toast("交易取消");
                            break;
                        case "WAIT_SELLER_SEND_GOODS":
                        case "TRADE_SUCCESS":
                            openActivity(PublishResultActivity.class);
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
