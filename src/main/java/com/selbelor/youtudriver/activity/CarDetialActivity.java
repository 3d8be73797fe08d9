/*
 * Shows one truck's record, fetched by the "id" extra, and lets the user edit parts of it and
 * submit the changes. getData requests the record, and setData fills the fields and enables or
 * disables each control from the user's checktype and the record's status. Clicks go to a vehicle
 * type picker, driver screens, six image slots, an insurance date picker or the submit button. An
 * image pick stores its slot number in index before the picker opens; onActivityResult then passes
 * the returned path to setPath, which keeps a Base64 thumbnail in one of six fields and shows a
 * preview. editTruck sends these new strings together with the record's current image values.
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
import android.widget.RelativeLayout;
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
import com.selbelor.youtudriver.utils.StringUtils;
import com.selbelor.youtudriver.utils.net.RequestUtils;
import com.selbelor.youtudriver.weight.XuQiuDialog;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CarDetialActivity extends BaseActivity implements OnDateSetListener {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.et_car_no)
    EditText etCarNo;
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.driver_rl)
    RelativeLayout driverRl;
    @BindView(R.id.tv_car_weight)
    TextView tvCarWeight;
    @BindView(R.id.tv_bxd_time)
    TextView tvBxdTime;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.select_pic_1)
    RelativeLayout selectPic1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.select_pic_2)
    RelativeLayout selectPic2;
    @BindView(R.id.iv_3)
    ImageView iv3;
    @BindView(R.id.select_pic_3)
    RelativeLayout selectPic3;
    @BindView(R.id.iv_4)
    ImageView iv4;
    @BindView(R.id.select_pic_4)
    RelativeLayout selectPic4;
    @BindView(R.id.iv_5)
    ImageView iv5;
    @BindView(R.id.select_pic_5)
    RelativeLayout selectPic5;
    @BindView(R.id.iv_6)
    ImageView iv6;
    @BindView(R.id.select_pic_6)
    RelativeLayout selectPic6;
    @BindView(R.id.change_btn)
    Button changeBtn;
    @BindView(R.id.tv_driver_count)
    TextView tvDriverCount;
    /**
     * Slot number (1 to 6) of the image being picked. showSelectPicDialog sets it before the album
     * or camera opens, and setPath reads it when the result comes back, so only the most recently
     * opened slot receives a picture.
     */
    private int index;
    /**
     * Base64 thumbnails of newly picked images, one per slot in iv1 to iv6 order. Each stays null
     * until that slot gets a picture, and editTruck sends them beside the record's existing image
     * values.
     */
    private String xszimg, carImg, yszimg, dahpimg, bxdimg, txzimg;
    /**
     * Vehicle type id sent on submit. setData first fills it from the record's type, and a choice
     * in the type dialog replaces it.
     */
    private String vehicle_type;
    private UserInfoBean.DataBean userInfo;
    /**
     * Set by getData's success callback; setData, the click handlers and editTruck all read it.
     */
    private CarInfoBean.DataBean data;

    @Override
    protected int layoutId() {
        return R.layout.activity_car_detial;
    }

    @Override
    public void initView() {
        super.initView();
        toolbarRightTv.setVisibility(View.VISIBLE);
        toolbarRightTv.setText("添加司机");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        toolbarTitle.setText("车辆详情");
        toolbarRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CarDetialActivity.this, AddDriverActivity.class);
                startActivity(intent);
            }
        });
        // The record is requested only after the toolbar and its listeners are set up.
        getData();
    }

    @Override
    protected void loadData() {

    }

    private void getData() {
        // The id extra is passed to the request exactly as received.
        String id = getIntent().getStringExtra("id");
        RequestUtils.getTruckInfo(this, id, new Observer<CarInfoBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(CarInfoBean o) {
                // A code of 1 means success. Any other code shows the server message and closes
                // the screen, so setData never runs on a failed reply.
                if (o.getCode() == 1) {
                    data = o.getData();
                    setData();
                } else {
                    App.toast(o.getMsg());
                    CarDetialActivity.this.finish();
                }
                // The progress dialog is dismissed in onNext, onError and onComplete, so it closes
                // whichever callback ends the request.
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

    private void setData() {

        // Unit suffixes are added to the raw count and weight values for display only.
        tvDriverCount.setText(data.getDriverCount() + "个");
        etCompanyName.setText(data.getEnterprisename());
        etCarNo.setText(data.getNumber());
        tvCarWeight.setText(data.getWeight() + "吨");
        tvCarType.setText(data.getVehicle_type_title());
        tvBxdTime.setText(data.getBxdyxq());
        // Slots are loaded in a fixed order: licence, car, yszimg, dahpimg, bxdimg, txzimg. Each
        // shows R.mipmap.huilogo as both its placeholder and its error image. setPath and
        // editTruck use the same slot order.
        GlideUtils.loadImage(CarDetialActivity.this, data.getXszimg(), iv1, null, R.mipmap.huilogo, R.mipmap.huilogo);
        GlideUtils.loadImage(CarDetialActivity.this, data.getImg(), iv2, null, R.mipmap.huilogo, R.mipmap.huilogo);
        GlideUtils.loadImage(CarDetialActivity.this, data.getYszimg(), iv3, null, R.mipmap.huilogo, R.mipmap.huilogo);
        GlideUtils.loadImage(CarDetialActivity.this, data.getDahpimg(), iv4, null, R.mipmap.huilogo, R.mipmap.huilogo);
        GlideUtils.loadImage(CarDetialActivity.this, data.getBxdimg(), iv5, null, R.mipmap.huilogo, R.mipmap.huilogo);
        GlideUtils.loadImage(CarDetialActivity.this, data.getTxzimg(), iv6, null, R.mipmap.huilogo, R.mipmap.huilogo);
        // String concatenation turns the type into the string form that editTruck sends.
        vehicle_type = data.getType() + "";

        userInfo = App.getInstance().getUserInfo();
        // Checktype 3 or record status 3 locks every editable control and hides both the
        // add-driver action and the submit button.
        if (userInfo.getChecktype() == 3 || data.getStatus() == 3){
            tvBxdTime.setEnabled(false);
            tvCarType.setEnabled(false);
            selectPic1.setEnabled(false);
            selectPic2.setEnabled(false);
            selectPic3.setEnabled(false);
            selectPic4.setEnabled(false);
            selectPic5.setEnabled(false);
            selectPic6.setEnabled(false);
            etCompanyName.setEnabled(false);
            etCarNo.setEnabled(false);

            toolbarRightTv.setVisibility(View.GONE);
            changeBtn.setVisibility(View.GONE);
        } else {
            // With status 1, only the insurance date and image slot 5 stay editable. Any other
            // status keeps the enabled states set by the layout.
            if (data.getStatus() == 1){
                tvBxdTime.setEnabled(true);
                tvCarType.setEnabled(false);
                selectPic1.setEnabled(false);
                selectPic2.setEnabled(false);
                selectPic3.setEnabled(false);
                selectPic4.setEnabled(false);
                selectPic5.setEnabled(true);
                selectPic6.setEnabled(false);
                etCompanyName.setEnabled(false);
                etCarNo.setEnabled(false);

                toolbarRightTv.setVisibility(View.GONE);
                changeBtn.setVisibility(View.GONE);
            }
        }
        // This check runs last and overrides the submit button visibility set above. For example,
        // status 3 with checktype 1 hides the button first, then this branch makes it visible
        // again. Only a nonzero truckid combined with checktype 3 keeps it hidden.
        if (userInfo.getTruckid() !=0 && userInfo.getChecktype()==3){
            changeBtn.setVisibility(View.GONE);
        } else {
            changeBtn.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.tv_car_type, R.id.driver_rl, R.id.select_pic_1, R.id.select_pic_2, R.id.select_pic_3, R.id.select_pic_4, R.id.select_pic_5, R.id.select_pic_6, R.id.tv_bxd_time, R.id.change_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_car_type:
                getvehicle_type();
                break;
            case R.id.driver_rl:
                // Checktype 3 users go to TruckDriverActivity with JumpType 2. Other users go to
                // the driver chooser when the truck has no drivers, or to the driver list
                // otherwise.
                if (userInfo.getChecktype() == 3) {
                    Intent intent = new Intent(this, TruckDriverActivity.class);
                    intent.putExtra("JumpType", 2);
                    startActivity(intent);
                } else {
                    if (data.getDriverCount() == 0) {
                        Intent intent = new Intent(this, ChooseDriverActivity.class);
                        intent.putExtra("id", data.getId() + "");
                        // The description has the form number(vehicle type title).
                        intent.putExtra("des", data.getNumber() + "(" + data.getVehicle_type_title() + ")");
                        // Request code 1 tells onActivityResult to reload the record after a
                        // driver has been chosen.
                        startActivityForResult(intent, 1);
                    } else {
                        Intent intent = new Intent(this, CarDriverListActivity.class);
                        intent.putExtra("id", data.getId() + "");
                        intent.putExtra("des", data.getNumber() + "(" + data.getVehicle_type_title() + ")");
                        startActivity(intent);
                    }

                }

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
            case R.id.change_btn:
                // Plate and company are read from the fields at submit time. The image arguments
                // pair each new Base64 pick, which may still be null, with the record's current
                // value for the same slot.
                String carNo = etCarNo.getText().toString();

                String companyName = etCompanyName.getText().toString();

                editTruck(companyName, carNo, xszimg, carImg, yszimg, dahpimg, bxdimg, txzimg,
                        data.getXszimg(), data.getImg(), data.getYszimg(), data.getDahpimg(), data.getBxdimg(), data.getTxzimg());
                break;

        }
    }

    private void editTruck(String companyName, String carNo, String xszimg, String carImg, String yszimg, String dahpimg, String bxdimg,
                           String txzimg, String xszimga, String imga, String yszimga, String dahpimga, String bxdimga,
                           String txzimga) {
        // Argument order matters: id, company, plate, type, then the first five new images, then
        // the insurance date text, then the sixth new image, then the six existing image values.
        // The date is read from tvBxdTime when the request is built.
        RequestUtils.editTruck(this, data.getId() + "", companyName, carNo, vehicle_type, xszimg, carImg, yszimg, dahpimg, bxdimg, tvBxdTime.getText().toString(), txzimg,
                xszimga, imga, yszimga, dahpimga, bxdimga, txzimga, new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showProcessDialog();
                    }

                    @Override
                    public void onNext(BaseBean o) {
                        // The server message is shown whatever the result. Only code 1 closes the
                        // screen, so on a failure the user's edits stay in place.
                        App.toast(o.getMsg());
                        if (o.getCode() == 1) {
                            finish();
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

    private void getvehicle_type() {
        RequestUtils.getvehicle_type(this, new Observer<ValuationBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(ValuationBean o) {
                // The type picker opens only on success with a non-empty list. Otherwise the
                // progress dialog just closes with nothing shown.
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

    private void showDialog(ValuationBean bean) {
        final XuQiuDialog dialog = new XuQiuDialog(this, bean.getData());
        dialog.setListener(new XuQiuDialog.ResultListener() {
            @Override
            public void onResult(ValuationBean.DataBean dataBean) {
                // Choosing a type updates its title, the id sent on submit and the weight text
                // together.
                tvCarType.setText(dataBean.getTitle());
                vehicle_type = dataBean.getId() + "";
                tvCarWeight.setText(dataBean.getWeight());

            }
        });
        dialog.show();
    }

    private void initTimeDialog() {


        // The picker works by whole days, does not wrap its wheels and starts at the current time.
        // The upper limit is now plus 80 × 365 = 29200 days. The chosen date is returned through
        // onDateSet because this activity is passed as the callback.
        TimePickerDialog.Builder builder = new TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setCallBack(this)
                .setCyclic(false)
                .setTitleStringId("请选择保险单有效期")
                .setCurrentMillseconds(System.currentTimeMillis())
                .setMaxMillseconds(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(80 * 365))
                .setThemeColor(getResources().getColor(R.color.blue0d))
                .setWheelItemTextSize(15);

        // The lower limit is 365 days before now, so an insurance date up to a year in the past
        // can still be chosen.
        builder.setMinMillseconds(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(365));

        TimePickerDialog pickerdialog = builder.build();
        pickerdialog.show(getSupportFragmentManager(), "pickerdialog");
    }

    private void showSelectPicDialog(int position) {
        // The slot must be recorded before either picker starts, because the result arrives later
        // in onActivityResult with no slot information of its own.
        index = position;
        final Dialog chosePicDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        //填充对话框的布局
        View inflate = LayoutInflater.from(this).inflate(R.layout.actionsheet_selectpic_dialog, null);
        TextView choosePhoto = inflate.findViewById(R.id.actionsheet_choosePhoto);
        TextView takePhoto = inflate.findViewById(R.id.actionsheet_takePhoto);
        TextView cancel = inflate.findViewById(R.id.actionsheet_cancle);
        choosePhoto.setOnClickListener(new View.OnClickListener() {//在相册中选取
            @Override
            public void onClick(View v) {

                getPhotoRequest();

                chosePicDialog.dismiss();
            }
        });
        takePhoto.setOnClickListener(new View.OnClickListener() {//调用照相机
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
        // The very large minimum width makes the action sheet content stretch to the full width
        // the window allows.
        inflate.setMinimumWidth(10000);

        chosePicDialog.setContentView(inflate);
        Window dialogWindow = chosePicDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();  //获取对话框当前的参值
        lp.y = 20;   //设置Y偏移量
        dialogWindow.setAttributes(lp);
        chosePicDialog.show();  //显示对话框
    }

    private void getPhotoRequest() {
        // Album access asks for read and write storage permissions, and the album opens only if
        // they are granted.
        requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionHandler() {
            @Override
            public void onGranted() {
                CameraUtils.getInstance().openAlbum(CarDetialActivity.this);
            }
            @Override
            public void onDenied() {
                super.onDenied();
            }
        });
    }

    private void takePhotoRequest() {
        // The camera also needs the CAMERA permission. Request code 11111 is passed to takeCamera
        // so that CameraUtils can recognise the result later.
        requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, new PermissionHandler() {
            @Override
            public void onGranted() {
                CameraUtils.getInstance().takeCamera(CarDetialActivity.this, 11111);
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
        // Code 1 is the driver chooser, and the record is reloaded only on RESULT_OK. Every other
        // code, including camera and album results, goes to CameraUtils, which reports a file path
        // back through the listener.
        if (requestCode == 1){
            if (resultCode==RESULT_OK){
                getData();
            }
        } else {
            CameraUtils.getInstance().onActivityResult(this, requestCode, resultCode, data, new CameraUtils.OnResultListener() {
                @Override
                public void takePhotoFinish(String path) {
                    // An empty or null path is ignored. Any exception from setPath, such as the
                    // RuntimeException from getBase64Img, is caught and printed so that the screen
                    // keeps running.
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

            });
        }
    }

    private void setPath(String path) {

        // An index outside 1 to 6 matches no case and changes nothing.
        switch (index) {
            case 1:
                // The field keeps the encoded thumbnail for upload, while the preview is loaded
                // straight from the original file path.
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
        }
    }

    private String getBase64Img(String img) {
        String s = "";
        try {
            // The image is reduced with a size argument of 480 before encoding, and line breaks
            // are then removed so that the value is a single line.
            s = FormatUtils.Bitmap2StrByBase64(BitmapUtil.getThumbUploadPath(img, 480));
            s = s.replace("\n", "");
        } catch (Exception e) {
            // Checked failures are wrapped in an unchecked exception so that callers do not have
            // to declare them.
            throw new RuntimeException(e);
        }
        // Any failure is thrown to the caller, so the slot and its preview keep their previous
        // values.
        return s;
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // The formatted date becomes the insurance date text that editTruck reads on submit.
        tvBxdTime.setText(StringUtils.getDate(millseconds));
    }
}
