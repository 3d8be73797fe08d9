/*
 * Runs a driver verification screen as three panels switched by initStep, with ApplyStep tracking
 * which panel is visible. In the first panel the user scans the ID card front and then the back
 * with the OCR camera, and recognition fills the name and number. The sure button then opens the
 * third panel, where three licence photos, an expiry date and a phone number are collected and
 * submitted through RequestUtils.editDriver. Images are held as Base64 strings in shared fields
 * that submit reads, and index records which photo slot the next picked image fills. The OCR token
 * must be obtained before the camera license is set up, and a successful front recognition is what
 * launches the back capture; with showType 2, existing driver data is fetched and the screen opens
 * at the second panel.
 */
package com.selbelor.youtudriver.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.bumptech.glide.Glide;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.Bean.BaseBean;
import com.selbelor.youtudriver.Bean.DriverInfoBean;
import com.selbelor.youtudriver.Bean.UserInfoBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.base.BaseActivity;
import com.selbelor.youtudriver.utils.BitmapUtil;
import com.selbelor.youtudriver.utils.CameraUtils;
import com.selbelor.youtudriver.utils.FileUtil;
import com.selbelor.youtudriver.utils.FormatUtils;
import com.selbelor.youtudriver.utils.GlideUtils;
import com.selbelor.youtudriver.utils.StringUtils;
import com.selbelor.youtudriver.utils.net.RequestUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;

public class VerDriverActivity extends BaseActivity {




    /**
     * Request code for the ID card camera; results carrying any other code go to CameraUtils
     * instead.
     */
    private static final int REQUEST_CODE_CAMERA = 102;
    @BindView(R.id.select_pic_3)
    RelativeLayout selectPic3;
    @BindView(R.id.tv_my_name)
    TextView tvMyName;
    @BindView(R.id.tv_my_no)
    TextView tvMyNo;
    @BindView(R.id.select_pic_4)
    RelativeLayout selectPic4;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tv_jsz_time)
    TextView tvJszTime;
    @BindView(R.id.et_driver_phone)
    EditText etDriverPhone;
    @BindView(R.id.iv_3)
    ImageView iv3;
    @BindView(R.id.select_pic_5)
    RelativeLayout selectPic5;
    @BindView(R.id.iv_4)
    ImageView iv4;


    @BindView(R.id.iv_5)
    ImageView iv5;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.im_zheng)
    ImageView imZheng;
    @BindView(R.id.im_fan)
    ImageView imFan;
    @BindView(R.id.retry_btn)
    Button retryBtn;
    @BindView(R.id.sure_btn)
    Button sureBtn;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.scrollView_1)
    ScrollView scrollView1;
    @BindView(R.id.scrollView2)
    ScrollView scrollView2;
    @BindView(R.id.img)
    ImageView img;

    @BindView(R.id.scrollView)
    ScrollView scrollView;

    /**
     * Photo slot (3, 4 or 5) that the next album or camera result fills; set in
     * showSelectPicDialog and read in setPath.
     */
    private int index;
    /**
     * Base64 image text for the three photo slots, or the server values restored by ReShowData;
     * submit refuses to proceed while any of them is empty.
     */
    private String jsz;
    private String cyz;
    private String hgz;
    private String expiryDate;
    private String num;
    private String name;
    /**
     * Licence validity date sent on submit, re-read from tvJszTime when submit is pressed.
     */
    private String yxq;
    /**
     * Base64 of the captured front and back ID images, or the server values when reloaded.
     */
    private String zhengPath;
    private String fanPath;
    /**
     * 1 starts a new verification; 2 reloads the current driver's data in initData.
     */
    private int showType = 1;

    /**
     * Starts the screen in the default mode 1.
     */
    public static void EnterThis(Activity ctx) {
        EnterThis(ctx, 1);
    }

    public static void EnterThis(Activity ctx, int showType) {
        Intent intent = new Intent(ctx, VerDriverActivity.class);
        intent.putExtra("ShowType", showType);
        ctx.startActivity(intent);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_ver_driver;
    }


    /**
     * Current panel, 1 to 3; initStep keeps it in sync and back navigation decrements it.
     */
    private int ApplyStep = 1;

    @Override
    public void initView() {
        super.initView();
        Intent intent = getIntent();
        if (intent != null) {
            // getInt returns 0 when the extra is absent, which initData treats the same as mode 1.
            showType = intent.getExtras().getInt("ShowType");
        }

        // The toolbar arrow steps back one panel rather than closing at once; see initExitLayout.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initExitLayout();
            }
        });
        toolbarTitle.setText("实名认证");
        initSDK();
        initData();
    }

    /**
     * Only mode 2 fetches data, and nothing happens when no user info is stored.
     */
    private void initData() {
        if (showType == 2) {
            //根据ID查询司机资料接口
            UserInfoBean.DataBean userInfo = App.getInstance().getUserInfo();
            if (userInfo != null) {
                getDrvierInfo(userInfo.getDriverid());
            }
        }
    }

    /**
     * The progress dialog opens on subscribe and closes on error or completion; a code of 1 is
     * treated as success, and any other code shows the server message.
     */
    private void getDrvierInfo(String driverid) {
        RequestUtils.getDriverInfo(this, driverid, new Observer<DriverInfoBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(DriverInfoBean o) {
                if (o.getCode() == 1) {
                    ReShowData(o.getData());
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
     * Restores both the views and the fields, so submit can succeed without the user picking the
     * images again.
     */
    private void ReShowData(DriverInfoBean.DataBean data) {
        //重置页面数据
        initStep(2);
        tvMyName.setText(data.getName());
        tvMyNo.setText(data.getSfzh());
        GlideUtils.loadImage(mContext, data.getSfzzm(), imZheng, null, R.mipmap.huilogo, R.mipmap.huilogo);
        GlideUtils.loadImage(mContext, data.getSfzfm(), imFan, null, R.mipmap.huilogo, R.mipmap.huilogo);
        tvJszTime.setText(data.getJszyxq());
        etDriverPhone.setText(data.getPhone());
        GlideUtils.loadImage(mContext, data.getJsz(), iv3, null, R.mipmap.huilogo, R.mipmap.huilogo);
        GlideUtils.loadImage(mContext, data.getCyz(), iv4, null, R.mipmap.huilogo, R.mipmap.huilogo);
        GlideUtils.loadImage(mContext, data.getHgz(), iv5, null, R.mipmap.huilogo, R.mipmap.huilogo);
        name = data.getName();
        num = data.getSfzh();
        jsz = data.getJsz();
        cyz = data.getCyz();
        hgz = data.getHgz();
        yxq = data.getJszyxq();
        zhengPath = data.getSfzzm();
        fanPath = data.getSfzfm();
    }

    @Override
    protected void loadData() {

    }

    /**
     * OCR calls need an access token, so initLicense runs only after the token arrives; on failure
     * the error is only logged and the camera license is never set up.
     */
    private void initSDK() {
        // 初始化本地质量控制模型,释放代码在onDestory中
        OCR.getInstance(this).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                initLicense();
            }

            @Override
            public void onError(OCRError error) {
                Log.e("onError: ", error.getMessage());
            }
        }, getApplicationContext(), "YOUR_OCR_API_KEY", "YOUR_OCR_SECRET_KEY");
    }

    /**
     * Known error codes 10, 11 and 12 are logged with a message, and any other code is logged as
     * its number.
     */
    private void initLicense() {
        CameraNativeHelper.init(this, OCR.getInstance(this).getLicense(),
                new CameraNativeHelper.CameraNativeInitCallback() {
                    @Override
                    public void onError(int errorCode, Throwable e) {
                        String msg = "";
                        switch (errorCode) {
                            case 10:
                                msg = "加载so失败，请确保apk中存在ui部分的so";
                                break;
                            case 11:
                                msg = "授权本地质量控制token获取失败";
                                break;
                            case 12:
                                msg = "本地质量控制";
                                break;
                            default:
                                msg = String.valueOf(errorCode);
                        }
                        Log.e("onError: ", msg);
                    }
                });
    }

    /**
     * A successful ID scan is handled here, while every other result, including a cancelled scan
     * with this request code, is passed to CameraUtils.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            if (data != null) {


                String contentType = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
                if (!TextUtils.isEmpty(contentType)) {
                    // The dialog opened here is closed by either callback in recIDCard.
                    showProcessDialog();


                    if (CameraActivity.CONTENT_TYPE_ID_CARD_FRONT.equals(contentType)) {
                        // pic1.jpg is the output path that scan() gave the camera, so this reads
                        // the front image just captured.
                        String filePath = FileUtil.getSaveFile(getApplicationContext(), "pic1.jpg").getAbsolutePath();
                        recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, filePath);
                    } else if (CameraActivity.CONTENT_TYPE_ID_CARD_BACK.equals(contentType)) {
                        String filePath = FileUtil.getSaveFile(getApplicationContext(), "pic2.jpg").getAbsolutePath();
                        // The back image is converted and shown before recognition starts, whereas
                        // the front is only shown once recognition succeeds.
                        fanPath = getBase64Img(filePath);
                        imFan.setImageBitmap(BitmapFactory.decodeFile(filePath));
                        recIDCard(IDCardParams.ID_CARD_SIDE_BACK, filePath);
                    }
                }
            }
        } else {
            // Album and camera picks for the three photo slots arrive here; crop results are
            // ignored.
            CameraUtils.getInstance().onActivityResult(this, requestCode, resultCode, data, new CameraUtils.OnResultListener() {
                @Override
                public void takePhotoFinish(String imagePath) {
                    if (!TextUtils.isEmpty(imagePath)) {
                        try {
                            setPath(imagePath);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void selectPictureFinish(String imagePath) {
                    if (!TextUtils.isEmpty(imagePath)) {
                        try {
                            setPath(imagePath);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void cropPictureFinish(String imagePath) {

                }
            });
        }
    }


    /**
     * Routes the picked image into the slot chosen in showSelectPicDialog; any other index is
     * ignored.
     */
    private void setPath(String imagePath) {
        switch (index) {


            case 3:
                jsz = getBase64Img(imagePath);
                Glide.with(this).load(imagePath).into(iv3);
                break;
            case 4:
                cyz = getBase64Img(imagePath);
                Glide.with(this).load(imagePath).into(iv4);
                break;
            case 5:
                hgz = getBase64Img(imagePath);
                Glide.with(this).load(imagePath).into(iv5);

                break;


        }
    }

    /**
     * Scales the image through getThumbUploadPath with 480, encodes it as Base64 and strips the
     * newlines the encoder inserts, giving one line of text; exceptions are printed and the value
     * built so far is returned, which is empty if conversion failed.
     */
    private String getBase64Img(String imagePath) {
        String imageStr = "";
        try {
            Bitmap bitmap = BitmapUtil.getThumbUploadPath(imagePath, 480);
            imageStr = FormatUtils.Bitmap2StrByBase64(bitmap);
            imageStr = imageStr.replace("\n", "");

        } catch (Exception e) {
            e.printStackTrace();
        }
        return imageStr;
    }

    /**
     * Sends the image with direction detection on and compression quality 40 on the 0 to 100
     * scale.
     */
    private void recIDCard(final String idCardSide, String filePath) {


        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像参数压缩质量0-100
        param.setImageQuality(40);

        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result != null) {
                    String gender = "";
                    String nationality = "";
                    String address = "";
                    String signDate = "";
                    String issueAuthority = "";
                    // Each recognized field is copied only when present; only name and num are
                    // kept in fields, and the rest stay local.
                    if (result.getName() != null)
                        VerDriverActivity.this.name = result.getName().toString();
                    if (result.getGender() != null)
                        gender = result.getGender().toString();
                    if (result.getEthnic() != null)
                        nationality = result.getEthnic().toString();
                    if (result.getIdNumber() != null)
                        VerDriverActivity.this.num = result.getIdNumber().toString();
                    if (result.getAddress() != null)
                        address = result.getAddress().toString();
                    if (result.getSignDate() != null)
                        signDate = result.getSignDate().toString();
                    if (result.getExpiryDate() != null)
                        expiryDate = result.getExpiryDate().toString();
                    if (result.getIssueAuthority() != null)
                        issueAuthority = result.getIssueAuthority().toString();


                    // Name and number are shown only when no issuing authority was read and a name
                    // exists.
                    if (TextUtils.isEmpty(issueAuthority)) {
                        if (!TextUtils.isEmpty(name)) {
                            tvMyName.setText(name);
                            tvMyNo.setText(num);
                            toolbarTitle.setText("核对身份信息");
                        }
                    }

                    // After a front success the back capture starts at once into pic2.jpg with the
                    // same request code, so its result comes back through the back branch of
                    // onActivityResult.
                    if (IDCardParams.ID_CARD_SIDE_FRONT.equals(idCardSide)) {

                        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                        imZheng.setImageBitmap(bitmap);
                        zhengPath = getBase64Img(filePath);


                        Intent intent = new Intent(VerDriverActivity.this, CameraActivity.class);
                        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                                FileUtil.getSaveFile(VerDriverActivity.this.getApplication(), "pic2.jpg").getAbsolutePath());
                        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_BACK);
                        startActivityForResult(intent, REQUEST_CODE_CAMERA);


                    } else if (IDCardParams.ID_CARD_SIDE_BACK.equals(idCardSide)) {

                        // Advances to panel 2 only when a sign date was read; otherwise the user
                        // stays on panel 1 and can retry.
                        if (!TextUtils.isEmpty(signDate)) {
                            initStep(2);
                        }
                    }
                }
                // Closes the progress dialog opened in onActivityResult.
                dismissProcessDialog();
            }

            @Override
            public void onError(OCRError error) {
                dismissProcessDialog();
                // Only the SDK error message is logged; the user sees a generic toast.
                Toast.makeText(VerDriverActivity.this, "识别出错,请查看log错误代码", Toast.LENGTH_SHORT).show();
                Log.d("MainActivity", "onError: " + error.getMessage());
            }
        });
    }

    /**
     * Releases the camera helper and the OCR instance that initLicense and initSDK set up.
     */
    @Override
    public void onDestroy() {
        // 释放内存资源
        CameraNativeHelper.release();
        OCR.getInstance(this).release();

        super.onDestroy();
    }


    /**
     * The driver id is concatenated with "" to send it as a string, and the trailing empty strings
     * fill the remaining editDriver parameters; userInfo is dereferenced without a null check.
     */
    private void addDriver(String name, String phone, String caidNo) {
        UserInfoBean.DataBean userInfo = App.getInstance().getUserInfo();
        RequestUtils.editDriver(this, userInfo.getDriverid() + "", caidNo, name, phone, jsz, cyz, hgz, yxq, zhengPath, fanPath, "", "", "", "", "", new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(BaseBean o) {
                // On code 1 the result screen opens and this one finishes; the server message is
                // toasted either way.
                if (o.getCode() == 1) {
                    openActivity(ExamineDriverResultActivity.class);
                    finish();
                }
                App.toast(o.getMsg());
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
     * Scan and retry both restart capture from the ID card front.
     */
    @OnClick({R.id.tv_jsz_time, R.id.select_pic_3, R.id.select_pic_4, R.id.select_pic_5, R.id.btn_submit, R.id.scan_btn, R.id.retry_btn, R.id.sure_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.scan_btn:
                scan();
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

            // Checks run in order and the first missing item shows a toast and stops; name and num
            // are sent without being checked.
            case R.id.btn_submit:
                yxq = tvJszTime.getText().toString();
                String phone = etDriverPhone.getText().toString();
                //获取证件信息提交后台验证
                if (TextUtils.isEmpty(yxq)) {
                    App.toast("请选择驾驶证有效期");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    App.toast("请填写联系电话");
                    return;
                }
                if (TextUtils.isEmpty(jsz)) {
                    App.toast("请选择驾驶证图片");
                    return;
                }
                if (TextUtils.isEmpty(cyz)) {
                    App.toast("请选择从业证图片");
                    return;
                }
                if (TextUtils.isEmpty(hgz)) {
                    App.toast("请选择合格证图片");
                    return;
                }
                addDriver(name, phone, num);
                break;
            case R.id.retry_btn:
                scan();
                break;
            case R.id.sure_btn:
                initStep(3);
                break;
            case R.id.tv_jsz_time:
                initTimeDialog();
                break;
        }
    }

    /**
     * Limits the date range around the current time: the minimum is now minus 31536000000 ms,
     * which is 365 days, and the maximum is now plus 2522880000000 ms, which is 80 × 365 days.
     */
    private void initTimeDialog() {
        TimePickerDialog.Builder builder = new TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)//显示 年月日
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        tvJszTime.setText(StringUtils.getDate(millseconds));
                    }
                })//设置监听
                .setCyclic(false)//设置 是否循环滚动
                .setTitleStringId("请选择驾驶证有效期")//设置标题
                .setCurrentMillseconds(System.currentTimeMillis())
                .setMaxMillseconds(System.currentTimeMillis() + 2522880000000L)//设置最大时间（80年）
                .setThemeColor(getResources().getColor(R.color.blue0d))//主题颜色
                .setWheelItemTextSize(15);//滚动项文字大小
        builder.setMinMillseconds(System.currentTimeMillis() - 31536000000L);//设置最小时间（1年前）
        TimePickerDialog pickerdialog = builder.build();
        pickerdialog.show(getSupportFragmentManager(), "pickerdialog");
    }

    /**
     * index is stored before the dialog opens so that setPath later knows which slot the result
     * belongs to; the sheet slides up from the bottom, 20 px above the edge.
     */
    private void showSelectPicDialog(int index) {
        this.index = index;
        final Dialog chosePicDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        // 填充对话框的布局
        View inflate = LayoutInflater.from(this).inflate(
                R.layout.actionsheet_selectpic_dialog, null);
        // 初始化控件
        TextView choosePhoto = (TextView) inflate
                .findViewById(R.id.actionsheet_choosePhoto);
        TextView takePhoto = (TextView) inflate
                .findViewById(R.id.actionsheet_takePhoto);
        TextView cancel = (TextView) inflate
                .findViewById(R.id.actionsheet_cancle);
        // 设置选项点击事件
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
        // A very large minimum width makes the sheet span the full window width.
        inflate.setMinimumWidth(10000);
        // 将布局设置给Dialog
        chosePicDialog.setContentView(inflate);
        // 获取当前Activity所在的窗体
        Window dialogWindow = chosePicDialog.getWindow();
        // 设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        // 获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 20; // 设置Dialog距离底部的距离
        // 将属性设置给窗体
        dialogWindow.setAttributes(lp);
        chosePicDialog.show();// 显示对话框
    }

    /**
     * Album access needs both storage permissions before CameraUtils opens the picker.
     */
    private void getPhotoRequest() {
        requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        CameraUtils.getInstance().openAlbum(VerDriverActivity.this);
                    }
                    @Override
                    public void onDenied() {
                        super.onDenied();
                    }
                });
    }
    /**
     * The camera uses request code 11111 rather than 102, so its result goes to the CameraUtils
     * branch of onActivityResult.
     */
    private void takePhotoRequest() {
        requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA},
                new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        CameraUtils.getInstance().takeCamera(VerDriverActivity.this,11111);
                    }
                    @Override
                    public void onDenied() {
                        super.onDenied();
                    }
                });
    }

    /**
     * Opens the OCR camera for the ID card front, writing to pic1.jpg, which the front branch of
     * onActivityResult then reads.
     */
    private void scan() {
        Intent intent = new Intent(VerDriverActivity.this, CameraActivity.class);
        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                FileUtil.getSaveFile(getApplication(), "pic1.jpg").getAbsolutePath());
        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
        // 打开身份证正面拍摄界面
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);

    }

    /**
     * The back key steps back one panel the same way as the toolbar arrow, and false is returned
     * after handling it.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //判断按下的是否为返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            initExitLayout();
        }
        return false;
    }

    /**
     * From panel 2 or 3 it goes back one panel; from panel 1 it closes the screen.
     */
    private void initExitLayout() {
        if (!(ApplyStep == 1)) {
            ApplyStep = ApplyStep - 1;
            initStep(ApplyStep);
        } else if (ApplyStep == 1) {
            finish();

        }
    }

    /**
     * The parameter shadows the field showType and selects the panel; values other than 1, 2 and 3
     * change nothing, including ApplyStep.
     */
    private void initStep(int showType) {
        switch (showType) {
            case 1:
                ApplyStep = 1;
                scrollView1.setVisibility(View.VISIBLE);
                scrollView2.setVisibility(View.GONE);
                scrollView.setVisibility(View.GONE);
                img.setImageResource(R.mipmap.ico_wul_245);
                break;
            case 2:
                ApplyStep = 2;
                scrollView1.setVisibility(View.GONE);
                scrollView2.setVisibility(View.VISIBLE);
                scrollView.setVisibility(View.GONE);
                img.setImageResource(R.mipmap.ico_wul_246);
                break;
            case 3:
                ApplyStep = 3;
                scrollView1.setVisibility(View.GONE);
                scrollView2.setVisibility(View.GONE);
                scrollView.setVisibility(View.VISIBLE);
                img.setImageResource(R.mipmap.ico_wul_244);
                break;
        }
    }


}
