/*
 * Runs a two-step form for adding or editing a driver. Step one collects the name, ID number,
 * phone and both sides of the ID card, and step two collects the licence expiry date and three
 * more certificate pictures. initView reads the intent extras, then getData fetches any stored
 * record, and reShowView fills the fields and previews from it. Picture slots share the index
 * field: showSelectPicDialog records which slot was tapped, the album or camera request leaves the
 * activity, and onActivityResult hands the returned path to setPath, which stores it as Base64 in
 * that slot's field. ApplyStep tracks the visible page, so back returns to step one before
 * closing, and submit sends an add or an edit request depending on whether a driver ID was passed
 * in.
 */
package com.selbelor.youtudriver.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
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
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.selbelor.youtudriver.share.MessageEvent;
import com.selbelor.youtudriver.utils.BitmapUtil;
import com.selbelor.youtudriver.utils.CameraUtils;
import com.selbelor.youtudriver.utils.FormatUtils;
import com.selbelor.youtudriver.utils.GlideUtils;
import com.selbelor.youtudriver.utils.LUtils;
import com.selbelor.youtudriver.utils.LgU;
import com.selbelor.youtudriver.utils.StringUtils;
import com.selbelor.youtudriver.utils.net.RequestUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DriverAddMoreMessageActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.et_driver_name)
    EditText etDriverName;
    @BindView(R.id.et_driver_card_id)
    EditText etDriverCardId;
    @BindView(R.id.et_driver_phone)
    EditText etDriverPhone;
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
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.scrollView_1)
    ScrollView scrollView1;
    @BindView(R.id.tv_jsz_time)
    TextView tvJszTime;

    @BindView(R.id.scrollView)
    ScrollView scrollView;
    /**
     * Empty means a new driver. On submit, an empty ID, including null from a missing extra,
     * selects addDriver instead of eidtDriver.
     */
    private String strDriverID = "";//司机ID
    private String carNo = "";//司机身份证号码
    private String name = "";//司机姓名
    private String phone = "";//司机手机号码
    private String strCarID = "";//当前选择的车辆ID
    /**
     * The five picture fields hold either the value returned by the server, used directly as a
     * Glide source, or a Base64 string built by getBase64Img after a pick. An empty value counts
     * as no picture in the step checks. sfzzm and sfzfm belong to slots 1 and 2, and jsz, cyz and
     * hgz to slots 3 to 5.
     */
    private String jsz = "";
    private String cyz = "";
    private String hgz = "";
    private String sfzzm = "";
    private String sfzfm = "";
    /**
     * Loaded from the server and sent on only by addDriver; eidtDriver does not pass it.
     */
    private String yxq = "";
    /**
     * On submit this is re-read from tvJszTime, so the label text is what gets sent.
     */
    private String jszyxq = "";

    @BindView(R.id.ll_1)
    LinearLayout ll1;
    /**
     * Picture slot 1 to 5 chosen in showSelectPicDialog. setPath reads it when the album or camera
     * result comes back to decide which field and preview to update.
     */
    private int index;
    @BindView(R.id.next_btn)
    Button nextBtn;

    @Override
    protected int layoutId() {
        return R.layout.activity_add_more_message;
    }

    @Override
    public void initView() {
        super.initView();
        Intent intent = getIntent();
        if (intent != null) {
            try {
                // Without a bundle, name, phone and both IDs keep their empty defaults. A missing
                // key makes getString return null, which TextUtils.isEmpty treats like an empty
                // string.
                Bundle bundle = intent.getBundleExtra("BunDleData");
                if (bundle != null) {
                    name = bundle.getString("Name");
                    phone = bundle.getString("Phone");
                    strCarID = bundle.getString("CarID");
                    strDriverID = bundle.getString("DriverID");

                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure while reading the extras forces add mode.
                strDriverID = "";
            }
        }
        //设置头部
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initExitLayout();
            }
        });
        toolbarTitle.setText("司机身份信息");
        etDriverName.setText(name);
        etDriverPhone.setText(phone);
        // Fetched even when strDriverID is empty; only a response with code 1 refills the form.
        getData();


    }


    /**
     * The progress dialog opens on subscribe and closes on error or completion. A code other than
     * 1 shows the server message and leaves the form as it was.
     */
    private void getData() {
        RequestUtils.getDriverInfo(this, strDriverID, new Observer<DriverInfoBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(DriverInfoBean o) {
                if (o.getCode() == 1) {
                    reShowView(o.getData());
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
     * 刷新布局
     */
    private void reShowView(DriverInfoBean.DataBean data) {
        // Overwrites the name, phone and car ID taken from the intent with the server's copy, so
        // the stored car ID is what a later submit sends.
        carNo = data.getSfzh();
        name = data.getName();
        phone = data.getPhone();
        jsz = data.getJsz();
        cyz = data.getCyz();
        hgz = data.getHgz();
        yxq = data.getYxq();
        sfzzm = data.getSfzzm();
        sfzfm = data.getSfzfm();
        jszyxq = data.getJszyxq();
        strCarID = data.getTruckid();

        etDriverName.setText(name);
        etDriverCardId.setText(carNo);
        etDriverPhone.setText(phone);
        // Slots 1 and 2 show the ID card sides and slots 3 to 5 the licence and two certificates,
        // matching the index values used by setPath.
        GlideUtils.loadImage(mContext, sfzzm, iv1, null, R.mipmap.huilogo, R.mipmap.huilogo);
        GlideUtils.loadImage(mContext, sfzfm, iv2, null, R.mipmap.huilogo, R.mipmap.huilogo);
        tvJszTime.setText(jszyxq);
        GlideUtils.loadImage(mContext, jsz, iv3, null, R.mipmap.huilogo, R.mipmap.huilogo);
        GlideUtils.loadImage(mContext, cyz, iv4, null, R.mipmap.huilogo, R.mipmap.huilogo);
        GlideUtils.loadImage(mContext, hgz, iv5, null, R.mipmap.huilogo, R.mipmap.huilogo);

    }


    @Override
    protected void loadData() {

    }


    /**
     * One handler serves both pages: next_btn validates step one, btn_submit validates step two,
     * and the select_pic buttons map to slot numbers 1 to 5.
     */
    @OnClick({R.id.btn_submit, R.id.next_btn, R.id.tv_jsz_time, R.id.select_pic_1, R.id.select_pic_2, R.id.select_pic_3, R.id.select_pic_4, R.id.select_pic_5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.next_btn:
                //第一步，判断输入的内容
                carNo = etDriverCardId.getText().toString();
                name = etDriverName.getText().toString();
                phone = etDriverPhone.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    App.toast("请输入司机姓名");
                    return;
                }
                if (TextUtils.isEmpty(carNo)) {
                    App.toast("请输入司机身份证号");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    App.toast("请输入司机联系方式");
                    return;
                }
                // A picture counts as present when it was loaded from the server or converted from
                // a pick. A conversion that failed left an empty string and is rejected here.
                if (TextUtils.isEmpty(sfzzm)) {
                    App.toast("请选择身份证正面图片");
                    return;
                }
                if (TextUtils.isEmpty(sfzfm)) {
                    App.toast("请选择身份证反面图片");
                    return;
                }
                //第二步，跳转
                initStep(2);
                break;
            case R.id.select_pic_1:
                //身份证正面
                showSelectPicDialog(1);
                break;
            case R.id.select_pic_2:
                //身份证反面
                showSelectPicDialog(2);
                break;
            case R.id.tv_jsz_time:
                //驾驶证有效期
                initTimeDialog();
                break;
            case R.id.select_pic_3:
                //驾驶证

                showSelectPicDialog(3);
                break;
            case R.id.select_pic_4:
                //从业证
                showSelectPicDialog(4);
                break;
            case R.id.select_pic_5:
                //合格证
                showSelectPicDialog(5);
                break;

            case R.id.btn_submit:
                // name, phone and carNo were captured when next_btn passed its checks, so submit
                // reuses them without re-reading the step-one text fields.
                jszyxq = tvJszTime.getText().toString();
                if (TextUtils.isEmpty(jszyxq)) {
                    App.toast("请选择驾驶证有效期");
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
                // Example: opened with a bundle lacking DriverID, strDriverID is null, isEmpty
                // returns true and addDriver runs. Opened with a DriverID, eidtDriver runs.
                if (TextUtils.isEmpty(strDriverID)) {
                    addDriver(name, phone, carNo);
                } else {
                    eidtDriver(name, phone, carNo);

                }


                break;
        }
    }


    /**
     * 选择时间
     */
    private void initTimeDialog() {
        // Only a year-month-day date can be picked. The range runs from one 365-day span
        // (31536000000 ms) before now to 80 such spans (2522880000000 ms) after now, and the
        // wheels start at the current time.
        TimePickerDialog.Builder builder = new TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        // The chosen instant is formatted by StringUtils.getDate and kept only in
                        // the label; submit reads it back from there.
                        tvJszTime.setText(StringUtils.getDate(millseconds));
                    }
                })
                .setCyclic(false)
                .setTitleStringId("请选择驾驶证有效期")
                .setCurrentMillseconds(System.currentTimeMillis())
                .setMaxMillseconds(System.currentTimeMillis() + 2522880000000L)
                .setThemeColor(getResources().getColor(R.color.blue0d))
                .setWheelItemTextSize(15);
        builder.setMinMillseconds(System.currentTimeMillis() - 31536000000L);
        TimePickerDialog pickerdialog = builder.build();
        pickerdialog.show(getSupportFragmentManager(), "pickerdialog");
    }

    /**
     * 添加司机
     *
     * @param name
     * @param phone
     * @param caidNo
     */
    private void addDriver(String name, String phone, String caidNo) {
        // The owner ID comes from the logged-in user held by App and is sent as a string.
        UserInfoBean.DataBean userInfo = App.getInstance().getUserInfo();
        // Unlike eidtDriver, every picture field is sent as it is in a single set of arguments,
        // along with yxq and the car ID.
        RequestUtils.addDriver(this, "" + userInfo.getId(), caidNo, name, phone, jsz, cyz, hgz, yxq, sfzzm, sfzfm, jszyxq, strCarID, new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(BaseBean o) {
                // On success the result screen opens, EventBus subscribers receive
                // EB_AddDriverResult with value 1, and this screen closes. The server message is
                // shown in either case.
                if (o.getCode() == 1) {
                    openActivity(ExamineDriverResultActivity.class);
                    EventBus.getDefault().post(new MessageEvent("EB_AddDriverResult", 1));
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
     * 修改司机信息
     */
    private void eidtDriver(String name, String phone, String carNo) {


        // Each picture goes into exactly one of two argument groups. A value for which
        // LUtils.isHttpImg is false fills the first group and leaves an empty string in the
        // second; a value for which it is true fills the second and leaves the first empty.
        // Example: a server value in slot 3 for which isHttpImg is true sends "" in the first
        // group's jsz position and the value itself in the second group.
        RequestUtils.editDriver(this, strDriverID, carNo, name, phone, LUtils.isHttpImg(jsz) ? "" : jsz, LUtils.isHttpImg(cyz) ? "" : cyz,
                LUtils.isHttpImg(hgz) ? "" : hgz, jszyxq, LUtils.isHttpImg(sfzzm) ? "" : sfzzm, LUtils.isHttpImg(sfzfm) ? "" : sfzfm, !LUtils.isHttpImg(jsz) ? "" : jsz, !LUtils.isHttpImg(cyz) ? "" : cyz,
                !LUtils.isHttpImg(hgz) ? "" : hgz, !LUtils.isHttpImg(sfzzm) ? "" : sfzzm,
                !LUtils.isHttpImg(sfzfm) ? "" : sfzfm, new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showProcessDialog();
                    }

                    @Override
                    public void onNext(BaseBean o) {
                        // Success handling matches addDriver, including the same
                        // EB_AddDriverResult event.
                        if (o.getCode() == 1) {
                            openActivity(ExamineDriverResultActivity.class);
                            EventBus.getDefault().post(new MessageEvent("EB_AddDriverResult", 1));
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
     * 初始化选择照片的dialog
     */
    private void showSelectPicDialog(int position) {
        // Stored before the dialog shows, so opening the dialog for another slot replaces it. The
        // value is read only when a result returns.
        index = position;
        final Dialog chosePicDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.actionsheet_selectpic_dialog, null);
        TextView choosePhoto = (TextView) dialogView.findViewById(R.id.actionsheet_choosePhoto);
        TextView takePhoto = (TextView) dialogView.findViewById(R.id.actionsheet_takePhoto);
        TextView cancel = (TextView) dialogView.findViewById(R.id.actionsheet_cancle);
        choosePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes right after the request starts; the chosen path arrives later
                // through onActivityResult.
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
        // The requested minimum width is far larger than any screen, so the sheet takes the full
        // width the dialog window allows.
        dialogView.setMinimumWidth(10000);
        chosePicDialog.setContentView(dialogView);
        Window dialogWindow = chosePicDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);    //此处可以设置dialog显示的位置
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Offset in pixels from the bottom edge, which applies because gravity is BOTTOM.
        lp.y = 20;   //设置Dialog距离底部的距离
        dialogWindow.setAttributes(lp);
        chosePicDialog.show();//显示对话框
    }

    /**
     * 从相册选择
     */
    private void getPhotoRequest() {
        // The album opens only once storage permission is granted. On denial the base handler's
        // behaviour applies and no slot changes.
        requestPermission(new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionHandler() {
            @Override
            public void onGranted() {
                CameraUtils.getInstance().openAlbum(DriverAddMoreMessageActivity.this);
            }

            @Override
            public void onDenied() {
                super.onDenied();
            }
        });
    }

    /**
     * 开始拍照
     */
    private void takePhotoRequest() {
        // Taking a photo also needs the CAMERA permission, unlike picking from the album.
        requestPermission(new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA}, new PermissionHandler() {
            @Override
            public void onGranted() {
                CameraUtils.getInstance().takeCamera(DriverAddMoreMessageActivity.this, 11111);
            }

            @Override
            public void onDenied() {
                super.onDenied();
            }

        });
    }

    /**
     * 调结果
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes through CameraUtils, which reports the file path through the listener.
        // Empty paths are ignored, crop results are not used, and an exception from setPath is
        // only logged.
        CameraUtils.getInstance().onActivityResult(DriverAddMoreMessageActivity.this, requestCode, resultCode, data, new CameraUtils.OnResultListener() {
            @Override
            public void takePhotoFinish(String takePath) {
                if (!android.text.TextUtils.isEmpty(takePath)) {
                    try {
                        setPath(takePath);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void selectPictureFinish(String selectPath) {
                if (!TextUtils.isEmpty(selectPath)) {
                    try {
                        setPath(selectPath);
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

    /**
     * 刷新图片
     *
     * @param path
     */
    private void setPath(String path) {
        // index chooses both the field and the preview; a value outside 1 to 5 changes nothing.
        switch (index) {
            case 1:
                // The field keeps the Base64 thumbnail for upload, while the preview loads the
                // local file at the original path.
                sfzzm = getBase64Img(path);
                Glide.with(this).load(path).into(iv1);
                break;
            case 2:
                sfzfm = getBase64Img(path);
                Glide.with(this).load(path).into(iv2);
                break;
            case 3:
                jsz = getBase64Img(path);
                Glide.with(this).load(path).into(iv3);
                break;
            case 4:
                cyz = getBase64Img(path);
                Glide.with(this).load(path).into(iv4);
                break;
            case 5:
                hgz = getBase64Img(path);
                Glide.with(this).load(path).into(iv5);
                break;

        }
    }

    /**
     * 转BASE64
     *
     * @param img
     * @return
     */
    private String getBase64Img(String img) {
        String driver = "";
        try {
            // Builds a thumbnail with BitmapUtil.getThumbUploadPath(img, 480), encodes it as
            // Base64 and strips line breaks so the result is one unbroken string. On any failure
            // an empty string is returned.
            driver = FormatUtils.Bitmap2StrByBase64(BitmapUtil.getThumbUploadPath(img, 480)).replace("\n", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return driver;
    }


    @Override
    @Subscribe
    public void onEventBus(MessageEvent message) {
        // Only the event name is logged; no event changes the form.
        String str_name = message.name;
        LgU.d("收到 回调消息" + str_name);
        if (TextUtils.isEmpty(str_name)) {
        }

    }

    /**
     * Back is routed through initExitLayout, and the method returns false for every key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //goback
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            initExitLayout();
        }
        return false;
    }

    /**
     * Visible page, 1 or 2. It starts at 1 to match the first page and changes only through
     * initStep, which initExitLayout also calls.
     */
    private int ApplyStep = 1;

    private void initExitLayout() {
        // From step 2, back returns to step 1 and keeps what was entered; from step 1 it closes
        // the screen.
        if (ApplyStep == 2) {
            ApplyStep--;
            initStep(ApplyStep);

        } else if (ApplyStep == 1) {
            finish();
        }

    }

    /**
     * 1是第一步
     * 2是第二步
     */
    private void initStep(int showType) {
        // Example: initStep(2) hides scrollView1, shows scrollView and switches the header image.
        // Any other value is ignored and leaves ApplyStep unchanged.
        switch (showType) {
            case 1:
                ApplyStep = 1;
                scrollView1.setVisibility(View.VISIBLE);
                scrollView.setVisibility(View.GONE);
                img.setImageResource(R.mipmap.ico_wul_238);
                break;
            case 2:
                ApplyStep = 2;
                scrollView1.setVisibility(View.GONE);
                scrollView.setVisibility(View.VISIBLE);
                img.setImageResource(R.mipmap.ico_wul_226);
                break;

        }

    }

}
