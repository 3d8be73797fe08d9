/*
 * Runs a vehicle appeal form: the user enters name, ID number, plate, phone and a free-text
 * question, and attaches five pictures before submitting them in one request. Tapping a picture
 * slot records its number in index and opens a bottom sheet that starts the album or the camera
 * once permissions are granted. The result comes back through onActivityResult to CameraUtils, and
 * setPath then uses the stored index to keep a base64 thumbnail and show a preview. The confirm
 * button checks every field and picture in a fixed order, then calls truckAppeal, which shows a
 * progress dialog and moves on to ExamineResultActivity on success.
 */
package com.selbelor.youtudriver.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.Bean.BaseBean;
import com.selbelor.youtudriver.Bean.UserInfoBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.base.BaseActivity;
import com.selbelor.youtudriver.utils.BitmapUtil;
import com.selbelor.youtudriver.utils.CameraUtils;
import com.selbelor.youtudriver.utils.FormatUtils;
import com.selbelor.youtudriver.utils.net.RequestUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class VehicleComplaintActivity extends BaseActivity {
    @BindView(R.id.confirm_btn)
    Button confirmBtn;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_car_no)
    EditText etCarNo;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_idCard_no)
    EditText etIdCardNo;

    /**
     * These five fields hold base64 picture strings and are null until a picture is picked.
     * Confirm tests them with TextUtils.isEmpty, so null and "" both count as missing, and a
     * picture that failed to encode blocks submission.
     */
    private String sfzzm;
    private String sfzfm;
    private String jdxsz;
    private String qywts;
    private String scsfzwts;
    private String memo;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.iv_3)
    ImageView iv3;
    @BindView(R.id.iv_4)
    ImageView iv4;
    @BindView(R.id.iv_5)
    ImageView iv5;
    @BindView(R.id.et_question)
    EditText etQuestion;

    /**
     * The slot number (1 to 5) that the next picker result fills. It is set in showSelectPicDialog
     * and read later in setPath, so a value outside 1 to 5 matches no case and the result is
     * dropped.
     */
    private int index;

    @Override
    protected int layoutId() {
        return R.layout.activity_vehicle_complaint;
    }

    @Override
    public void initView() {
        super.initView();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        toolbarTitle.setText("车辆申述");
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the camera and album callbacks go to setPath. A null or empty path is ignored,
        // which keeps the slot's previous picture. Exceptions are printed and swallowed, so a bad
        // image leaves the form usable.
        CameraUtils.getInstance().onActivityResult(this, requestCode, resultCode, data, new CameraUtils.OnResultListener() {
            @Override
            public void takePhotoFinish(String path) {
                if (!TextUtils.isEmpty(path)) {
                    try {
                        setPath(path);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void selectPictureFinish(String path) {
                if (!TextUtils.isEmpty(path)) {
                    try {
                        setPath(path);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Crop results are not used by this screen.
            @Override
            public void cropPictureFinish(String path) {

            }
        });
    }

    /**
     * Each slot number picks both the field and the ImageView with the same number. Slot 3 fills
     * qywts and slot 4 fills jdxsz. Glide loads the preview from the path on its own, so a preview
     * can appear even when encoding returned "".
     */
    private void setPath(String path) {
        switch (index) {
            case 1:
                sfzzm = getBase64Img(path);
                Glide.with(this).load(path).into(iv1);
                break;
            case 2:
                sfzfm = getBase64Img(path);
                Glide.with(this).load(path).into(iv2);
                break;
            case 3:
                qywts = getBase64Img(path);
                Glide.with(this).load(path).into(iv3);
                break;
            case 4:
                jdxsz = getBase64Img(path);
                Glide.with(this).load(path).into(iv4);
                break;
            case 5:
                scsfzwts = getBase64Img(path);
                Glide.with(this).load(path).into(iv5);
                break;
        }
    }

    /**
     * Shrinks the image through BitmapUtil.getThumbUploadPath with 480 and base64-encodes the
     * result. Newlines are stripped so the string is a single line. Any exception yields "", which
     * the confirm check then treats as missing.
     */
    private String getBase64Img(String img) {
        String base64 = "";
        try {
            base64 = FormatUtils.Bitmap2StrByBase64(BitmapUtil.getThumbUploadPath(img, 480));
            base64 = base64.replace("\n", "");
        } catch (Exception e) {
            e.printStackTrace();
            base64 = "";
        }
        return base64;
    }

    @OnClick({R.id.select_pic_1, R.id.select_pic_2, R.id.select_pic_3,
            R.id.select_pic_4, R.id.select_pic_5, R.id.confirm_btn})
    public void onViewClicked(View view) {
        // Buttons 1 to 5 open the picker for their slot. The confirm button runs the checks and
        // submits.
        switch (view.getId()) {
            case R.id.select_pic_1:
                showSelectPicDialog(1);
                break;
            case R.id.select_pic_2:
                showSelectPicDialog(2);
                break;
            case R.id.select_pic_3:
                showSelectPicDialog(3);
                break;
            case R.id.select_pic_4:
                showSelectPicDialog(4);
                break;
            case R.id.select_pic_5:
                showSelectPicDialog(5);
                break;
            case R.id.confirm_btn:
                String name = etName.getText().toString();
                String phone = etPhone.getText().toString();
                String carNo = etCarNo.getText().toString();
                String idCardNo = etIdCardNo.getText().toString();
                String question = etQuestion.getText().toString();

                // Checks run in this order and stop at the first failure, so only one toast is
                // shown per tap. The text fields are checked first, then the pictures in the order
                // of the field declarations, not the slot order.
                if (TextUtils.isEmpty(name)) {
                    App.toast("姓名不能为空");
                    return;
                }
                if (TextUtils.isEmpty(idCardNo)) {
                    App.toast("身份证号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(carNo)) {
                    App.toast("车牌号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    App.toast("手机号不能为空");
                    return;
                }
                // Only a minimum length is enforced: 10 characters fail, while 11 or more pass.
                // Non-digit characters are not rejected here.
                if (phone.length() < 11) {
                    App.toast("手机号不得小于11位");
                    return;
                }
                if (TextUtils.isEmpty(sfzzm)) {
                    App.toast("请选择身份证正面图片");
                    return;
                }
                if (TextUtils.isEmpty(sfzfm)) {
                    App.toast("请选择身份证反面图片");
                    return;
                }
                if (TextUtils.isEmpty(qywts)) {
                    App.toast("请选择企业委托书图片");
                    return;
                }
                if (TextUtils.isEmpty(jdxsz)) {
                    App.toast("请选择机动车行驶证图片");
                    return;
                }
                if (TextUtils.isEmpty(scsfzwts)) {
                    App.toast("请选择手持身份证和委托书图片");
                    return;
                }

                // The question text is passed as the memo argument and may be empty. No check
                // covers it.
                truckAppeal(carNo, name, phone, sfzzm, sfzfm, qywts, jdxsz, scsfzwts, question);
                break;
        }
    }

    private void showSelectPicDialog(int position) {
        // The slot is stored before the sheet appears, so whichever option is chosen, the result
        // lands in this slot. Cancelling still leaves index changed.
        index = position;
        final Dialog chosePicDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        //填充对话框的布局

        View inflate = LayoutInflater.from(this).inflate(R.layout.actionsheet_selectpic_dialog, null);
        //初始化控件
        TextView choosePhoto = (TextView) inflate.findViewById(R.id.actionsheet_choosePhoto);
        TextView takePhoto = (TextView) inflate.findViewById(R.id.actionsheet_takePhoto);
        TextView cancel = (TextView) inflate.findViewById(R.id.actionsheet_cancle);
        //点击事件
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
        //将布局设置给Dialog
        inflate.setMinimumWidth(10000);
        chosePicDialog.setContentView(inflate);
        Window dialogWindow = chosePicDialog.getWindow();
        // With bottom gravity, lp.y is an offset from the bottom edge, so the sheet sits 20 pixels
        // above it.
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 20;
        dialogWindow.setAttributes(lp);
        chosePicDialog.show();
    }

    /**
     * 获得相册
     */
    private void getPhotoRequest() {
        // The album opens only after both storage permissions are granted. A denial falls back to
        // PermissionHandler's default handling.
        requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionHandler() {
            @Override
            public void onGranted() {
                //打开相册
                CameraUtils.getInstance().openAlbum(VehicleComplaintActivity.this);
            }

            @Override
            public void onDenied() {
                super.onDenied();
            }
        });
    }

    private void takePhotoRequest() {
        requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, new PermissionHandler() {
            @Override
            public void onGranted() {
                // The request code is handed to CameraUtils. onActivityResult passes every result
                // to CameraUtils, which decides which one to handle.
                CameraUtils.getInstance().takeCamera(VehicleComplaintActivity.this, 11111);
            }

            @Override
            public void onDenied() {
                super.onDenied();
            }
        });
    }

    private void truckAppeal(String number, String name, String phone, String idCartFront,
                             String idCartBack, String wtImg, String driverLicensePic,
                             String hcImg, String memo) {
        // The stored user info must be non-null here. Its id is turned into a string by
        // concatenating it with "".
        UserInfoBean.DataBean userInfo = App.getInstance().getUserInfo();
        RequestUtils.truckAppeal(this, userInfo.getId() + "", number, name, phone, idCartFront, idCartBack, wtImg, driverLicensePic, hcImg, memo, new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The progress dialog opens when the request is subscribed, before any response
                // arrives.
                showProcessDialog();
            }

            @Override
            public void onNext(BaseBean o) {
                // A code of 1 counts as success and opens the result screen. Any other code shows
                // the server's message and leaves the form as it is.
                if (o.getCode() == 1) {
                    openActivity(ExamineResultActivity.class);
                } else {
                    App.toast(o.getMsg());
                }
                dismissProcessDialog();
            }

            @Override
            public void onError(Throwable e) {
                // dismissProcessDialog is called in onNext, onError and onComplete, so the dialog
                // closes however the stream ends.
                dismissProcessDialog();
                App.toast("提交失败，请稍后重试");
            }

            @Override
            public void onComplete() {
                dismissProcessDialog();
            }
        });
    }
}
