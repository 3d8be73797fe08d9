/*
 * Runs the order abnormal feedback screen. It loads the list of abnormal reasons from the server
 * and keeps at most one of them checked. It collects up to three photos in a grid whose last slot
 * is an empty "add" placeholder, and it reads the current location. On submit it posts the order
 * id, the chosen reason, the photos as comma-joined Base64 thumbnails, the address label text and
 * the coordinates. The list mAdInfos is shared by the grid adapter, the album callback and the
 * camera callback. The field index remembers which grid slot was tapped, so a later picker result
 * knows where to go.
 */
package com.selbelor.youtudriver.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.Bean.AbNormalBean;
import com.selbelor.youtudriver.Bean.AdInfo;
import com.selbelor.youtudriver.Bean.BaseBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.adapter.AbNormalAdapter;
import com.selbelor.youtudriver.adapter.UpPictemAdapter;
import com.selbelor.youtudriver.base.BaseBarActivity;
import com.selbelor.youtudriver.utils.BitmapUtil;
import com.selbelor.youtudriver.utils.CameraUtils;
import com.selbelor.youtudriver.utils.FormatUtils;
import com.selbelor.youtudriver.utils.GDLocationUtils;
import com.selbelor.youtudriver.utils.net.RequestUtils;
import com.selbelor.youtudriver.weight.SimpleDividerItemDecoration;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 订单异常反馈界面
 */
public class OrderAbnormalFeedbackActivity extends BaseBarActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.abnormol_recycler)
    RecyclerView abnormolRecycler;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.pic_recycler)
    RecyclerView mPicRecycler;
    /**
     * Holds the reason rows. Their checked flags carry the selection that onViewClicked reads at
     * submit time.
     */
    private AbNormalAdapter abNormalAdapter;

    /**
     * Photo slots backing the grid adapter. An entry with an empty image is the placeholder tile,
     * and every other entry holds a local file path.
     */
    private List<AdInfo> mAdInfos;
    private UpPictemAdapter mUpPictemAdapter;
    /**
     * The slot tapped last, set in showSelectPicDialog. openAlum uses it to cap how many photos
     * can be picked, and the camera result replaces the entry at this position.
     */
    private int index; // 0 1 2
    /**
     * Stays 0.0 until a location fix succeeds, so a submit before that sends "0.0".
     */
    private double lat;
    private double lng;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarColor(R.color.white)     //顶部色值
                .titleBar(R.id.toolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();                                //初始化
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_orderabnormalfeedback;
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbarTitle.setText("订单异常反馈");

        abnormolRecycler.setLayoutManager(new LinearLayoutManager(OrderAbnormalFeedbackActivity.this));
        abnormolRecycler.addItemDecoration(new SimpleDividerItemDecoration(OrderAbnormalFeedbackActivity.this,
                LinearLayoutManager.VERTICAL));
        // Starts empty; getData later swaps in the server list with setNewData.
        List<AbNormalBean.DataBean> datas = new ArrayList<>();
        abNormalAdapter = new AbNormalAdapter(datas);
        abnormolRecycler.setAdapter(abNormalAdapter);
        abNormalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every flag and then sets the tapped one, so the list holds exactly one
                // checked reason after a tap.
                for (int i = 0; i < abNormalAdapter.getData().size(); i++) {
                    abNormalAdapter.getData().get(i).setChecked(false);
                }
                abNormalAdapter.getData().get(position).setChecked(true);
                abNormalAdapter.notifyDataSetChanged();
            }
        });

        // Three columns, which fits the three-photo limit enforced in openAlum and
        // onActivityResult.
        mPicRecycler.setLayoutManager(new GridLayoutManager(OrderAbnormalFeedbackActivity.this, 3));
        mAdInfos = new ArrayList<>();
        // A single placeholder is the initial state, so the grid first shows only the add tile.
        mAdInfos.add(new AdInfo("", ""));
        mUpPictemAdapter = new UpPictemAdapter(mAdInfos);
        mUpPictemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the placeholder opens the picker; tapping a slot that already holds a photo
                // does nothing.
                if (TextUtils.isEmpty(mAdInfos.get(position).getImage())) {
                    showSelectPicDialog(position);
                }
            }
        });

        mUpPictemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_delete:
                        // Removes the photo at that slot, restores the add placeholder if it is
                        // missing, and rebinds the grid to the same list.
                        mAdInfos.remove(position);
                        // Example: [A, B, C] with B deleted gives [A, C]; C is not empty, so a
                        // placeholder is appended to make [A, C, ""]. [A, ""] with A deleted gives
                        // [""], and nothing is added.
                        if (mAdInfos.isEmpty() || !TextUtils.isEmpty(mAdInfos.get(mAdInfos.size() - 1).getImage())) {
                            mAdInfos.add(new AdInfo("", ""));
                        }
                        mUpPictemAdapter.setNewData(mAdInfos);
                        break;
                }
            }
        });

        mPicRecycler.setAdapter(mUpPictemAdapter);
        getData();
        // On error code 0 the address label and lat/lng are filled. Any other code is only logged,
        // so the label keeps its layout text and the coordinates stay 0.0.
        GDLocationUtils.getLocation(new GDLocationUtils.MyLocationListener() {
            @Override
            public void result(AMapLocation location) {
                if (location.getErrorCode() == 0) {
                    tvAddress.setText("当前定位：" + location.getAddress());
                    lat = location.getLatitude();
                    lng = location.getLongitude();
                } else {
                    Log.e("AmapError", "location Error, ErrCode:"
                            + location.getErrorCode() + ", errInfo:"
                            + location.getErrorInfo());
                }
            }
        });
    }

    /**
     * Fetches the reason list. The progress dialog opens on subscribe and is dismissed in onNext,
     * onError and onComplete.
     */
    private void getData() {
        RequestUtils.getycresson(this, new Observer<AbNormalBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(AbNormalBean o) {
                dismissProcessDialog();
                // Code 1 means success. The first reason is pre-checked so a submit without any
                // tap still carries a reason; any other code only shows the server message.
                if (o.getCode() == 1) {
                    //默认第一条
                    if (o.getData() != null && !o.getData().isEmpty()) {
                        o.getData().get(0).setChecked(true);
                    }
                    abNormalAdapter.setNewData(o.getData());

                } else {
                    App.toast(o.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissProcessDialog();
                // Without the reason list nothing can be chosen, so a request error closes the
                // screen.
                finish();
            }

            @Override
            public void onComplete() {
                dismissProcessDialog();
            }
        });
    }


    private void orderAbnormal(String order_id, String abnormal, String abnormal_img, String address, String lng, String lat) {
        // Posts the feedback. The server message is toasted either way, and only code 1 returns
        // RESULT_OK to the caller before closing. A request error closes the screen without
        // setting a result.
        RequestUtils.orderAbnormal(this, order_id, abnormal, abnormal_img, address, lng, lat, new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(BaseBean o) {
                dismissProcessDialog();
                App.toast(o.getMsg());
                if (o.getCode() == 1) {
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissProcessDialog();
                finish();
            }

            @Override
            public void onComplete() {
                dismissProcessDialog();
            }
        });
    }


    /**
     * 选择照片的对话框
     */
    private void showSelectPicDialog(int position) {
        // Stored before the sheet opens, so both the album path and the camera path later act on
        // this slot.
        index = position;
        final Dialog chosePicDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        // 填充对话框的布局
        View inflate = LayoutInflater.from(this).inflate(R.layout.actionsheet_selectpic_dialog,
                null);
        // 初始化控件
        TextView choosePhoto = (TextView) inflate
                .findViewById(R.id.actionsheet_choosePhoto);
        TextView takePhoto = (TextView) inflate
                .findViewById(R.id.actionsheet_takePhoto);
        TextView cancle = (TextView) inflate
                .findViewById(R.id.actionsheet_cancle);

        choosePhoto
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getPhotoRequest();
                        chosePicDialog.dismiss();
                    }
                });
        takePhoto
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        takePhotoRequest();
                        chosePicDialog.dismiss();
                    }
                });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chosePicDialog.dismiss();
            }
        });
        // A minimum width far beyond any screen makes the sheet fill the width the dialog window
        // allows.
        inflate.setMinimumWidth(10000);
        chosePicDialog.setContentView(inflate);

        Window dialogWindow = chosePicDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 20;// 设置Dialog距离底部的距离
        dialogWindow.setAttributes(lp); // 将属性设置给窗体
        chosePicDialog.show(); // 显示对话框
    }

    /**
     * 动态申请 存储权限
     */
    private void getPhotoRequest() {
        // The album opens only after both storage permissions are granted; denial is left to the
        // base handler.
        requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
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

    private void openAlum() {
        // The cap counts only the slots after the tapped one. Tapping the placeholder at index 1,
        // with one photo already present, allows 3 - 1 = 2 more.
        FunctionConfig.Builder builder = new FunctionConfig.Builder().setMutiSelectMaxSize(3 - index);
        FunctionConfig config = builder.build();
        GalleryFinal.openGalleryMuti(99, config, new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                // Drops every empty placeholder, stepping i back after each removal because the
                // following items shift down one place.
                for (int i = 0; i < mAdInfos.size(); i++) {
                    if (TextUtils.isEmpty(mAdInfos.get(i).getImage())) {
                        mAdInfos.remove(i);
                        i--;
                    }
                }
                // Appends the picked paths after the photos already kept, so new photos never land
                // in the middle of the list.
                for (int i = 0; i < resultList.size(); i++) {
                    AdInfo adInfo = new AdInfo("", resultList.get(i).getPhotoPath());
                    mAdInfos.add(adInfo);
                }
                // The placeholder comes back only while there is room. For example, [A, ""] plus
                // two picks becomes [A, P1, P2], which is size 3, so no add tile is shown.
                if (mAdInfos.size() < 3) {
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
     * 动态申请 拍照权限
     */
    private void takePhotoRequest() {
        // Camera capture also needs the storage permissions. The 11111 request code comes back
        // through onActivityResult, where CameraUtils turns it into a path.
        requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                        , Manifest.permission.CAMERA},
                new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        CameraUtils.getInstance().takeCamera(OrderAbnormalFeedbackActivity.this, 11111);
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
        // CameraUtils decodes the result and calls back with a file path for a camera shot or a
        // gallery pick; cropping results are ignored.
        CameraUtils.getInstance().onActivityResult(this, requestCode, resultCode, data,
                new CameraUtils.OnResultListener() {
                    @Override
                    public void takePhotoFinish(String path) {
                        if (!TextUtils.isEmpty(path)) {
                            try {
                                AdInfo adInfo = new AdInfo("", path);
                                // Replaces the tapped slot, which is the placeholder. A new
                                // placeholder is appended only when that slot was the last one and
                                // was not the third. For example, [A, ""] at index 1 becomes [A,
                                // P, ""], while index 2 in [A, B, ""] gives [A, B, P].
                                mAdInfos.set(index, adInfo);
                                if (index != 2) {
                                    if (index == mAdInfos.size() - 1) {
                                        mAdInfos.add(new AdInfo("", ""));
                                    }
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
                                // Same slot replacement and placeholder rule as takePhotoFinish.
                                mAdInfos.set(index, adInfo);
                                if (index != 2) {
                                    if (index == mAdInfos.size() - 1) {
                                        mAdInfos.add(new AdInfo("", ""));
                                    }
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

    @OnClick(R.id.tv_commit)
    public void onViewClicked() {
        // The order id arrives in the "id" intent extra from the launching screen.
        String order_id = getIntent().getStringExtra("id");
        String abnormal = "";
        // Takes the title of the last checked row, and sends an empty string if none is checked.
        for (int i = 0; i < abNormalAdapter.getData().size(); i++) {
            if (abNormalAdapter.getData().get(i).isChecked()) {
                abnormal = abNormalAdapter.getData().get(i).getTitle();
            }
        }
        String abnormal_img = "";
        StringBuilder abnormal_imgStringBuilder = new StringBuilder(abnormal_img);
        // Placeholders are skipped. Each photo is reduced to a thumbnail with the size argument
        // 480, Base64-encoded, and has its newlines removed so the comma-joined string stays on
        // one line.
        for (int i = 0; i < mAdInfos.size(); i++) {
            if (!TextUtils.isEmpty(mAdInfos.get(i).getImage())) {
                Bitmap bitMap = null;
                try {
                    bitMap = BitmapUtil.getThumbUploadPath(mAdInfos.get(i).getImage(), 480);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String bitmap = FormatUtils.Bitmap2StrByBase64(bitMap).replace("\n", "");
                // Slot 0 starts the builder and later slots are prefixed with a comma. For
                // example, [A, B, ""] yields "a,b".
                if (i == 0) {
                    abnormal_imgStringBuilder = new StringBuilder(bitmap);
                } else {
                    abnormal_imgStringBuilder.append("," + bitmap);
                }
            }
        }

        // Sends the label text exactly as displayed, including the prefix the location callback
        // writes.
        String address = tvAddress.getText().toString();
        orderAbnormal(order_id, abnormal, abnormal_imgStringBuilder.toString(), address, lng + "", lat + "");
    }
}
