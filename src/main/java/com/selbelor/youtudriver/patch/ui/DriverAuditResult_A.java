/*
 * Shows a driver audit result reason and lets the driver return to the details form. EnterThis
 * starts the screen with the driver id and reason as extras, and initView reads them back and
 * displays the reason. The retry button forwards the id to the details form with empty name, phone
 * and car fields.
 */
package com.selbelor.youtudriver.patch.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.activity.DriverAddMoreMessageActivity;
import com.selbelor.youtudriver.base.BaseActivity;

public class DriverAuditResult_A extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.img_result)
    ImageView imgResult;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.retry_btn)
    Button retryBtn;
    @BindView(R.id.search_gray_icon)
    ImageView searchGrayIcon;

    private String strDriverID="";
    private String strReason="";


    /**
     * The extra keys DriverID and Reason must match those read in initView.
     */
    public static void EnterThis(Context ctx , String strDriverID , String strReason){
        Intent intent = new Intent(ctx , DriverAuditResult_A.class);
        intent.putExtra("DriverID" , strDriverID);
        intent.putExtra("Reason" , strReason);
        ctx.startActivity(intent);
    }


    @Override
    public void initView() {
        super.initView();

        Intent intent = getIntent();
        if (intent != null) {
            // getExtras is assumed non-null here, which holds when the screen is started through
            // EnterThis.
            strDriverID = intent.getExtras().getString("DriverID");
            strReason = intent.getExtras().getString("Reason");
        }

        toolbarTitle.setText("司机审核");
        initData();
    }

    private void initData(){
        tvReason.setText(strReason);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_driver_audit_result_a;
    }

    @Override
    protected void loadData() {

    }

    @OnClick(R.id.retry_btn)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        // Name, phone and car id are sent empty, so the form starts blank except for the driver
        // id.
        bundle.putString("Name" , "");
        bundle.putString("Phone" , "");
        bundle.putString("CarID" , "");
        bundle.putString("DriverID" , strDriverID);
        openActivity(DriverAddMoreMessageActivity.class , bundle);
    }
}
