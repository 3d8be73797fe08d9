/*
 * Collects a cooperation application (name, content, phone, a map location, address detail, a
 * cooperation category and up to nine photos) and submits it. Photos live in mAdInfos, where an
 * entry with an empty image is the "add" placeholder cell; the gallery, camera and delete handlers
 * keep that placeholder last while fewer than nine photos are chosen. On submit, a new application
 * (no "id" extra) sends base64 thumbnails through RequestUtils.publish. An edit first uploads the
 * photo files through okhttp, and the handler, on message 1, joins the returned URLs and calls
 * edit. Both paths open the success screen and finish when the server code is 1.
 */
package com.selbelor.youtudriver.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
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
import com.selbelor.youtudriver.Bean.FlagBean;
import com.selbelor.youtudriver.Bean.PublishBean;
import com.selbelor.youtudriver.Bean.UpLoadBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.adapter.UpPictemAdapter;
import com.selbelor.youtudriver.base.BaseBarActivity;
import com.selbelor.youtudriver.utils.BitmapUtil;
import com.selbelor.youtudriver.utils.CameraUtils;
import com.selbelor.youtudriver.utils.FileUtil;
import com.selbelor.youtudriver.utils.FormatUtils;
import com.selbelor.youtudriver.utils.net.RequestUtils;
import com.selbelor.youtudriver.utils.net.RetrofitUtils;
import com.selbelor.youtudriver.weight.BusinessCateDialog;
import com.selbelor.youtudriver.weight.PayDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class CooperationApplicationActivity extends BaseBarActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.cooperation_application_ll)
    LinearLayout cooperationApplicationLl;
    @BindView(R.id.business_category_ll)
    LinearLayout businessCategoryLl;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    /**
     * Category choices built once in initView from two string arrays; each opening of the category
     * dialog wraps this same list in a fresh FlagBean, so checked states set by the dialog can
     * persist between openings.
     */
    private List<FlagBean.DataBean> dataBeans;
    @BindView(R.id.tv_cooperation)
    TextView tvPinlei;
    @BindView(R.id.et_address_detail)
    EditText etAddressDetail;
    private String name;
    private String content;
    private String phone;
    /**
     * Set only by a location result in onActivityResult; submit refuses to proceed while it is
     * null, and both publish and edit send its longitude and latitude as strings.
     */
    private LatLng latLng;
    private String provinceCode;
    private String cityCode;
    private String districtCode;
    private String address;
    /**
     * Comma-joined ids of the checked categories, e.g. checked ids 2 and 5 give "2,5"; it stays
     * null until the category dialog returns, which blocks submit.
     */
    private String type;
    /**
     * Read from the launching intent only at submit time; empty means a new application, anything
     * else selects the upload-then-edit path and is passed to edit by the handler.
     */
    private String id;
    @BindView(R.id.pic_recycler)
    RecyclerView mPicRecycler;

    /**
     * Picture slots shown in the grid; the only slot with an empty image is the add placeholder,
     * and it is kept last, so a full set is nine images with no placeholder.
     */
    private List<AdInfo> mAdInfos;
    private UpPictemAdapter mUpPictemAdapter;
    /**
     * Slot position last tapped; a camera or single-picture result is written into this slot, and
     * the gallery limits its selection to 9 - index.
     */
    private int index;
    private String title = "";

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    String s = (String) msg.obj;
                    UpLoadBean upLoadBean = JSON.parseObject(s, UpLoadBean.class);
                    if (upLoadBean.getCode() == 1 && upLoadBean.getData() != null) {
                        String imgs = "";
                        for (int i = 0; i < upLoadBean.getData().getData().size(); i++) {
                            // Each URL is prefixed with a comma and the leading one is cut below,
                            // e.g. URLs a and b give ",a,b" and then "a,b"; with no URLs imgs
                            // stays empty.
                            imgs = imgs + "," + upLoadBean.getData().getData().get(i).getFile_url();
                        }
                        if (imgs.length() > 1) {
                            imgs = imgs.substring(1);
                        }
                        // The progress dialog opened in upload is left open here; edit's onError
                        // or onComplete dismisses it.
                        edit(id, name, content, phone, address, imgs);
                    } else {
                        dismissProcessDialog();
                        App.toast(upLoadBean.getMsg());
                    }
                    break;
            }
        }
    };

    @Override
    protected int setLayoutId() {
        return R.layout.activity_publish_rresource;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar
                .statusBarColor(R.color.white)
                .titleBar(R.id.toolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        toolbarTitle.setText("合作申请");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        cooperationApplicationLl.setVisibility(View.VISIBLE);
        businessCategoryLl.setVisibility(View.GONE);
        // Three picture slots per grid row.
        mPicRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        mAdInfos = new ArrayList<>();
        // Starts with one placeholder so the grid shows an add cell before any photo is chosen.
        mAdInfos.add(new AdInfo("", ""));
        mUpPictemAdapter = new UpPictemAdapter(mAdInfos);
        mUpPictemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the placeholder opens the picker; tapping a cell that already holds a photo
                // does nothing.
                if (TextUtils.isEmpty(mAdInfos.get(position).getImage())) {
                    showSelectPicDialog(position);
                }
            }
        });
        mUpPictemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_delete) {
                    mAdInfos.remove(position);
                    // Re-adds a placeholder when the list became empty or the last slot holds an
                    // image, e.g. deleting one of nine photos leaves eight images and no
                    // placeholder, so one is appended.
                    if (mAdInfos.isEmpty() || !TextUtils.isEmpty(mAdInfos.get(mAdInfos.size() - 1).getImage())) {
                        mAdInfos.add(new AdInfo("", ""));
                    }
                    mUpPictemAdapter.setNewData(mAdInfos);
                }
            }
        });

        dataBeans = new ArrayList<>();
        String[] flags = getResources().getStringArray(R.array.cooperation_flag);
        String[] flagIds = getResources().getStringArray(R.array.cooperation_flag_id);
        // Titles and ids are paired by index, so the id array needs at least as many entries as
        // the title array, each parseable as an int.
        for (int i = 0; i < flags.length; i++) {
            FlagBean.DataBean dataBean = new FlagBean.DataBean();
            dataBean.setTitle(flags[i]);
            dataBean.setId(Integer.parseInt(flagIds[i]));
            dataBeans.add(dataBean);
        }
        mPicRecycler.setAdapter(mUpPictemAdapter);
    }

    @OnClick({R.id.cooperation_application_ll, R.id.submit_btn, R.id.tv_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cooperation_application_ll:
                FlagBean flagBean = new FlagBean();
                flagBean.setData(dataBeans);
                showBusinessCategoryDialog(flagBean);
                break;
            case R.id.submit_btn:
                name = etName.getText().toString();
                content = etContent.getText().toString();
                phone = etPhone.getText().toString();
                address = etAddressDetail.getText().toString();
                // Checks run in this order and only the first failure is shown, so a missing name
                // is reported before a missing location or category.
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
                    App.toast("请选择合作品类");
                } else if (mAdInfos.size() < 2) {
                    App.toast("请选择图片");
                } else {
                    id = getIntent().getStringExtra("id");
                    if (TextUtils.isEmpty(id)) {//新增
                        publish(name, content, phone, address);
                    } else {//编辑
                        upload();
                    }
                }

                break;
            case R.id.tv_address:
                if (EasyPermissions.hasPermissions(this, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")) {
                    openActivityForResult(SelectedLocationActivity.class, 3);
                } else {
                    EasyPermissions.requestPermissions(this, "定位需要相关权限", 3, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
                }
                break;
        }
    }

    /**
     * Writes each chosen image through FileUtil.saveFile under a "millis_index.jpg" name, collects
     * the files and posts them; the reply reaches the handler as message 1, which then calls edit.
     */
    private void upload() {
        ArrayList<File> files = new ArrayList<>();
        for (int i = 0; i < mAdInfos.size(); i++) {
            if (!TextUtils.isEmpty(mAdInfos.get(i).getImage())) {
                File file = new File(FileUtil.saveFile(this, System.currentTimeMillis() + "_" + i + ".jpg", mAdInfos.get(i).getImage()));
                files.add(file);
            }
        }
        showProcessDialog();
        RequestUtils.okhttpPostImg(RetrofitUtils.BaseUrl + "api/work/classify/upload", files, handler, 1);
    }

    /**
     * Sends the edited application with the uploaded image URLs; the title parameter receives the
     * business name. No dialog is shown on subscribe because upload already opened one.
     */
    private void edit(String id, String title, String content, String phone, String address, String imgs) {
        RequestUtils.editpublish(this, id, title, phone, address, latLng.longitude + "", latLng.latitude + "", type, imgs, content, provinceCode, cityCode, districtCode, "", new Observer<PublishBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(PublishBean publishBean) {
                // On server code 1 the success screen replaces this one; any other code only shows
                // the server message and keeps the form open for another try.
                if (publishBean.getCode() == 1) {
                    startActivity(new Intent(CooperationApplicationActivity.this, SubmitCooperationApplicationSuccessActivity.class));
                    finish();
                } else {
                    App.toast(publishBean.getMsg());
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
     * Encodes each chosen image as a base64 thumbnail (480 is passed to BitmapUtil) with newlines
     * removed, joins them with commas, and posts the new application together with the current
     * user's id.
     */
    private void publish(String title, String content, String phone, String address) {
        try {
            StringBuilder imgs = new StringBuilder();
            for (int i = 0; i < mAdInfos.size(); i++) {
                if (!TextUtils.isEmpty(mAdInfos.get(i).getImage())) {
                    Bitmap bitMap = BitmapUtil.getThumbUploadPath(mAdInfos.get(i).getImage(), 480);
                    String s = FormatUtils.Bitmap2StrByBase64(bitMap).replace("\n", "");
                    // Because the placeholder is always last and submit requires at least two
                    // slots, slot 0 always holds an image here, so the builder starts with it and
                    // no leading comma appears.
                    if (i == 0) {
                        imgs = new StringBuilder(s);
                    } else {
                        imgs.append(",").append(s);
                    }
                }
            }
            RequestUtils.publish(this, title, phone, address, latLng.longitude + "", latLng.latitude + "", type, imgs.toString(), content, App.getInstance().getUserInfo().getId() + "", provinceCode, cityCode, districtCode, "", new Observer<PublishBean>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // The progress dialog opens only once the request subscribes, so a failure
                    // while building thumbnails leaves no dialog to dismiss.
                    showProcessDialog();
                }

                @Override
                public void onNext(PublishBean publishBean) {
                    if (publishBean.getCode() == 1) {
                        startActivity(new Intent(CooperationApplicationActivity.this, SubmitCooperationApplicationSuccessActivity.class));
                        finish();
                    } else {
                        App.toast(publishBean.getMsg());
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
            App.toast("图片处理失败");
        }
    }

    /**
     * Shows the pay dialog pinned to the bottom of the window, raised 10 px from the edge.
     */
    private void showPayDialog() {
        PayDialog payDialog = new PayDialog(this);
        Window dialogWindow = payDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 10;
        dialogWindow.setAttributes(lp);
        payDialog.show();
    }

    /**
     * Opens the category picker in single-choice mode (isMultiple false) over the shared dataBeans
     * list; the result callback fills type and the category label.
     */
    private void showBusinessCategoryDialog(FlagBean bean) {
        BusinessCateDialog businessCategoryDialog = new BusinessCateDialog();
        businessCategoryDialog.setOnResultListener(new BusinessCateDialog.onResultListener() {
            @Override
            public void onResult(List<FlagBean.DataBean> items) {
                StringBuilder s = new StringBuilder();
                StringBuilder t = new StringBuilder();
                // Each checked title and id gets a trailing comma that is cut off afterward, e.g.
                // checked id 3 gives "3," and then "3".
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).isChecked()) {
                        s.append(items.get(i).getTitle()).append(",");
                        t.append(items.get(i).getId()).append(",");
                    }
                }
                type = t.toString().substring(0, t.toString().length() - 1);
                String substring = s.toString().substring(0, s.toString().length() - 1);
                tvPinlei.setText(substring);
            }
        });
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bean);
        bundle.putBoolean("isMultiple", false);
        businessCategoryDialog.setArguments(bundle);
        businessCategoryDialog.show(getSupportFragmentManager());
    }

    /**
     * 显示选择照片的方式Dialog
     */
    private void showSelectPicDialog(int position) {
        // Remembered so the gallery limit and camera result know which slot they fill.
        index = position;

        final Dialog chosePicDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View dialog_view = LayoutInflater.from(this).inflate(R.layout.actionsheet_selectpic_dialog, null);
        TextView mSelectFromPhone = (TextView) dialog_view.findViewById(R.id.actionsheet_choosePhoto);
        TextView mTakePhoto = (TextView) dialog_view.findViewById(R.id.actionsheet_takePhoto);
        TextView mCancle = (TextView) dialog_view.findViewById(R.id.actionsheet_cancle);
        mSelectFromPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPhotoRequest();
                chosePicDialog.dismiss();
            }
        });
        mTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhotoRequest();
                chosePicDialog.dismiss();
            }
        });
        mCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chosePicDialog.dismiss();
            }
        });

        // A very large minimum width makes the action sheet stretch across the window width.
        dialog_view.setMinimumWidth(10000);
        chosePicDialog.setContentView(dialog_view);
        Window dialogWindow = chosePicDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 20;
        dialogWindow.setAttributes(lp);
        chosePicDialog.show();
    }

    /**
     * 获取相册图片
     */
    private void getPhotoRequest() {
        requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest
                .permission.WRITE_EXTERNAL_STORAGE}, new PermissionHandler() {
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
     * Opens multi-select with at most 9 - index photos, e.g. index 2 (two photos plus placeholder)
     * allows seven more, which can fill all nine slots.
     */
    private void openAlum() {
        FunctionConfig config = new FunctionConfig.Builder()
                .setMutiSelectMaxSize(9 - index)
                .build();
        GalleryFinal.openGalleryMuti(99, config, new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                // Drops every placeholder before appending; i-- keeps the loop from skipping the
                // entry that shifts into the removed position.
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
                // Adds a placeholder back only below nine entries, so nine photos leave no add
                // cell.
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
        requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest
                .permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, new PermissionHandler() {
            @Override
            public void onGranted() {
                // The camera result comes back through onActivityResult with request code 11111
                // and is handled by the CameraUtils branch there.
                CameraUtils.getInstance().takeCamera(CooperationApplicationActivity.this, 11111);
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

        // Request code 3 with RESULT_OK is the location picker's reply, which carries a PoiItem
        // under "data".
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                PoiItem poiItem = data.getParcelableExtra("data");
                LatLonPoint latLonPoint = poiItem.getLatLonPoint();
                // LatLng takes latitude first, then longitude.
                latLng = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
                provinceCode = poiItem.getProvinceCode();
                cityCode = poiItem.getCityCode();
                districtCode = poiItem.getAdCode();
                tvAddress.setText(poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName());
                // The district line and the detail field are filled from the POI; the detail field
                // stays editable and is what submit sends as the address.
                etAddressDetail.setText(poiItem.getSnippet());
            }
        } else {
            // Every other result, including the camera's 11111, is handed to CameraUtils, which
            // calls back with a file path.
            CameraUtils.getInstance().onActivityResult(this, requestCode, resultCode, data, new CameraUtils.OnResultListener() {
                @Override
                public void takePhotoFinish(String path) {
                    if (!TextUtils.isEmpty(path)) {
                        try {
                            AdInfo adInfo = new AdInfo("", path);
                            // Overwrites the tapped slot (normally the placeholder) and appends a
                            // new placeholder only when that slot was the last one and not the
                            // ninth, e.g. index 0 in a one-entry list gives size 2.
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
                            // Same rule as the camera case: slot 8 is the ninth and final slot, so
                            // no placeholder follows it.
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
}
