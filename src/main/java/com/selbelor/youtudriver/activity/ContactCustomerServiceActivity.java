/*
 * Collects an email, a phone contact and up to three pictures, then submits them as a customer
 * service request for the "mobile" passed in by the caller. Tapping one of the three image views
 * records its slot in index and opens a bottom sheet to pick from the album or take a photo, each
 * behind a permission request. CameraUtils delivers the picture to onActivityResult, which stores
 * the path through putSlotPath and shows it in that slot's preview. Submitting checks the fields,
 * turns every stored picture into base64 text and sends them in one request; success opens
 * SubmitApplicationSuccessActivity and closes this screen.
 */
package com.selbelor.youtudriver.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.Bean.RegisterBena;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.base.BaseBarActivity;
import com.selbelor.youtudriver.utils.BitmapUtil;
import com.selbelor.youtudriver.utils.CameraUtils;
import com.selbelor.youtudriver.utils.FormatUtils;
import com.selbelor.youtudriver.utils.net.RequestUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 联系客服
 */

public class ContactCustomerServiceActivity extends BaseBarActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.qualification_certificate_tv)
    TextView qualificationCertificateTv;
    @BindView(R.id.reset_password_tv)
    LinearLayout resetPasswordTv;
    @BindView(R.id.img_one)
    ImageView imgOne;
    @BindView(R.id.img_two)
    ImageView imgTwo;
    @BindView(R.id.img_three)
    ImageView imgThree;
    @BindView(R.id.emil_ll)
    LinearLayout emilLl;
    @BindView(R.id.link_way_ll)
    LinearLayout linkWayLl;
    @BindView(R.id.no_sumbit_application_ll)
    LinearLayout noSumbitApplicationLl;
    @BindView(R.id.submit_application_btn)
    Button submitApplicationBtn;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_phone)
    EditText etPhone;

    /**
     * Holds the paths to upload, in the order each was last set. It keeps at most one path per
     * slot because putSlotPath removes a slot's old path before adding the new one.
     */
    private List<String> imgPaths;
    private String mobile;
    /**
     * The slot chosen by the last tap, 1 to 3. It is read when the picture result arrives, so it
     * must be set before the album or camera opens.
     */
    private int index;
    /**
     * Holds the current path of each slot, 0 to 2, so that a new picture can find the entry in
     * imgPaths it replaces.
     */
    private String[] slotPaths = new String[3];

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Sets a white status bar with dark icons; titleBar keeps the toolbar clear of the status
        // bar.
        mImmersionBar.statusBarColor(R.color.white)
                .titleBar(R.id.toolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_contact_customer_service;
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);

        toolbarTitle.setText(getString(R.string.contact_customer_service));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mobile = getIntent().getStringExtra("mobile");//手机号

        imgPaths = new ArrayList<>();//存放图片路径
    }


    @OnClick({R.id.img_one, R.id.img_two, R.id.img_three,
            R.id.submit_application_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_one:
                showSelectPicDialog(1);
                break;
            case R.id.img_two:
                showSelectPicDialog(2);
                break;
            case R.id.img_three:
                showSelectPicDialog(3);
                break;
            case R.id.submit_application_btn:
                // The checks run in order and stop at the first failure, each with its own toast:
                // email filled, phone filled, phone at least 11 characters, at least one picture.
                // The length counts the untrimmed text, while the values sent later are trimmed.
                if (TextUtils.isEmpty(etEmail.getText().toString())) {
                    App.toast("请填写邮箱");
                    return;
                }

                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    App.toast("请填写联系方式");
                    return;
                }

                if (etPhone.getText().toString().length() < 11) {
                    App.toast("请填写正确的联系方式");
                    return;
                }

                if (imgPaths.size() == 0) {
                    App.toast("请上传资历图片");
                    return;
                }

                try {
                    StringBuilder imgs = new StringBuilder();
                    // Each picture goes through BitmapUtil.getThumbUploadPath with 480, is
                    // base64-encoded with newlines stripped, and is joined to the others by
                    // commas, so two pictures give "a,b". If reading any one picture fails, no
                    // request is sent and the reselect toast is shown.
                    for (int i = 0; i < imgPaths.size(); i++) {
                        Bitmap bitMap = BitmapUtil.getThumbUploadPath(imgPaths.get(i), 480);
                        String s = FormatUtils.Bitmap2StrByBase64(bitMap).replace("\n", "");
                        if (i == 0) {
                            imgs = new StringBuilder(s);
                        } else {
                            imgs.append(",").append(s);
                        }
                    }
                    setPasswordService(imgs.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                    App.toast("图片读取失败，请重新选择图片");
                }
                break;
            default:
                break;
        }
    }


    //提交客服申请
    private void setPasswordService(String imgs) {
        // Email and phone are trimmed before sending, and "3" is passed as a fixed argument.
        RequestUtils.setPasswordService(this, mobile, etEmail.getText().toString().trim(), etPhone.getText().toString().trim(), "3", imgs, new Observer<RegisterBena>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(RegisterBena loginBean) {
                dismissProcessDialog();
                // Any code other than 1 keeps the user on this screen and shows the server's
                // message; only code 1 moves on.
                if (loginBean.getCode() != 1) {
                    App.toast(loginBean.getMsg());
                    return;
                }
                Intent intent = new Intent(ContactCustomerServiceActivity.this, SubmitApplicationSuccessActivity.class);
                startActivity(intent);
                ContactCustomerServiceActivity.this.finish();
            }

            @Override
            public void onError(Throwable e) {
                // A failed request only hides the dialog; no message appears and the form stays
                // filled for another try.
                dismissProcessDialog();
            }

            @Override
            public void onComplete() {
                dismissProcessDialog();
            }
        });
    }



    //选择图片弹窗
    private void showSelectPicDialog(int position) {
        // The slot is saved here because the result callback has no other way to know which
        // preview to fill.
        index = position;
        final Dialog chosePicDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.actionsheet_selectpic_dialog, null);
        TextView choosePhoto = view.findViewById(R.id.actionsheet_choosePhoto);
        TextView takePhoto = view.findViewById(R.id.actionsheet_takePhoto);
        TextView cancel = view.findViewById(R.id.actionsheet_cancle);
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

        // A minimum width far beyond any screen makes the sheet span the whole dialog window.
        view.setMinimumWidth(10000);

        chosePicDialog.setContentView(view);
        Window dialogWindow = chosePicDialog.getWindow();
        // With bottom gravity, y = 20 lifts the sheet 20 pixels above the bottom edge.
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 20;
        dialogWindow.setAttributes(lp);

        chosePicDialog.show();
    }

    //选择图片
    private void getPhotoRequest() {
        // The album opens only after both storage permissions are granted; on denial the base
        // handler's onDenied runs.
        requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        CameraUtils.getInstance().openAlbum(ContactCustomerServiceActivity.this);
                    }

                    @Override
                    public void onDenied() {
                        super.onDenied();
                    }
                });
    }

    //调用摄像头
    private void takePhotoRequest() {
        // Taking a photo also needs the camera permission. The request code given to takeCamera is
        // one that CameraUtils itself reads back in onActivityResult.
        requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, new PermissionHandler() {
            @Override
            public void onGranted() {
                CameraUtils.getInstance().takeCamera(ContactCustomerServiceActivity.this, 11111);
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
        // CameraUtils decides which callback fires. Both picture callbacks store and show the path
        // the same way, and a crop result is ignored.
        CameraUtils.getInstance().onActivityResult(this, requestCode, resultCode, data, new CameraUtils.OnResultListener() {
            @Override
            public void takePhotoFinish(String path) {
                // An empty path changes neither the slot nor the list.
                if (!TextUtils.isEmpty(path)) {
                    try {
                        // Every non-empty path replaces the earlier path of its slot in imgPaths,
                        // and submit uploads the whole list. The slot also decides which preview
                        // shows it.
                        putSlotPath(path);
                        // index 1 and 2 fill the first two previews; any other value, including 3,
                        // fills the third, which matches the slot rule in putSlotPath.
                        if (index == 1) {
                            Glide.with(ContactCustomerServiceActivity.this).load(path).into(imgOne);
                        } else if (index == 2) {
                            Glide.with(ContactCustomerServiceActivity.this).load(path).into(imgTwo);
                        } else {
                            Glide.with(ContactCustomerServiceActivity.this).load(path).into(imgThree);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void selectPictureFinish(String path) {
                if (!TextUtils.isEmpty(path)) {
                    try {
                        putSlotPath(path);
                        if (index == 1) {
                            Glide.with(ContactCustomerServiceActivity.this).load(path).into(imgOne);
                        } else if (index == 2) {
                            Glide.with(ContactCustomerServiceActivity.this).load(path).into(imgTwo);
                        } else {
                            Glide.with(ContactCustomerServiceActivity.this).load(path).into(imgThree);
                        }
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

    private void putSlotPath(String path) {
        // Maps index 1 to slot 0, index 2 to slot 1, and any other value to slot 2.
        int slot = index == 1 ? 0 : index == 2 ? 1 : 2;
        // Replacing a picture moves that slot's entry to the end of imgPaths. Set slot 1 to A and
        // slot 2 to B, then slot 1 to C, and the list goes from [A, B] to [B, C]. remove drops
        // only the first equal string, so each replacement removes exactly one entry, even when
        // two slots hold the same path.
        if (slotPaths[slot] != null) {
            imgPaths.remove(slotPaths[slot]);
        }
        slotPaths[slot] = path;
        imgPaths.add(path);
    }
}
