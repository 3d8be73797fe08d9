/*
 * Collects written feedback plus up to nine photos and sends them to the server. mAdInfos drives
 * the photo grid: filled entries hold a local image path, and an entry with an empty image, kept
 * last, acts as the add-photo cell. Tapping that cell records its position in index and opens a
 * sheet offering gallery or camera. Each route asks for permissions first, and its result handler
 * rebuilds mAdInfos and hands it back to UpPictemAdapter. On submit, every filled path is turned
 * into a Base64 string, the strings are joined with commas, and they are sent with the text
 * through RequestUtils.feedBack.
 */
package com.selbelor.youtudriver.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.Bean.AdInfo;
import com.selbelor.youtudriver.Bean.BaseBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.adapter.UpPictemAdapter;
import com.selbelor.youtudriver.base.BaseBarActivity;
import com.selbelor.youtudriver.utils.BitmapUtil;
import com.selbelor.youtudriver.utils.CameraUtils;
import com.selbelor.youtudriver.utils.FormatUtils;
import com.selbelor.youtudriver.utils.net.RequestUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends BaseBarActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.pic_recycler)
    RecyclerView mPicRecycler;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    /**
     * 图片集合
     */
    private List<AdInfo> mAdInfos;
    /**
     * 上传页Adapter
     */
    private UpPictemAdapter mUpPictemAdapter;
    /**
     * 图片下标
     */
    private int index;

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
        return R.layout.activity_fade_back;
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FeedbackActivity.this.finish();
            }
        });
        toolbarTitle.setText("意见反馈");

        // Four columns per row, so nine photos fill two full rows plus one cell.
        mPicRecycler.setLayoutManager(new GridLayoutManager(FeedbackActivity.this, 4));
        mAdInfos = new ArrayList<>();
        // Starts with one empty entry so the grid shows only the add-photo cell; an empty image
        // string is what marks a cell as tappable in the listener below.
        mAdInfos.add(new AdInfo("", ""));
        mUpPictemAdapter = new UpPictemAdapter(mAdInfos);
        mUpPictemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the empty add-photo cell opens the picker; taps on cells that already hold
                // a photo do nothing here.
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
                        mAdInfos.remove(position);
                        // A placeholder is re-added only when none remains. With nine photos and
                        // no placeholder, deleting one leaves eight entries whose last has an
                        // image, so an empty cell is appended. If the placeholder was already
                        // last, the list is left as is. The isEmpty check keeps get(size - 1) from
                        // running on an empty list.
                        if (mAdInfos.isEmpty() || !TextUtils.isEmpty(mAdInfos.get(mAdInfos.size() - 1).getImage())) {
                            mAdInfos.add(new AdInfo("", ""));
                        }
                        mUpPictemAdapter.setNewData(mAdInfos);
                        break;
                }
            }
        });

        mPicRecycler.setAdapter(mUpPictemAdapter);

    }

    @OnClick(R.id.submit_btn)
    public void onViewClicked() {

        // Text is required but photos are optional; with no photo chosen, an empty string is sent
        // as imgs.
        String title = etContent.getText().toString();

        if (TextUtils.isEmpty(title)) {
            App.toast("请填写反馈内容");
        } else {
            //获取压缩后的图片的Base64
            try {
                // The progress dialog is shown before encoding starts, because the encoding loop
                // below runs inside this click handler.
                showProcessDialog();

                StringBuilder imgs = new StringBuilder();
                for (int i = 0; i < mAdInfos.size(); i++) {
                    if (!TextUtils.isEmpty(mAdInfos.get(i).getImage())) {
                        // Each path is turned into a Bitmap through BitmapUtil.getThumbUploadPath
                        // with the argument 480, and that Bitmap, not the file, is what gets
                        // encoded.
                        Bitmap bitMap = BitmapUtil.getThumbUploadPath(mAdInfos.get(i).getImage(), 480);
                        // Line breaks are stripped from the Base64 text so each image is one
                        // unbroken token that the commas below can separate.
                        String s = FormatUtils.Bitmap2StrByBase64(bitMap).replace("\n", "");
                        // The comma is left out only at position 0. Because the empty cell sits
                        // last, position 0 holds the first photo whenever any photo exists, so
                        // photos A and B give "A,B".
                        if (i == 0) {
                            imgs = new StringBuilder(s);
                        } else {
                            imgs.append(",").append(s);
                        }
                    }
                }

                feedBack(title, imgs.toString());
            } catch (Exception e) {
                // Any failure while loading or encoding a photo lands here, so the dialog is
                // closed and nothing is sent.
                dismissProcessDialog();
                App.toast("图片处理失败，请重试");
                e.printStackTrace();
            }

        }
    }

    /**
     * 提交反馈
     *
     * @param tittle
     * @param imgs
     */
    private void feedBack(String tittle, String imgs) {
        // On a response, the server's message is shown and the screen closes, whatever that
        // message says. On error, the dialog is only closed, which leaves the form filled so the
        // user can submit again.
        RequestUtils.feedBack(this, tittle, imgs, new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(BaseBean loginBean) {
                dismissProcessDialog();
                App.toast(loginBean.getMsg());
                FeedbackActivity.this.finish();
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
     * 显示选择图片
     */
    private void showSelectPicDialog(int position) {
        // Remembers the tapped cell: openAlum uses it to limit how many photos can still be
        // picked, and the camera results write into mAdInfos at this position.
        index = position;
        final Dialog chosePicDialog = new Dialog(FeedbackActivity.this, R.style.ActionSheetDialogStyle);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.actionsheet_selectpic_dialog, null);
        TextView choosePhoto = (TextView) dialogView.findViewById(R.id.actionsheet_choosePhoto);
        TextView takePhoto = (TextView) dialogView.findViewById(R.id.actionsheet_takePhoto);
        TextView cancel = (TextView) dialogView.findViewById(R.id.actionsheet_cancle);
        choosePhoto.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getPhotoRequest();
                chosePicDialog.dismiss();
            }
        });
        takePhoto.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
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
        // A minimum width larger than any screen makes the sheet content stretch to the full
        // window width.
        dialogView.setMinimumWidth(10000);
        chosePicDialog.setContentView(dialogView);
        Window dialogWindow = chosePicDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();  // 获取对话框当前的参数值
        lp.y = 20;  //新位置Y坐标
        // Because gravity is BOTTOM, y counts up from the bottom edge, so the sheet sits 20 pixels
        // above it; the change takes effect only once the attributes are set back on the window.
        dialogWindow.setAttributes(lp);
        chosePicDialog.show();
    }

    /**
     * 从相册中挑选照片
     */
    private void getPhotoRequest() {
        // Picking from the gallery needs only storage access; the picker opens after both
        // permissions are granted, and denial is left to the base handler.
        requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionHandler() {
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
     * 拍照获取照片
     */
    private void takePhotoRequest() {
        // The camera route adds CAMERA to the storage permissions, and the photo comes back
        // through onActivityResult rather than through a callback here.
        requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, new PermissionHandler() {
            @Override
            public void onGranted() {
                CameraUtils.getInstance().takeCamera(FeedbackActivity.this, 11111);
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
        // The remaining quota is 9 - index, because index is the add cell's position and so equals
        // the number of photos already chosen: with 3 photos the cell is at 3, allowing 6 more.
        FunctionConfig config = new FunctionConfig.Builder()
                .setMutiSelectMaxSize(9 - index)
                .build();
        // The callback ignores the request code it receives, so 99 does not affect the handling
        // below.
        GalleryFinal.openGalleryMuti(99, config, new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                //把图片集合里面空数据的地方移除
                for (int i = 0; i < mAdInfos.size(); i++) {
                    if (TextUtils.isEmpty(mAdInfos.get(i).getImage())) {
                        mAdInfos.remove(i);
                        // Stepping i back after a removal keeps the element that shifted into
                        // position i from being skipped.
                        i--;
                    }
                }

                // New photos are appended after the kept ones, in the order the picker returns
                // them.
                for (int i = 0; i < resultList.size(); i++) {
                    AdInfo adInfo = new AdInfo("", resultList.get(i).getPhotoPath());
                    mAdInfos.add(adInfo);
                }
                // A fresh add cell is appended only while fewer than nine entries exist; at nine
                // or more, the grid shows photos only.
                if (mAdInfos.size() < 9) {
                    mAdInfos.add(new AdInfo("", ""));
                }
                mUpPictemAdapter.setNewData(mAdInfos);
            }

            // A failure leaves mAdInfos and the grid untouched.
            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CameraUtils reads the result and calls back one of the methods below with a file path;
        // crop results are ignored.
        CameraUtils.getInstance().onActivityResult(this, requestCode, resultCode, data, new CameraUtils.OnResultListener() {
            @Override
            public void takePhotoFinish(String path) {
                if (!TextUtils.isEmpty(path)) {
                    try {
                        AdInfo adInfo = new AdInfo("", path);
                        // The new image replaces the tapped cell. A new empty cell follows only
                        // when that cell was the last entry and not position 8, the ninth cell, so
                        // filling position 8 leaves nine photos and no add cell.
                        mAdInfos.set(index, adInfo);
                        if (index != 8) {
                            if (index == mAdInfos.size() - 1) {
                                mAdInfos.add(new AdInfo("", ""));
                            }
                        }
                        mUpPictemAdapter.setNewData(mAdInfos);
                    } catch (Exception e) {
                        // A failure, such as index being out of range for the current list, is
                        // only logged, and the grid stays as it was.
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void selectPictureFinish(String path) {

                // Same handling as takePhotoFinish, applied to an image that CameraUtils reports
                // as selected rather than taken.
                if (!TextUtils.isEmpty(path)) {
                    try {
                        AdInfo adInfo = new AdInfo("", path);
                        mAdInfos.set(index, adInfo);
                        if (index != 8) {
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
}
