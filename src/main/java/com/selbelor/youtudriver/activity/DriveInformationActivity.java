/*
 * Shows one driver's profile. initView sets the toolbar and calls getData, which sends the "id"
 * extra from the launching Intent to RequestUtils.getDriverInfo. A reply with code 1 is stored in
 * data and drawn by setData, and any other code shows the server message as a toast. setData uses
 * the reply to decide which sections appear: vehicle details, plate, phone, identity documents and
 * a link to more vehicles. That link opens DriverTruckListActivity with the stored data.
 */
package com.selbelor.youtudriver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.Bean.DriverInfoBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.base.BaseActivity;
import com.selbelor.youtudriver.utils.GlideUtils;
import com.selbelor.youtudriver.utils.net.RequestUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * File description:
 * 司机详情
 */
public class DriveInformationActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.lay_tel_di)
    LinearLayout layTelDi;
    @BindView(R.id.tv_driver_name)
    TextView tvDriverName;
    @BindView(R.id.tv_driver_phone)
    TextView tvDriverPhone;

    @BindView(R.id.tv_driver_acount)
    TextView tvDriverAcount;
    @BindView(R.id.lay_carno_di)
    LinearLayout layCarnoDi;
    @BindView(R.id.tv_driver_car_no)
    TextView tvDriverCarNo;
    @BindView(R.id.lay_carInfo_di)
    LinearLayout layCarInfoDi;
    @BindView(R.id.tv_driver_car_type)
    TextView tvDriverCarType;
    @BindView(R.id.tv_driver_car_weight)
    TextView tvDriverCarWeight;
    @BindView(R.id.tv_driver_car_company)
    TextView tvDriverCarCompany;

    @BindView(R.id.lay_veifiedInfo_di)
    LinearLayout layVeifiedInfoDi;
    @BindView(R.id.tv_driver_cardId)
    TextView tvDriverCardId;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.tv_jsz_time)
    TextView tvJszTime;
    @BindView(R.id.iv_3)
    ImageView iv3;
    @BindView(R.id.iv_4)
    ImageView iv4;
    @BindView(R.id.iv_5)
    ImageView iv5;
    @BindView(R.id.search_gray_icon)
    ImageView searchGrayIcon;
    @BindView(R.id.tv_more_car)
    TextView tvMoreCar;
    /**
     * Set only from a successful reply; onViewClicked passes it on, so it stays null until a
     * request has succeeded.
     */
    private DriverInfoBean.DataBean data;

    @Override
    protected int layoutId() {
        return R.layout.activity_driver_information;
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("司机详情");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getData();
    }


    private void getData() {
        String id = getIntent().getStringExtra("id");
        RequestUtils.getDriverInfo(this, id, new Observer<DriverInfoBean>() {
            // The progress dialog opens on subscribe and closes in onError or onComplete; an Rx
            // stream ends with exactly one of these, so it is dismissed once.
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(DriverInfoBean driverInfoBean) {
                // Only code 1 counts as success; any other code leaves the views unchanged and
                // just shows the message.
                if (driverInfoBean.getCode() == 1) {
                    data = driverInfoBean.getData();
                    setData(driverInfoBean.getData());
                } else {
                    App.toast(driverInfoBean.getMsg());
                }

            }

            @Override
            public void onError(Throwable e) {
                dismissProcessDialog();
                e.printStackTrace();
                App.toast("获取司机信息失败");
            }

            @Override
            public void onComplete() {
                dismissProcessDialog();
            }
        });
    }

    private void setData(DriverInfoBean.DataBean bean) {
        //车辆信息
        if (bean.getTruckdata() != null && bean.getTruckdata().size() > 0) {
            layCarInfoDi.setVisibility(View.VISIBLE);

            tvDriverAcount.setText(bean.getTruckdata().get(0).getMobile());
            tvDriverCarNo.setText(bean.getTruckdata().get(0).getNumber());
            tvDriverCarType.setText(bean.getTruckdata().get(0).getTitle());
            tvDriverCarWeight.setText(bean.getTruckdata().get(0).getWeight());
            tvDriverCarCompany.setText(bean.getTruckdata().get(0).getEnterprisename());

        } else {
            // With no trucks, the car-info block hides and the plate row shows bean.getNumber()
            // only when that value is non-empty.
            layCarInfoDi.setVisibility(View.GONE);
            if (TextUtils.isEmpty(bean.getNumber())) {
                layCarnoDi.setVisibility(View.GONE);
            } else {
                layCarnoDi.setVisibility(View.VISIBLE);
                tvDriverCarNo.setText(bean.getNumber());
            }
        }
        // The more-vehicles link becomes visible only for two or more trucks; nothing here hides
        // it, so with one truck it keeps whatever visibility the layout gives it.
        if (bean.getTruckdata() != null && bean.getTruckdata().size() > 1) {
            tvMoreCar.setVisibility(View.VISIBLE);
        }

        tvDriverName.setText(bean.getName());
        if (TextUtils.isEmpty(bean.getPhone())) {
            layTelDi.setVisibility(View.GONE);
        } else {
            layTelDi.setVisibility(View.VISIBLE);
            tvDriverPhone.setText(bean.getPhone());
        }
        tvDriverCardId.setText(bean.getSfzh());
        // The document block shows only when both getSfzzm() and getSfzfm() are non-empty. The
        // other three images are then loaded even if their URLs are empty, each call passing
        // R.mipmap.huilogo for both fallback arguments.
        if (!TextUtils.isEmpty(bean.getSfzzm()) && !TextUtils.isEmpty(bean.getSfzfm())) {
            layVeifiedInfoDi.setVisibility(View.VISIBLE);
            tvJszTime.setText(bean.getYxq());
            GlideUtils.loadImage(this, bean.getSfzzm(), iv1,"",R.mipmap.huilogo,R.mipmap.huilogo);
            GlideUtils.loadImage(this, bean.getSfzfm(), iv2,"",R.mipmap.huilogo,R.mipmap.huilogo);
            GlideUtils.loadImage(this, bean.getJsz(), iv3,"",R.mipmap.huilogo,R.mipmap.huilogo);
            GlideUtils.loadImage(this, bean.getCyz(), iv4,"",R.mipmap.huilogo,R.mipmap.huilogo);
            GlideUtils.loadImage(this, bean.getHgz(), iv5,"",R.mipmap.huilogo,R.mipmap.huilogo);
        } else {
            layVeifiedInfoDi.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the tv_more_car click handler to this activity's
        // views.
        ButterKnife.bind(this);
    }


    @OnClick(R.id.tv_more_car)
    public void onViewClicked() {
        // Passes the whole stored data object, truck list included, to DriverTruckListActivity
        // under the "data" key.
        Intent intent = new Intent(this, DriverTruckListActivity.class);
        intent.putExtra("data", data);
        startActivity(intent);
    }
}
