/*
 * Shows the details of one project, fetched by the id passed in the intent extra "id". initView
 * sets up the toolbar, hands the scroll view to the map container and starts the request. A reply
 * with code 1 fills the text fields, joins the work periods into one line and marks the project's
 * coordinates on the map. Any other code, or a failed request, shows a toast and closes the
 * screen.
 */
package com.selbelor.youtudriver.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps2d.MapView;
import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.Bean.ProjectInfoBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.base.BaseActivity;
import com.selbelor.youtudriver.utils.GDLocationUtils;
import com.selbelor.youtudriver.utils.net.RequestUtils;
import com.selbelor.youtudriver.weight.MapContainer;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class RequestDetialActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.state)
    TextView state;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_concat)
    TextView tvConcat;
    @BindView(R.id.tv_danwei)
    TextView tvDanwei;
    @BindView(R.id.tv_shigong)
    TextView tvShigong;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_in_time)
    TextView tvInTime;
    @BindView(R.id.tv_scale)
    TextView tvScale;
    @BindView(R.id.gd_map)
    MapView gdMap;
    @BindView(R.id.mapContainer)
    MapContainer mapContainer;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    @Override
    protected int layoutId() {
        return R.layout.activity_request_detial;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are bound only after super.onCreate returns.
        ButterKnife.bind(this);
    }
    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("项目详情");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The map container gets the surrounding ScrollView, since the map sits inside that
        // scrolling page.
        mapContainer.setScrollView(scrollView);
        getData();
    }

    @Override
    protected void loadData() {

    }

    private void getData() {
        // If the extra is missing, the id is null and is passed to the request as it is.
        String id = getIntent().getStringExtra("id");
        // No progress dialog is shown here, so loading has no visible indicator until the fields
        // fill in.
        RequestUtils.getInfo(this, id, new Observer<ProjectInfoBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ProjectInfoBean data) {
                if (data.getCode() == 1) {
                    ProjectInfoBean.DataBean data1 = data.getData();
                    name.setText(data1.getName());
                    // Only a value of exactly 1 shows the first label. Any other number shows the
                    // second.
                    state.setText(data1.getZj() == 1 ? "在建" : "不在建");
                    tvNo.setText(data1.getNumber());
                    tvAddress.setText(data1.getAddress());
                    tvConcat.setText(data1.getEmergencyData().getName());
                    tvDanwei.setText(data1.getConstruction_unit());
                    tvShigong.setText(data1.getBuilder());
                    tvTime.setText(data1.getCreatetime());
                    // Joins each period as begin-end and puts commas only between entries. For
                    // example, two periods 08:00–12:00 and 14:00–18:00 give
                    // "08:00-12:00,14:00-18:00". A null or empty list leaves tvInTime with its
                    // layout text.
                    if (data1.getHomework_period_list() != null && data1.getHomework_period_list().size() > 0) {
                        String s = "";
                        for (int i = 0; i < data1.getHomework_period_list().size(); i++) {
                            s = s + data1.getHomework_period_list().get(i).getBegintime() + "-" + data1.getHomework_period_list().get(i).getEndtime();
                            if (i < data1.getHomework_period_list().size() - 1) {
                                s = s + ",";
                            }
                        }
                        tvInTime.setText(s);
                    }

                    tvScale.setText(data1.getScale());
                    // The coordinates arrive as strings. Double.parseDouble throws
                    // NumberFormatException on non-numeric text and NullPointerException on null.
                    GDLocationUtils.showMapViewAddMaker2(RequestDetialActivity.this, gdMap, Double.parseDouble(data1.getLatitude()), Double.parseDouble(data1.getLongitude()));
                }else {
                    App.toast(data.getMsg());
                    finish();
                }

            }

            // Failures toast a message and close the screen.
            @Override
            public void onError(Throwable e) {
                App.toast("加载失败");
                finish();
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
