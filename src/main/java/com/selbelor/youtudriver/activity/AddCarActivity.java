/*
 * Runs a two-step form for registering a new truck or editing an existing one. initView reads an
 * optional CarID extra; when it is present, getData fetches the record and ReShowData fills the
 * text fields, image fields and previews. Step 1 (ll1) collects company, plate and a vehicle type
 * picked from a server list, and next_btn validates these before switching to step 2 (scrollView).
 * In step 2 the user sets six images and an insurance expiry date; showSelectPicDialog records the
 * slot in index, and onActivityResult later routes the returned path to setPath, which stores a
 * Base64 copy. Submit calls addTruck or editTruck, and the toolbar arrow and back key step back
 * one screen before closing.
 */
package com.selbelor.youtudriver.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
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
import android.widget.RelativeLayout;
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
import com.selbelor.youtudriver.Bean.CarInfoBean;
import com.selbelor.youtudriver.Bean.UserInfoBean;
import com.selbelor.youtudriver.Bean.ValuationBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.base.BaseActivity;
import com.selbelor.youtudriver.utils.BitmapUtil;
import com.selbelor.youtudriver.utils.CameraUtils;
import com.selbelor.youtudriver.utils.FormatUtils;
import com.selbelor.youtudriver.utils.GlideUtils;
import com.selbelor.youtudriver.utils.LUtils;
import com.selbelor.youtudriver.utils.StringUtils;
import com.selbelor.youtudriver.utils.net.RequestUtils;
import com.selbelor.youtudriver.weight.ConfirmDialog;
import com.selbelor.youtudriver.weight.XuQiuDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Implements OnDateSetListener so the date picker built in initTimeDialog can report its choice
 * back to this activity through onDateSet.
 */
public class AddCarActivity extends BaseActivity implements OnDateSetListener {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.et_car_no)
    EditText etCarNo;
    @BindView(R.id.et_car_weight)
    TextView etCarWeight;//车辆吨位-自动
    @BindView(R.id.next_btn)
    Button nextBtn;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.select_pic_1)
    RelativeLayout selectPic1;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.select_pic_2)
    RelativeLayout selectPic2;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.select_pic_3)
    RelativeLayout selectPic3;
    @BindView(R.id.iv_3)
    ImageView iv3;
    @BindView(R.id.select_pic_4)
    RelativeLayout selectPic4;
    @BindView(R.id.iv_4)
    ImageView iv4;
    @BindView(R.id.select_pic_5)
    RelativeLayout selectPic5;
    @BindView(R.id.iv_5)
    ImageView iv5;
    @BindView(R.id.iv_6)
    ImageView iv6;
    @BindView(R.id.tv_bxd_time)
    TextView tvBxdTime;
    @BindView(R.id.tv_car_cate)
    TextView tvCarCate;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.img)
    ImageView img;
    /**
     * Slot (1 to 6) of the picture being picked. showSelectPicDialog sets it and setPath reads it
     * once the camera or album result arrives: 1 is xszimg/iv1, 2 carImg/iv2, 3 yszimg/iv3, 4
     * dahpimg/iv4, 5 bxdimg/iv5, 6 txzimg/iv6. A newer dialog overwrites it, so only one pick can
     * be pending.
     */
    private int index;
    private String carNo;
    /**
     * Empty means add mode; a non-empty ID switches on loading in getData and makes submit call
     * editTruck instead of addTruck.
     */
    private String strCarID = ""; //车辆id
    private String companyName;
    /**
     * Holds the chosen type's id as a string, set by showDialog or ReShowData; next_btn refuses to
     * advance while it is empty.
     */
    private String vehicle_type;//车辆类型
    /**
     * Each image field holds either a Base64 string made by getBase64Img or the value loaded from
     * the server by ReShowData; editTruck tells the two apart with LUtils.isHttpImg.
     */
    private String xszimg;//行驶证图片
    private String carImg;//车辆图片
    private String yszimg;//运输证图片
    private String dahpimg;//档案号牌图片
    private String bxdimg;//保险单图片
    private String txzimg;//通行证图片




    /**
     * Current screen, 1 or 2; initStep writes it and initExitLayout steps it down.
     */
    private int ApplyStep = 1;//申请步骤

    @Override
    protected int layoutId() {
        return R.layout.activity_add_car;
    }

    @Override
    public void initView() {
        super.initView();
        Intent intent = getIntent();
        if (intent != null) {
            // getExtras() returns null when the activity is started without extras, and the
            // resulting exception is caught and treated as add mode. A missing key yields null,
            // which TextUtils.isEmpty also treats as add mode.
            try {
                strCarID = intent.getExtras().getString("CarID");
            } catch (Exception e) {
                e.printStackTrace();
                strCarID = "";
            }
        }

        toolbarRightTv.setVisibility(View.VISIBLE);
        toolbarRightTv.setText("申述");

        // Routed through initExitLayout so the arrow returns from step 2 to step 1 instead of
        // closing the screen.
        toolbar.setNavigationOnClickListener(v -> {
            initExitLayout();
        });
        toolbarTitle.setText("车辆基本信息");

        toolbarRightTv.setOnClickListener(v -> {
            startActivity(new Intent(AddCarActivity.this, VehicleComplaintActivity.class));
        });

        // Does nothing in add mode, because getData only requests when strCarID is non-empty.
        getData();
    }

    private void getData() {
        if (!TextUtils.isEmpty(strCarID)) {
            RequestUtils.getTruckInfo(this, strCarID, new Observer<CarInfoBean>() {
                @Override
                public void onSubscribe(Disposable d) {
                    showProcessDialog();
                }

                @Override
                public void onNext(CarInfoBean o) {
                    // A code of 1 means success; any other code shows the server's message and
                    // leaves the form empty.
                    if (o.getCode() == 1) {
                        ReShowData(o.getData());
                    } else {
                        App.toast(o.getMsg());
                    }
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
    }


    /**
     * Copies server values into the same fields the user edits, so images left untouched are
     * submitted with their server values. It does not call initStep, so the screen stays on step
     * 1.
     */
    private void ReShowData(CarInfoBean.DataBean data) {
        xszimg = data.getXszimg();
        carImg = data.getImg();
        yszimg = data.getYszimg();
        dahpimg = data.getDahpimg();
        bxdimg = data.getBxdimg();
        txzimg = data.getTxzimg();
        companyName = data.getEnterprisename();
        carNo = data.getNumber();
        vehicle_type = data.getType() + "";


        etCompanyName.setText(companyName);
        etCarNo.setText(carNo);
        tvCarCate.setText(data.getVehicle_type_title());
        etCarWeight.setText(data.getWeight());

        GlideUtils.loadImage(mContext, xszimg, iv1, null, R.mipmap.huilogo, R.mipmap.huilogo);
        GlideUtils.loadImage(mContext, carImg, iv2, null, R.mipmap.huilogo, R.mipmap.huilogo);
        GlideUtils.loadImage(mContext, yszimg, iv3, null, R.mipmap.huilogo, R.mipmap.huilogo);
        GlideUtils.loadImage(mContext, dahpimg, iv4, null, R.mipmap.huilogo, R.mipmap.huilogo);
        GlideUtils.loadImage(mContext, bxdimg, iv5, null, R.mipmap.huilogo, R.mipmap.huilogo);
        GlideUtils.loadImage(mContext, txzimg, iv6, null, R.mipmap.huilogo, R.mipmap.huilogo);
        tvBxdTime.setText(data.getBxdyxq());
    }

    @Override
    protected void loadData() {

    }

    @OnClick({R.id.next_btn, R.id.btn_submit, R.id.select_pic_1, R.id.select_pic_2, R.id.select_pic_3, R.id.select_pic_4, R.id.select_pic_5, R.id.select_pic_6, R.id.tv_car_cate, R.id.tv_bxd_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.next_btn:
                // Text is read from the edit fields only here, and the fields are checked in order
                // company, plate, type. The first empty one shows a toast and keeps step 1.
                carNo = etCarNo.getText().toString();
                companyName = etCompanyName.getText().toString();
                if (TextUtils.isEmpty(companyName)) {
                    App.toast("请输入所属公司名称");
                    return;
                }

                if (TextUtils.isEmpty(carNo)) {
                    App.toast("请输入车牌号");
                    return;
                }

                if (TextUtils.isEmpty(vehicle_type)) {
                    App.toast("请选择车辆类型");
                    return;
                }

                initStep(2);

                break;
            case R.id.btn_submit:
                // Checks run in a fixed order, with the insurance date checked between the
                // archive-plate image and the insurance image. Only the first missing item is
                // reported.
                if (TextUtils.isEmpty(xszimg)) {
                    App.toast("请选择行驶证图片");
                    return;
                } else if (TextUtils.isEmpty(carImg)) {
                    App.toast("请选择车辆图片");
                    return;
                } else if (TextUtils.isEmpty(yszimg)) {
                    App.toast("请选择运输证图片");
                    return;
                } else if (TextUtils.isEmpty(dahpimg)) {
                    App.toast("选择档案号牌图片");
                    return;
                } else if (TextUtils.isEmpty(tvBxdTime.getText().toString())) {
                    App.toast("请选择保险单有效期");
                    return;
                } else if (TextUtils.isEmpty(bxdimg)) {
                    App.toast("请选择保险单图片");
                    return;
                } else if (TextUtils.isEmpty(txzimg)) {
                    App.toast("请选择通行证图片");
                    return;
                }


                // The same form serves both modes; the presence of a car ID alone decides which
                // request is sent.
                if (TextUtils.isEmpty(strCarID)) {
                    addTruck(xszimg, carImg, yszimg, dahpimg, bxdimg, txzimg);
                } else {
                    editTruck(xszimg, carImg, yszimg, dahpimg, bxdimg, txzimg);
                }
                break;
            case R.id.tv_car_cate:
                //请求车辆类型
                getvehicle_type();

                break;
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
            case R.id.select_pic_6:
                showSelectPicDialog(6);
                break;

            case R.id.tv_bxd_time:
                initTimeDialog();
                break;
        }
    }


    /**
     * Offers a year-month-day picker whose callback is this activity. The range starts
     * 31,536,000,000 ms (365 days) before now and ends 2,522,880,000,000 ms after now, which is
     * 29,200 days, or 80 years of 365 days.
     */
    private void initTimeDialog() {
        TimePickerDialog.Builder builder = new TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setCallBack(this)
                .setCyclic(false)
                .setTitleStringId("请选择保险单有效期")
                .setCurrentMillseconds(System.currentTimeMillis())
                .setMaxMillseconds(System.currentTimeMillis() + 2522880000000l)
                .setThemeColor(getResources().getColor(R.color.blue0d))
                .setWheelItemTextSize(15);

        builder.setMinMillseconds(System.currentTimeMillis() - 31536000000L);
        TimePickerDialog pickerdialog = builder.build();

        // The tag lets the fragment manager identify this picker dialog.
        pickerdialog.show(getSupportFragmentManager(), "pickerdialog");
    }

    /**
     * 选择图片的dialog
     *
     * @param position
     */
    private void showSelectPicDialog(int position) {
        // Stored before the sheet opens because the picture result returns later in
        // onActivityResult. Cancelling leaves the value changed, but no result follows, so nothing
        // is written.
        index = position;
        final Dialog chosePicDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View inflate = LayoutInflater.from(this).inflate(R.layout.actionsheet_selectpic_dialog, null);
        TextView choosePhoto = (TextView) inflate.findViewById(R.id.actionsheet_choosePhoto);
        TextView takePhoto = (TextView) inflate.findViewById(R.id.actionsheet_takePhoto);
        TextView cancle = (TextView) inflate.findViewById(R.id.actionsheet_cancle);
        choosePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //从相册中选择
                getPhotoRequest();
                chosePicDialog.dismiss();
            }
        });
        takePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //照相
                takePhotoRequest();
                chosePicDialog.dismiss();
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chosePicDialog.dismiss();
            }
        });

        // A minimum width larger than any screen makes the sheet span the full width the window
        // allows. Bottom gravity with y = 20 places it 20 pixels above the bottom edge.
        inflate.setMinimumWidth(10000);
        chosePicDialog.setContentView(inflate);
        Window dialogWindow = chosePicDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 20;
        dialogWindow.setAttributes(lp);
        chosePicDialog.show();
    }

    private void getPhotoRequest() {
        // Album access requests both storage permissions; on denial nothing is opened and only the
        // base handler's behaviour runs.
        requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}
                , new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        CameraUtils.getInstance().openAlbum(AddCarActivity.this);
                    }

                    @Override
                    public void onDenied() {
                        super.onDenied();
                    }
                });

    }

    private void takePhotoRequest() {
        requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}
                , new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        // Request code 11111 goes to takeCamera, and CameraUtils.onActivityResult
                        // later matches the returning photo.
                        CameraUtils.getInstance().takeCamera(AddCarActivity.this, 11111);
                    }

                    @Override
                    public void onDenied() {
                        super.onDenied();
                    }
                });
    }


    /**
     * On success with a non-empty list the selection dialog opens. An empty list or a non-1 code
     * does nothing visible and shows no toast.
     */
    private void getvehicle_type() {

        RequestUtils.getvehicle_type(this, new Observer<ValuationBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(ValuationBean o) {
                if (o.getCode() == 1) {
                    if (o.getData() != null && o.getData().size() > 0) {
                        showDialog(o);
                    }
                }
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
     * Choosing an entry sets the shown title, the type id used on submit, and the tonnage text.
     * The tonnage field is a TextView, so it is filled only from the chosen type, never typed by
     * the user.
     */
    private void showDialog(ValuationBean bean) {
        XuQiuDialog dialog = new XuQiuDialog(this, bean.getData());
        dialog.setListener(new XuQiuDialog.ResultListener() {
            @Override
            public void onResult(ValuationBean.DataBean dataBean) {
                tvCarCate.setText(dataBean.getTitle());
                vehicle_type = "" + dataBean.getId();
                etCarWeight.setText(dataBean.getWeight());
            }
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Photo and album results both end in setPath, and crop results are ignored. An empty path
        // leaves the slot's previous image in place.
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

            @Override
            public void cropPictureFinish(String path) {
            }
        });
    }

    /**
     * 保存所选图片并显示
     *
     * @param path
     */
    private void setPath(String path) {
        // The preview loads the local file directly, while the field keeps the Base64 thumbnail
        // that is uploaded. An index outside 1 to 6 changes nothing.
        switch (index) {
            case 1:
                xszimg = getBase64Img(path);
                Glide.with(this).load(path).into(iv1);
                break;
            case 2:
                carImg = getBase64Img(path);
                Glide.with(this).load(path).into(iv2);
                break;
            case 3:
                yszimg = getBase64Img(path);
                Glide.with(this).load(path).into(iv3);
                break;
            case 4:
                dahpimg = getBase64Img(path);
                Glide.with(this).load(path).into(iv4);
                break;
            case 5:
                bxdimg = getBase64Img(path);
                Glide.with(this).load(path).into(iv5);
                break;
            case 6:
                txzimg = getBase64Img(path);
                Glide.with(this).load(path).into(iv6);
                break;
            default:
                break;
        }
    }


    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // The formatted text itself is what submit validates and sends, so the visible date string
        // is the stored value.
        tvBxdTime.setText(StringUtils.getDate(millseconds));
    }

    //添加车辆
    private void addTruck(String xszimg, String carImg, String yszimg, String dahpimg, String bxdimg, String txzimg) {
        // Requires a logged-in user whose info is present, because its id is read without a null
        // check. All six image fields are sent as they stand, with the date text placed between
        // the insurance and pass images.
        UserInfoBean.DataBean userInfo = App.getInstance().getUserInfo();
        RequestUtils.addTruck(this, "" + userInfo.getId(), companyName, carNo, vehicle_type, xszimg, carImg, yszimg, dahpimg, bxdimg, tvBxdTime.getText().toString(), txzimg, new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(BaseBean o) {
                if (o.getCode() == 1) {
                    // The OK result is set before the confirm dialog, so the caller sees success
                    // even if the user leaves by another route.
                    setResult(Activity.RESULT_OK);
                    showConfirmDialog();
                } else {
                    App.toast(o.getMsg());
                }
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

    //修改车辆
    private void editTruck(String xszimg, String carImg, String yszimg, String dahpimg, String bxdimg, String txzimg) {
        // Each image goes in exactly one of two slots. Newly picked (non-HTTP) values go in url1
        // to url6, and unchanged HTTP URLs go in the trailing six arguments; the other slot
        // receives an empty string. For example, if only the car image was re-picked, url2 holds
        // its Base64 string while the other five HTTP URLs travel in the trailing group.
        String url1 = LUtils.isHttpImg(xszimg) ? "" : xszimg;
        String url2 = LUtils.isHttpImg(carImg) ? "" : carImg;
        String url3 = LUtils.isHttpImg(yszimg) ? "" : yszimg;
        String url4 = LUtils.isHttpImg(dahpimg) ? "" : dahpimg;
        String url5 = LUtils.isHttpImg(bxdimg) ? "" : bxdimg;
        String url6 = LUtils.isHttpImg(txzimg) ? "" : txzimg;
        RequestUtils.editTruck(this, strCarID, companyName, carNo, vehicle_type, url1, url2, url3, url4, url5, tvBxdTime.getText().toString(), url6, LUtils.isHttpImg(xszimg) ? xszimg : "", LUtils.isHttpImg(carImg) ? carImg : ""
                , LUtils.isHttpImg(yszimg) ? yszimg : "", LUtils.isHttpImg(dahpimg) ? dahpimg : "", LUtils.isHttpImg(bxdimg) ? bxdimg : "", LUtils.isHttpImg(txzimg) ? txzimg : "", new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showProcessDialog();
                    }

                    @Override
                    public void onNext(BaseBean o) {
                        if (o.getCode() == 1) {
                            setResult(Activity.RESULT_OK);
                            showConfirmDialog();
                        } else {
                            App.toast(o.getMsg());
                        }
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

    private String getBase64Img(String img) {
        String base;
        try {
            // The picture is scaled by getThumbUploadPath with 480 and Base64-encoded, and the
            // newlines are removed so the value is one line. Any failure returns an empty string,
            // which submit then reports as a missing image.
            base = FormatUtils.Bitmap2StrByBase64(BitmapUtil.getThumbUploadPath(img, 480));
            base = base.replace("\n", "");
        } catch (Exception e) {
            e.printStackTrace();
            base = "";
        }
        return base;
    }

    /**
     * Choosing go opens ExamineResultActivity and closes this form. Dismissing does nothing, so
     * the form stays open with the OK result already set.
     */
    private void showConfirmDialog() {
        ConfirmDialog callPhoneDialog = new ConfirmDialog(this);
        callPhoneDialog.show();
        callPhoneDialog.setListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onGo() {
                openActivity(ExamineResultActivity.class);
                finish();
            }

            @Override
            public void onDismis() {

            }
        });
    }

    /**
     * The back key is sent to initExitLayout. Every key returns false and super is never called
     * here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            initExitLayout();
        }
        return false;
    }

    /**
     * 处理返回键监听
     */
    private void initExitLayout() {
        // From step 2 it returns to step 1; on step 1 it closes the activity.
        if (ApplyStep != 1) {
            ApplyStep--;
            initStep(ApplyStep);
        } else if (ApplyStep == 1) {
            finish();
        }
    }


    /**
     * showType    显示步骤  1：基本信息填写     2、3：图片上传
     */
    private void initStep(int showType) {
        // Case 3 shows the same screen as 2 and stores 2, so ApplyStep never exceeds 2. Any other
        // value leaves the screen and ApplyStep unchanged, and img switches its picture to mark
        // the current step.
        switch (showType) {
            // 基本信息填写
            case 1:
                ApplyStep = 1;
                ll1.setVisibility(View.VISIBLE);
                scrollView.setVisibility(View.GONE);
                img.setImageResource(R.mipmap.ico_wul_224);
                break;
            // 图片上传
            case 2:
            case 3:
                ApplyStep = 2;
                ll1.setVisibility(View.GONE);
                scrollView.setVisibility(View.VISIBLE);
                img.setImageResource(R.mipmap.ico_wul_223);
                break;

        }
    }
}
