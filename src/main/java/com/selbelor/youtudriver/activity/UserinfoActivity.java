/*
 * Shows the driver's profile from the user info cached in App and lets the user change avatar,
 * sex, nickname and phone. onResume calls loadData, which fills the rows from that cached object.
 * When a truck id is set, loadData fetches the plate into the phone row and clears ChangePhone so
 * onViewClicked no longer opens the phone screen. Sex edits go straight to RequestUtils.eidtSex
 * and update the cached user on success. Avatar picks come back through onActivityResult into
 * eidtAvatar, which uploads a Base64 thumbnail. The nickname and phone screens return with request
 * codes 2 and 3, and a RESULT_OK reply triggers a reload.
 */
package com.selbelor.youtudriver.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.Bean.BaseBean;
import com.selbelor.youtudriver.Bean.CarInfoBean;
import com.selbelor.youtudriver.Bean.UserInfoBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.base.BaseBarActivity;
import com.selbelor.youtudriver.utils.BitmapUtil;
import com.selbelor.youtudriver.utils.CameraUtils;
import com.selbelor.youtudriver.utils.FormatUtils;
import com.selbelor.youtudriver.utils.GlideUtils;
import com.selbelor.youtudriver.utils.net.RequestUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class UserinfoActivity extends BaseBarActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.head_img)
    ImageView headImg;
    @BindView(R.id.my_head_view_rl)
    RelativeLayout myHeadViewRl;
    @BindView(R.id.my_name_rl)
    RelativeLayout myNameRl;
    @BindView(R.id.sex_tv)
    TextView sexTv;
    @BindView(R.id.my_sex_rl)
    RelativeLayout mySexRl;
    @BindView(R.id.my_telephoone_rl)
    RelativeLayout myTelephooneRl;
    /**
     * Starts true and is cleared only by loadData for a user with a truck id; nothing in this
     * class sets it back to true, so it stays false for the life of the activity.
     */
    private boolean ChangePhone = true;
    @BindView(R.id.img4)
    ImageView img4;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_my_nickname)
    TextView tvMyNickname;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_note_variable)
    TextView tvNoteVariable;
    @BindView(R.id.my_sickname_rl)
    RelativeLayout mySicknameRl;
    /**
     * Local path of the last avatar the server accepted. eidtAvatar records it only here, not in
     * App's user info, so loadData prefers it to keep later reloads from showing the old cached
     * avatar again.
     */
    private String uploadedAvatar;



    @Override
    protected int setLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        //初始化沉浸式
        mImmersionBar.statusBarColor(R.color.white).titleBar(R.id.toolbar)
                .statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserinfoActivity.this.finish();
            }
        });
        toolbarTitle.setText("个人资料");
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the rows after any screen returns, not only after
        // the result codes handled in onActivityResult.
        loadData();
    }

    protected void loadData() {

        // Assumes App already holds a user info object; getSex() below is called on it without a
        // null check.
        UserInfoBean.DataBean userInfo = App.getInstance().getUserInfo();
        // Any sex code other than 1 or 2, for example 0, leaves this prompt text on the row.
        String sex = "请选择";
        switch (userInfo.getSex()) {
            case 1:
                sex = "男";
                break;
            case 2:
                sex = "女";
                break;
        }
        sexTv.setText(sex);
        // A null or empty value leaves the row's current text in place, whether that is the layout
        // default or an earlier value.
        if (!TextUtils.isEmpty(userInfo.getUser_login())) {
            tvUserName.setText(userInfo.getUser_login());
        }
        if (!TextUtils.isEmpty(userInfo.getUser_nickname())) {
            tvMyNickname.setText(userInfo.getUser_nickname());
        }
        if (!TextUtils.isEmpty(userInfo.getMobile())) {
            tvTel.setText(userInfo.getMobile());
        }
        // Uses the cached avatar URL unless an upload succeeded in this activity, and passes the
        // same user-head drawable for both drawable arguments.
        GlideUtils.loadImage(UserinfoActivity.this, uploadedAvatar != null ? uploadedAvatar : userInfo.getAvatar(), headImg, null, R.drawable.ico_user_head_img, R.drawable.ico_user_head_img);
        // A non-zero truck id relabels the row as 车牌号, shows the truck's plate and hides its
        // arrow. It also blocks the phone-change screen in onViewClicked.
        if (userInfo.getTruckid() != 0) {
            tvNoteVariable.setText("车牌号");
            img4.setVisibility(View.INVISIBLE);
            ChangePhone = false;
            // The id becomes a string by concatenation, so a truck id of 42 is sent as "42".
            getTruckNumber(userInfo.getTruckid() + "");
        }
    }

    private void getTruckNumber(String truckid) {
        // The plate replaces the mobile number in tvTel only when the reply has code 1 and
        // non-null data. Errors are ignored, so the row keeps the mobile number under the 车牌号
        // label.
        RequestUtils.getTruckInfo(this, truckid, new Observer<CarInfoBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CarInfoBean o) {
                if (o.getCode() == 1 && o.getData() != null) {
                    tvTel.setText(o.getData().getNumber());
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @OnClick({R.id.my_head_view_rl, R.id.my_telephoone_rl, R.id.my_sex_rl, R.id.my_sickname_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_head_view_rl:
                showSelectPicDialog();
                break;
            case R.id.my_sex_rl:
                showSelectSexDialog();
                break;
            case R.id.my_sickname_rl:
                // Request codes 2 and 3 are the ones onActivityResult matches to reload on
                // RESULT_OK.
                openActivityForResult(NickNameActivity.class, 2);
                break;
            case R.id.my_telephoone_rl:
                // For truck-bound users the phone row now shows the plate, and tapping it does
                // nothing.
                if (ChangePhone) {
                    openActivityForResult(ChangePhoneConfirmActivity.class, 3);
                }
                break;
        }
    }

    /**
     * The row label changes as soon as an option is tapped, before the server answers. If the
     * request fails, the cached sex stays unchanged, and the next loadData restores the old label.
     */
    private void showSelectSexDialog() {
        final Dialog chooseSexPicDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View inflate = LayoutInflater.from(this).inflate(R.layout.actionsheet_selectsex_dialog, null);
        TextView sexNan = (TextView) inflate.findViewById(R.id.sex_nan);
        TextView sexNv = (TextView) inflate.findViewById(R.id.sex_nv);
        TextView cancel = (TextView) inflate.findViewById(R.id.actionsheet_cancle);
        sexNan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sexTv.setText("男");
                eidtSex("1");
                chooseSexPicDialog.dismiss();

            }
        });
        sexNv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sexTv.setText("女");
                eidtSex("2");
                chooseSexPicDialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseSexPicDialog.dismiss();
            }
        });
        //将布局设置给Dialog
        inflate.setMinimumWidth(10000);
        chooseSexPicDialog.setContentView(inflate);//设置布局

        Window dialogWindow = chooseSexPicDialog.getWindow();

        //获得窗体的属性
        dialogWindow.setGravity(Gravity.BOTTOM);//下

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // With bottom gravity, y is an offset up from the bottom edge, so the sheet floats 20
        // pixels above it.
        lp.y = 20;
        dialogWindow.setAttributes(lp);
        chooseSexPicDialog.show();
    }


    private void showSelectPicDialog() {

        final Dialog chosePicDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View inflate = LayoutInflater.from(this).inflate(R.layout.actionsheet_selectpic_dialog, null);
        TextView choosePhoto = (TextView) inflate.findViewById(R.id.actionsheet_choosePhoto);
        TextView takePhoto = (TextView) inflate.findViewById(R.id.actionsheet_takePhoto);
        TextView cancel = (TextView) inflate.findViewById(R.id.actionsheet_cancle);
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
        chosePicDialog.setContentView(inflate);//设置布局

        Window dialogWindow = chosePicDialog.getWindow();

        //获得窗体的属性
        dialogWindow.setGravity(Gravity.BOTTOM);//下

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 20;
        dialogWindow.setAttributes(lp);
        chosePicDialog.show();
    }


    private void getPhotoRequest() {

        // Opening the album needs both storage permissions; the picked image comes back through
        // onActivityResult.
        requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionHandler() {
            @Override
            public void onGranted() {
            CameraUtils.getInstance().openAlbum(UserinfoActivity.this);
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
                // 11111 is one of the two request codes onActivityResult hands to CameraUtils.
                CameraUtils.getInstance().takeCamera(UserinfoActivity.this, 11111);
            }

            @Override
            public void onDenied() {
                super.onDenied();
            }
        });
    }

    /**
     * sex is "1" or "2", the same codes loadData maps to labels; it is parsed back to int for the
     * cache only when the server replies with code 1.
     */
    private void eidtSex(final String sex) {
        RequestUtils.eidtSex(this, sex, new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The progress dialog opened here is dismissed by whichever of onNext, onError or
                // onComplete runs.
                showProcessDialog();
            }

            @Override
            public void onNext(BaseBean baseBean) {
                dismissProcessDialog();
                if (baseBean.getCode() == 1) {
                    App.getInstance().getUserInfo().setSex(Integer.parseInt(sex));
                }
                // The server message is shown whatever the code, so the user sees the reason for a
                // rejection.
                App.toast(baseBean.getMsg());
            }

            @Override
            public void onError(Throwable e) {
                App.toast("修改失败");
                dismissProcessDialog();
            }

            @Override
            public void onComplete() {
                dismissProcessDialog();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both camera request codes go to CameraUtils. A taken photo and a picked picture both
        // lead to eidtAvatar, while crop results and empty paths are dropped.
        if (requestCode == 11111 || requestCode == 11112) {
            CameraUtils.getInstance().onActivityResult(this, requestCode, resultCode, data, new CameraUtils.OnResultListener() {
                @Override
                public void takePhotoFinish(String path) {
                    if (!TextUtils.isEmpty(path)) {
                        eidtAvatar(path);
                    }
                }

                @Override
                public void selectPictureFinish(String path) {
                    if (!TextUtils.isEmpty(path)) {
                        eidtAvatar(path);
                    }
                }

                @Override
                public void cropPictureFinish(String path) {

                }
            });
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            loadData();
        } else if (requestCode == 3 && resultCode == RESULT_OK) {
            loadData();
        }
    }

    /**
     * Shrinks the image at path imgs to a thumbnail with 480 as the size argument, Base64-encodes
     * it and uploads the string. On code 1 it shows the local file and stores its path in
     * uploadedAvatar. Any exception while scaling or encoding toasts a failure, and no request is
     * sent.
     */
    private void eidtAvatar(final String imgs) {
        try {
            Bitmap bitMap = BitmapUtil.getThumbUploadPath(imgs, 480);
            String s = FormatUtils.Bitmap2StrByBase64(bitMap);
            // Removes line breaks the Base64 encoder may insert, so the upload is a single line.
            s = s.replace("\n", "");
            RequestUtils.eidtAvatar(this, s, new Observer<BaseBean>() {
                @Override
                public void onSubscribe(Disposable d) {
                    showProcessDialog();
                }

                @Override
                public void onNext(BaseBean loginBean) {
                    dismissProcessDialog();
                    App.toast(loginBean.getMsg());
                    if (loginBean.getCode() == 1) {
                        uploadedAvatar = imgs;
                        Glide.with(UserinfoActivity.this).load(imgs).into(headImg);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    App.toast("修改失败");
                    dismissProcessDialog();
                }

                @Override
                public void onComplete() {
                    dismissProcessDialog();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            App.toast("修改失败");
        }
    }

}
