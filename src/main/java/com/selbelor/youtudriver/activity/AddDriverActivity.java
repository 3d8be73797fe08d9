/*
 * Adds a driver for the signed-in user from a name and phone, optionally linked to a car picked
 * from a list, or passes the same data on to a screen for fuller details. When started with a
 * non-empty CarInfo extra it works as an update: name and phone are prefilled and the direct add
 * button is hidden, which leaves only the details route. The car list is fetched when first needed
 * and kept in listCars, and the dialog built over it is reused; the chosen car's value is kept in
 * strCarID for both routes. An EB_AddDriverResult event closes the screen.
 */
package com.selbelor.youtudriver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.Bean.BaseBean;
import com.selbelor.youtudriver.Bean.CarListExtBean;
import com.selbelor.youtudriver.Bean.UserInfoBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.base.BaseBarActivity;
import com.selbelor.youtudriver.patch.ui.dialog.CarListDialog;
import com.selbelor.youtudriver.patch.ui.interfaces.OnCarSelectCallback;
import com.selbelor.youtudriver.share.MessageEvent;
import com.selbelor.youtudriver.utils.LgU;
import com.selbelor.youtudriver.utils.net.RequestUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity:选择添加方式，手动添加
 */

public class AddDriverActivity extends BaseBarActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.et_driver_name)
    EditText etDriverName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.add_btn)
    Button addBtn;
    @BindView(R.id.carinfo_ll)
    LinearLayout carinfoLl;
    @BindView(R.id.tv_carInfo_ad)
    TextView tvCarInfoAd;
    @BindView(R.id.add_more_message_rl)
    RelativeLayout addMoreMessageRl;

    /**
     * Filled by getCarList, which clears and refills it on each fetch; this same list object is
     * passed to the dialog.
     */
    private List<CarListExtBean.DataBean> listCars = new ArrayList<>();//车牌列表
    /**
     * Empty until a car is chosen; both routes send it as it is, empty or not.
     */
    private String strCarID = "";
    /**
     * Created on the first showMyDialog call and reused after that, so it keeps the list and
     * callback it was built with.
     */
    private CarListDialog carListDialog = null;//车牌列表

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar
                .statusBarColor(R.color.white)
                .titleBar(R.id.toolbar)
                .statusBarDarkFont(true, 0.2f).init();
    }

    private String strName = "";//姓名
    private String str_Tel = "";//手机号
    /**
     * A non-empty value marks the screen as updating an existing driver; it is passed on as
     * DriverID.
     */
    private String str_DriverID = "";//Ex ID

    @Override
    protected int setLayoutId() {
        return R.layout.activity_add_driver;
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);

        // If the intent carries no extras, the resulting exception is caught and the fields keep
        // their empty defaults.
        try {
            Intent intent = getIntent();

            if (intent != null) {
                strName = intent.getExtras().getString("Name");
                str_Tel = intent.getExtras().getString("Tel");
                str_DriverID = intent.getExtras().getString("CarInfo");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        //如果不为空，即为：更新
        if (!TextUtils.isEmpty(str_DriverID)) {

            etDriverName.setText(strName);
            etPhone.setText(str_Tel);

            addBtn.setVisibility(View.GONE);
        }

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbarTitle.setText("添加司机");

    }

    @OnClick({R.id.add_btn, R.id.carinfo_ll, R.id.add_more_message_rl})
    public void onViewClicked(View view) {

        // Read on every click, though only the add and details cases use them.
        String name = etDriverName.getText().toString();
        String phone = etPhone.getText().toString();

        switch (view.getId()) {
            case R.id.add_btn://点击添加
                // Checks that the name is non-empty, the phone is non-empty and the phone has at
                // least 11 characters; for example, a 10-digit number is rejected and an 11-digit
                // one passes.
                if (TextUtils.isEmpty(name))
                    App.toast("请填写司机姓名");
                else if (TextUtils.isEmpty(phone))
                    App.toast("请填写司机联系方式");
                else if (phone.length() < 11)
                    App.toast("请正确填写联系方式");
                else
                    addDriver(name, phone);
                break;
            case R.id.carinfo_ll://点击选择车牌信息
                // Fetches only while the list is empty; once filled, later clicks reopen the
                // dialog over the cached list.
                if (listCars == null || listCars.size() == 0)
                    getCarList();//先获取，再绑定
                else
                    showMyDialog();
                break;
            case R.id.add_more_message_rl://点击添加详细信息
                if (TextUtils.isEmpty(name))
                    App.toast("请填写司机姓名");
                else if (TextUtils.isEmpty(phone))
                    App.toast("请填写司机联系方式");
                else if (phone.length() < 11)
                    App.toast("请正确填写联系方式");
                else {
                    // The details screen gets the name, phone, chosen car id and driver id; per
                    // the existing note, an empty driver id means a new driver.
                    Bundle bundle = new Bundle();
                    bundle.putString("Name", name);
                    bundle.putString("Phone", phone);
                    bundle.putString("CarID", strCarID);
                    bundle.putString("DriverID", str_DriverID);//id为空,则是新增,否则是更新
                    openActivity(DriverAddMoreMessageActivity.class, bundle);
                }
                break;
        }
    }

    /**
     * 获取车牌列表
     */
    private void getCarList() {

        UserInfoBean.DataBean user = App.getInstance().getUserInfo();

        // The progress dialog is shown before the request starts, so onSubscribe has nothing to
        // do.
        showProcessDialog();

        RequestUtils.getListDriverExt(this, user.getId() + "", "", new Observer<CarListExtBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CarListExtBean o) {

                // Only code 0 is treated as an error here; any other code replaces the cached list
                // and opens the dialog.
                if (o.getCode() == 0) {
                    App.toast(o.getMsg());
                } else {
                    listCars.clear();//刷新，则是最新的
                    listCars.addAll(o.getData());
                    showMyDialog();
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
     * 显示弹框，选择车牌信息
     */
    private void showMyDialog() {
        // In the callback, strName is the label of the picked car, not the driver name field it
        // shadows.
        if (carListDialog == null)
            carListDialog = new CarListDialog(
                    AddDriverActivity.this,
                    listCars,
                    new OnCarSelectCallback() {
                        @Override
                        public void OnCarSelectCallback(String strName, String strValue) {

                            // Keeps the chosen value for both routes and shows its label.
                            strCarID = strValue;
                            tvCarInfoAd.setText(strName);

                            LgU.d(strName + "  " + strValue);
                        }
                    });

        carListDialog.show();
    }

    /**
     * 添加
     *
     * @param name:姓名
     * @param phone：联系方式(手机号)
     */
    private void addDriver(String name, String phone) {

        UserInfoBean.DataBean user = App.getInstance().getUserInfo();

        // Sends the user id, name, phone and chosen car id; the other arguments are empty strings.
        // On code 1 the caller gets RESULT_OK and the screen closes; the server message is shown
        // in every case, and a failed connection shows a fixed message.
        RequestUtils.addDriver(this, user.getId() + "", "", name, phone, "", "", "", "", "", "", "", strCarID, new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(BaseBean o) {
                if (o.getCode() == 1) {
                    setResult(RESULT_OK);
                    finish();
                }
                App.toast(o.getMsg());
                dismissProcessDialog();
            }

            @Override
            public void onError(Throwable e) {
                App.toast("连接失败");
                dismissProcessDialog();
            }

            @Override
            public void onComplete() {
                dismissProcessDialog();
            }
        });
    }

    @Override
    public void onEventBus(MessageEvent message) {
        super.onEventBus(message);

        // Another screen posts this event when a driver has been added through it, so this screen
        // closes as well.
        if (TextUtils.equals(message.name, "EB_AddDriverResult")) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
